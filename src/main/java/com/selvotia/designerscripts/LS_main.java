package com.selvotia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Places the views of one layout in pixels. Horizontal values are fractions of width, vertical
 * ones are fractions of height, and dip values are multiplied by scale. Every result is cast to
 * int, which drops the fraction. With width 720, for example, the 4%x left of pnenergia is 28.8
 * and becomes 28.
 */
public class LS_main{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// The rate must be set before scaleAll, which uses it when scaling the views. Any left,
		// top, width or height assigned below overwrites the scaled value. Properties never
		// assigned here, such as pnad's left, top and width, keep what scaleAll gave them.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Scales every view in the map, including ones this method never mentions, so it runs before any
// explicit position is set.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		
		//pnad.Height: 32dip in landscape or 50dip in portrait below 6 inches, otherwise 90dip
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<6) {
 // Only a strictly wider screen counts as landscape. A square screen, with width equal to height,
 // takes the portrait height.
 if (1D*width > 1D*height){
// 32 dip in pixels: scale 1.5 gives 48 and scale 2 gives 64.
views.get("pnad").vw.setHeight((int)(32d*scale));
} 
else {
// 50 dip in pixels: scale 1.5 gives 75 and scale 2 gives 100.
views.get("pnad").vw.setHeight((int)(50d*scale));
}
} 
else {
// 90 dip in either orientation on larger screens, for example 180 px at scale 2. Every stat panel
// top below is measured from pnad's bottom, and lbretorno, the overlay views and pntouch are
// chained from those panels. Changing this height therefore moves the whole stack. With height
// 1280, lbretorno starts 12.8 px below the stat row and is 140 px high.
views.get("pnad").vw.setHeight((int)(90d*scale));
};
		//pnEnergia.Left = 4%x
views.get("pnenergia").vw.setLeft((int)((4d / 100 * width)));
		//pnEnergia.Width = 21%x - 4%x
views.get("pnenergia").vw.setWidth((int)((21d / 100 * width) - (4d / 100 * width)));
		//pnEnergia.top = pnad.top + pnad.height + 1%y
views.get("pnenergia").vw.setTop((int)(views.get("pnad").vw.getTop()+views.get("pnad").vw.getHeight()+1d / 100 * height));
		//pnEnergia.Height = pnad.top + pnad.height + 10%y - (pnad.top + pnad.height + 1%y)
views.get("pnenergia").vw.setHeight((int)((views.get("pnad").vw.getTop()+views.get("pnad").vw.getHeight()+10d / 100 * height) - (views.get("pnad").vw.getTop()+views.get("pnad").vw.getHeight()+1d / 100 * height)));
		//lbEnergiaP.Width = pnEnergia.Width
views.get("lbenergiap").vw.setWidth((int)(views.get("pnenergia").vw.getWidth()));
		//lbEnergiaP.Height = pnEnergia.Height
views.get("lbenergiap").vw.setHeight((int)(views.get("pnenergia").vw.getHeight()));
		//pnSaude.Left = 23%x
views.get("pnsaude").vw.setLeft((int)((23d / 100 * width)));
		//pnSaude.Width = 40%x - 23%x
views.get("pnsaude").vw.setWidth((int)((40d / 100 * width) - (23d / 100 * width)));
		//pnSaude.top = pnad.top + pnad.height + 1%y
views.get("pnsaude").vw.setTop((int)(views.get("pnad").vw.getTop()+views.get("pnad").vw.getHeight()+1d / 100 * height));
		//pnSaude.Height = pnad.top + pnad.height + 10%y - (pnad.top + pnad.height + 1%y)
views.get("pnsaude").vw.setHeight((int)((views.get("pnad").vw.getTop()+views.get("pnad").vw.getHeight()+10d / 100 * height) - (views.get("pnad").vw.getTop()+views.get("pnad").vw.getHeight()+1d / 100 * height)));
		//lbsaudeP.Width = pnSaude.Width
views.get("lbsaudep").vw.setWidth((int)(views.get("pnsaude").vw.getWidth()));
		//lbsaudeP.Height = pnSaude.Height
views.get("lbsaudep").vw.setHeight((int)(views.get("pnsaude").vw.getHeight()));
		//pnfome.Left = 42%x
views.get("pnfome").vw.setLeft((int)((42d / 100 * width)));
		//pnfome.Width = 59%x - 42%x
views.get("pnfome").vw.setWidth((int)((59d / 100 * width) - (42d / 100 * width)));
		//pnfome.top = pnad.top + pnad.height + 1%y
views.get("pnfome").vw.setTop((int)(views.get("pnad").vw.getTop()+views.get("pnad").vw.getHeight()+1d / 100 * height));
		//pnfome.Height = pnad.top + pnad.height + 10%y - (pnad.top + pnad.height + 1%y)
views.get("pnfome").vw.setHeight((int)((views.get("pnad").vw.getTop()+views.get("pnad").vw.getHeight()+10d / 100 * height) - (views.get("pnad").vw.getTop()+views.get("pnad").vw.getHeight()+1d / 100 * height)));
		//lbfomeP.Width = pnfome.Width
views.get("lbfomep").vw.setWidth((int)(views.get("pnfome").vw.getWidth()));
		//lbfomeP.Height = pnfome.Height
views.get("lbfomep").vw.setHeight((int)(views.get("pnfome").vw.getHeight()));
		//pnHigiene.Left = 61%x
views.get("pnhigiene").vw.setLeft((int)((61d / 100 * width)));
		//pnHigiene.Width = 78%x - 61%x
views.get("pnhigiene").vw.setWidth((int)((78d / 100 * width) - (61d / 100 * width)));
		//pnHigiene.top = pnad.top + pnad.height + 1%y
views.get("pnhigiene").vw.setTop((int)(views.get("pnad").vw.getTop()+views.get("pnad").vw.getHeight()+1d / 100 * height));
		//pnHigiene.Height = pnad.top + pnad.height + 10%y - (pnad.top + pnad.height + 1%y)
views.get("pnhigiene").vw.setHeight((int)((views.get("pnad").vw.getTop()+views.get("pnad").vw.getHeight()+10d / 100 * height) - (views.get("pnad").vw.getTop()+views.get("pnad").vw.getHeight()+1d / 100 * height)));
		//lbHigieneP.Width = pnHigiene.Width
views.get("lbhigienep").vw.setWidth((int)(views.get("pnhigiene").vw.getWidth()));
		//lbHigieneP.Height = pnHigiene.Height
views.get("lbhigienep").vw.setHeight((int)(views.get("pnhigiene").vw.getHeight()));
		//pnHumor.Left = 80%x
views.get("pnhumor").vw.setLeft((int)((80d / 100 * width)));
		//pnHumor.Width = 97%x - 80%x
views.get("pnhumor").vw.setWidth((int)((97d / 100 * width) - (80d / 100 * width)));
		//pnHumor.top = pnad.top + pnad.height + 1%y
views.get("pnhumor").vw.setTop((int)(views.get("pnad").vw.getTop()+views.get("pnad").vw.getHeight()+1d / 100 * height));
		//pnHumor.Height = pnad.top + pnad.height + 10%y - (pnad.top + pnad.height + 1%y)
views.get("pnhumor").vw.setHeight((int)((views.get("pnad").vw.getTop()+views.get("pnad").vw.getHeight()+10d / 100 * height) - (views.get("pnad").vw.getTop()+views.get("pnad").vw.getHeight()+1d / 100 * height)));
		//lbHumorP.Width = pnHumor.Width
views.get("lbhumorp").vw.setWidth((int)(views.get("pnhumor").vw.getWidth()));
		//lbHumorP.Height = pnHumor.Height
views.get("lbhumorp").vw.setHeight((int)(views.get("pnhumor").vw.getHeight()));
		//pnPiso.Left = 0%x
views.get("pnpiso").vw.setLeft((int)((0d / 100 * width)));
		//pnPiso.Width = 100%x - 0%x
views.get("pnpiso").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
		//pnPiso.Top = 0%y
views.get("pnpiso").vw.setTop((int)(0d / 100 * height));
		//pnPiso.Height = 100.1%y - 0%y
views.get("pnpiso").vw.setHeight((int)((1.001d * height) - (0d / 100 * height)));
		//ivCoco.Left = 4%x
views.get("ivcoco").vw.setLeft((int)((4d / 100 * width)));
		//ivCoco.Width = 18%x - 4%x
views.get("ivcoco").vw.setWidth((int)((18d / 100 * width) - (4d / 100 * width)));
		//ivCoco.Height = ivCoco.Width
views.get("ivcoco").vw.setHeight((int)(views.get("ivcoco").vw.getWidth()));
		//ivCoco.Top = 85%y - ivCoco.Height / 2
views.get("ivcoco").vw.setTop((int)((85d / 100 * height) - (views.get("ivcoco").vw.getHeight())/2d));
		//pnR.Left = 17%x
views.get("pnr").vw.setLeft((int)((17d / 100 * width)));
		//pnR.Width = 83%x - 17%x
views.get("pnr").vw.setWidth((int)((83d / 100 * width) - (17d / 100 * width)));
		//pnR.Top = 89%y
views.get("pnr").vw.setTop((int)(89d / 100 * height));
		//pnR.Height = 99%y - 89%y
views.get("pnr").vw.setHeight((int)((99d / 100 * height) - (89d / 100 * height)));
		//lbNome.Left = 0%x
views.get("lbnome").vw.setLeft((int)((0d / 100 * width)));
		//lbNome.Width = pnR.Width  - 0%x
views.get("lbnome").vw.setWidth((int)(views.get("pnr").vw.getWidth() -(0d / 100 * width)));
		//lbNome.Top = 0%y
views.get("lbnome").vw.setTop((int)(0d / 100 * height));
		//lbNome.Height = pnR.height  - 0%y
views.get("lbnome").vw.setHeight((int)(views.get("pnr").vw.getHeight() -(0d / 100 * height)));
		//lbRetorno.Left = 10%x
views.get("lbretorno").vw.setLeft((int)((10d / 100 * width)));
		//lbRetorno.Width = 90%x - 10%x
views.get("lbretorno").vw.setWidth((int)((90d / 100 * width) - (10d / 100 * width)));
		//lbRetorno.Top = pnEnergia.top + pnEnergia.height + 1%y
views.get("lbretorno").vw.setTop((int)(views.get("pnenergia").vw.getTop()+views.get("pnenergia").vw.getHeight()+1d / 100 * height));
		//lbRetorno.Height = pnEnergia.top + pnEnergia.height + 12%y - (pnEnergia.top + pnEnergia.height + 1%y)
views.get("lbretorno").vw.setHeight((int)((views.get("pnenergia").vw.getTop()+views.get("pnenergia").vw.getHeight()+12d / 100 * height) - (views.get("pnenergia").vw.getTop()+views.get("pnenergia").vw.getHeight()+1d / 100 * height)));
		//lbAjuda.Left = 2%x
views.get("lbajuda").vw.setLeft((int)((2d / 100 * width)));
		//lbAjuda.Width = 10%x - 2%x
views.get("lbajuda").vw.setWidth((int)((10d / 100 * width) - (2d / 100 * width)));
		//lbAjuda.Top = lbRetorno.Top
views.get("lbajuda").vw.setTop((int)(views.get("lbretorno").vw.getTop()));
		//lbAjuda.Height = lbRetorno.Top + lbRetorno.Height - lbRetorno.Top
views.get("lbajuda").vw.setHeight((int)(views.get("lbretorno").vw.getTop()+views.get("lbretorno").vw.getHeight() -views.get("lbretorno").vw.getTop()));
		//rabo.Left = 15%x
views.get("rabo").vw.setLeft((int)((15d / 100 * width)));
		//rabo.Width = 85%x - 15%x
views.get("rabo").vw.setWidth((int)((85d / 100 * width) - (15d / 100 * width)));
		//rabo.Top = lbRetorno.Top + lbRetorno.Height
views.get("rabo").vw.setTop((int)(views.get("lbretorno").vw.getTop()+views.get("lbretorno").vw.getHeight()));
		//rabo.Height = 99%y - (lbRetorno.Top + lbRetorno.Height)
views.get("rabo").vw.setHeight((int)((99d / 100 * height) - (views.get("lbretorno").vw.getTop()+views.get("lbretorno").vw.getHeight())));
		//base.Left = 15%x
views.get("base").vw.setLeft((int)((15d / 100 * width)));
		//base.Width = 85%x - 15%x
views.get("base").vw.setWidth((int)((85d / 100 * width) - (15d / 100 * width)));
		//base.Top = lbRetorno.Top + lbRetorno.Height
views.get("base").vw.setTop((int)(views.get("lbretorno").vw.getTop()+views.get("lbretorno").vw.getHeight()));
		//base.Height = 99%y - (lbRetorno.Top + lbRetorno.Height)
views.get("base").vw.setHeight((int)((99d / 100 * height) - (views.get("lbretorno").vw.getTop()+views.get("lbretorno").vw.getHeight())));
		//curativo.Left = 15%x
views.get("curativo").vw.setLeft((int)((15d / 100 * width)));
		//curativo.Width = 85%x - 15%x
views.get("curativo").vw.setWidth((int)((85d / 100 * width) - (15d / 100 * width)));
		//curativo.Top = lbRetorno.Top + lbRetorno.Height
views.get("curativo").vw.setTop((int)(views.get("lbretorno").vw.getTop()+views.get("lbretorno").vw.getHeight()));
		//curativo.Height = 99%y - (lbRetorno.Top + lbRetorno.Height)
views.get("curativo").vw.setHeight((int)((99d / 100 * height) - (views.get("lbretorno").vw.getTop()+views.get("lbretorno").vw.getHeight())));
		//Sujeira.Left = 15%x
views.get("sujeira").vw.setLeft((int)((15d / 100 * width)));
		//Sujeira.Width =  85%x - 15%x
views.get("sujeira").vw.setWidth((int)((85d / 100 * width) - (15d / 100 * width)));
		//Sujeira.Top = lbRetorno.Top + lbRetorno.Height
views.get("sujeira").vw.setTop((int)(views.get("lbretorno").vw.getTop()+views.get("lbretorno").vw.getHeight()));
		//Sujeira.Height = 99%y - (lbRetorno.Top + lbRetorno.Height)
views.get("sujeira").vw.setHeight((int)((99d / 100 * height) - (views.get("lbretorno").vw.getTop()+views.get("lbretorno").vw.getHeight())));
		//pnTouch.Left = 20%x
views.get("pntouch").vw.setLeft((int)((20d / 100 * width)));
		//pnTouch.Width = 80%x - 20%x
views.get("pntouch").vw.setWidth((int)((80d / 100 * width) - (20d / 100 * width)));
		//pnTouch.Top = base.Top +  5%y
views.get("pntouch").vw.setTop((int)(views.get("base").vw.getTop()+5d / 100 * height));
		//pnTouch.Height = 88%y -  (base.Top +  5%y)
views.get("pntouch").vw.setHeight((int)((88d / 100 * height) - (views.get("base").vw.getTop()+5d / 100 * height)));
		//ivZzz.Left=60%x
views.get("ivzzz").vw.setLeft((int)((60d / 100 * width)));
		//ivZzz.Width=85%x -  60%x
views.get("ivzzz").vw.setWidth((int)((85d / 100 * width) - (60d / 100 * width)));
		//ivZzz.Top=25%y
views.get("ivzzz").vw.setTop((int)((25d / 100 * height)));
		//ivZzz.Height=40%y -  25%y
views.get("ivzzz").vw.setHeight((int)((40d / 100 * height) - (25d / 100 * height)));
		//nariz.Left = 15%x
views.get("nariz").vw.setLeft((int)((15d / 100 * width)));
		//nariz.Width = 85%x - 15%x
views.get("nariz").vw.setWidth((int)((85d / 100 * width) - (15d / 100 * width)));
		//nariz.Top = lbRetorno.Top + lbRetorno.Height
views.get("nariz").vw.setTop((int)(views.get("lbretorno").vw.getTop()+views.get("lbretorno").vw.getHeight()));
		//nariz.Height = 99%y - (lbRetorno.Top + lbRetorno.Height)
views.get("nariz").vw.setHeight((int)((99d / 100 * height) - (views.get("lbretorno").vw.getTop()+views.get("lbretorno").vw.getHeight())));
		//patas.Left = 15%x
views.get("patas").vw.setLeft((int)((15d / 100 * width)));
		//patas.Width = 85%x - 15%x
views.get("patas").vw.setWidth((int)((85d / 100 * width) - (15d / 100 * width)));
		//patas.Top = lbRetorno.Top + lbRetorno.Height
views.get("patas").vw.setTop((int)(views.get("lbretorno").vw.getTop()+views.get("lbretorno").vw.getHeight()));
		//patas.Height = 99%y - (lbRetorno.Top + lbRetorno.Height)
views.get("patas").vw.setHeight((int)((99d / 100 * height) - (views.get("lbretorno").vw.getTop()+views.get("lbretorno").vw.getHeight())));
		//patasTras.Left = 15%x
views.get("patastras").vw.setLeft((int)((15d / 100 * width)));
		//patasTras.Width = 85%x - 15%x
views.get("patastras").vw.setWidth((int)((85d / 100 * width) - (15d / 100 * width)));
		//patasTras.Top = lbRetorno.Top + lbRetorno.Height
views.get("patastras").vw.setTop((int)(views.get("lbretorno").vw.getTop()+views.get("lbretorno").vw.getHeight()));
		//patasTras.Height = 99%y - (lbRetorno.Top + lbRetorno.Height)
views.get("patastras").vw.setHeight((int)((99d / 100 * height) - (views.get("lbretorno").vw.getTop()+views.get("lbretorno").vw.getHeight())));
		//orelha.Left = 15%x
views.get("orelha").vw.setLeft((int)((15d / 100 * width)));
		//orelha.Width = 85%x - 15%x
views.get("orelha").vw.setWidth((int)((85d / 100 * width) - (15d / 100 * width)));
		//orelha.Top = lbRetorno.Top + lbRetorno.Height
views.get("orelha").vw.setTop((int)(views.get("lbretorno").vw.getTop()+views.get("lbretorno").vw.getHeight()));
		//orelha.Height = 99%y - (lbRetorno.Top + lbRetorno.Height)
views.get("orelha").vw.setHeight((int)((99d / 100 * height) - (views.get("lbretorno").vw.getTop()+views.get("lbretorno").vw.getHeight())));
		//olhos.Left = 15%x
views.get("olhos").vw.setLeft((int)((15d / 100 * width)));
		//olhos.Width = 85%x - 15%x
views.get("olhos").vw.setWidth((int)((85d / 100 * width) - (15d / 100 * width)));
		//olhos.Top = lbRetorno.Top + lbRetorno.Height
views.get("olhos").vw.setTop((int)(views.get("lbretorno").vw.getTop()+views.get("lbretorno").vw.getHeight()));
		//olhos.Height = 99%y - (lbRetorno.Top + lbRetorno.Height)
views.get("olhos").vw.setHeight((int)((99d / 100 * height) - (views.get("lbretorno").vw.getTop()+views.get("lbretorno").vw.getHeight())));
		//boca.Left = 15%x
views.get("boca").vw.setLeft((int)((15d / 100 * width)));
		//boca.Width = 85%x - 15%x
views.get("boca").vw.setWidth((int)((85d / 100 * width) - (15d / 100 * width)));
		//boca.Top = lbRetorno.Top + lbRetorno.Height
views.get("boca").vw.setTop((int)(views.get("lbretorno").vw.getTop()+views.get("lbretorno").vw.getHeight()));
		//boca.Height = 99%y - (lbRetorno.Top + lbRetorno.Height)
views.get("boca").vw.setHeight((int)((99d / 100 * height) - (views.get("lbretorno").vw.getTop()+views.get("lbretorno").vw.getHeight())));
		//lb_esq.Left = 1%x
views.get("lb_esq").vw.setLeft((int)((1d / 100 * width)));
		//lb_esq.Width = 15%x - 1%x
views.get("lb_esq").vw.setWidth((int)((15d / 100 * width) - (1d / 100 * width)));
		//lb_esq.Height = lb_esq.Width
views.get("lb_esq").vw.setHeight((int)(views.get("lb_esq").vw.getWidth()));
		//lb_esq.Top = 50%y - lb_esq.Height /2
views.get("lb_esq").vw.setTop((int)((50d / 100 * height) - (views.get("lb_esq").vw.getHeight()/2)));
		//lb_dir.Left = 85%x
views.get("lb_dir").vw.setLeft((int)((85d / 100 * width)));
		//lb_dir.Width = 99%x - 85%x
views.get("lb_dir").vw.setWidth((int)((99d / 100 * width) - (85d / 100 * width)));
		//lb_dir.Height = lb_dir.Width
views.get("lb_dir").vw.setHeight((int)(views.get("lb_dir").vw.getWidth()));
		//lb_dir.Top = 50%y - lb_dir.Height /2
views.get("lb_dir").vw.setTop((int)((50d / 100 * height) - (views.get("lb_dir").vw.getHeight()/2)));
		//lbVoz.Left = 1%x
views.get("lbvoz").vw.setLeft((int)((1d / 100 * width)));
		//lbVoz.Width = 15%x - 1%x
views.get("lbvoz").vw.setWidth((int)((15d / 100 * width) - (1d / 100 * width)));
		//lbVoz.Height = lbVoz.Width
views.get("lbvoz").vw.setHeight((int)(views.get("lbvoz").vw.getWidth()));
		//lbVoz.Top = 99%y - lbVoz.Height
views.get("lbvoz").vw.setTop((int)((99d / 100 * height) - (views.get("lbvoz").vw.getHeight())));
		//lbSom.Left = 85%x
views.get("lbsom").vw.setLeft((int)((85d / 100 * width)));
		//lbSom.Width = 99%x - 85%x
views.get("lbsom").vw.setWidth((int)((99d / 100 * width) - (85d / 100 * width)));
		//lbSom.Height = lbSom.Width
views.get("lbsom").vw.setHeight((int)(views.get("lbsom").vw.getWidth()));
		//lbSom.Top = 99%y - lbSom.Height
views.get("lbsom").vw.setTop((int)((99d / 100 * height) - (views.get("lbsom").vw.getHeight())));
		//ivComida.Left = 10%x
views.get("ivcomida").vw.setLeft((int)((10d / 100 * width)));
		//ivComida.Width = 25%x - 10%x
views.get("ivcomida").vw.setWidth((int)((25d / 100 * width) - (10d / 100 * width)));
		//ivComida.Left = 50%x - ivComida.Width / 2
views.get("ivcomida").vw.setLeft((int)((50d / 100 * width) - (views.get("ivcomida").vw.getWidth())/2));
		//ivComida.Height = ivComida.Width
views.get("ivcomida").vw.setHeight((int)(views.get("ivcomida").vw.getWidth()));
		//ivComida.Top = 99%y - ivComida.Height
views.get("ivcomida").vw.setTop((int)((99d / 100 * height) - (views.get("ivcomida").vw.getHeight())));
		//ivRemedio.Left = 10%x
views.get("ivremedio").vw.setLeft((int)((10d / 100 * width)));
		//ivRemedio.Width = 25%x - 10%x
views.get("ivremedio").vw.setWidth((int)((25d / 100 * width) - (10d / 100 * width)));
		//ivRemedio.Left = 50%x - ivRemedio.Width / 2
views.get("ivremedio").vw.setLeft((int)((50d / 100 * width) - (views.get("ivremedio").vw.getWidth())/2));
		//ivRemedio.Height = ivRemedio.Width
views.get("ivremedio").vw.setHeight((int)(views.get("ivremedio").vw.getWidth()));
		//ivRemedio.Top = 99%y - ivRemedio.Height
views.get("ivremedio").vw.setTop((int)((99d / 100 * height) - (views.get("ivremedio").vw.getHeight())));
		//lbE.Width = 8%x
views.get("lbe").vw.setWidth((int)((8d / 100 * width)));
		//lbE.Height = lbE.Width
views.get("lbe").vw.setHeight((int)(views.get("lbe").vw.getWidth()));
		//lbE.Left = ivRemedio.Left - ((lbE.Width + 5dip))
views.get("lbe").vw.setLeft((int)((views.get("ivremedio").vw.getLeft())-((views.get("lbe").vw.getWidth()+5d*scale))));
		//lbE.Top = ivRemedio.Top + ivRemedio.Height / 2 - lbE.Height / 2
views.get("lbe").vw.setTop((int)((views.get("ivremedio").vw.getTop()+views.get("ivremedio").vw.getHeight()/2)-(views.get("lbe").vw.getHeight()/2)));
		//lbD.Width = 8%x
views.get("lbd").vw.setWidth((int)((8d / 100 * width)));
		//lbD.Height = lbD.Width
views.get("lbd").vw.setHeight((int)(views.get("lbd").vw.getWidth()));
		//lbD.Left = ivRemedio.Left + ivRemedio.Width + 5dip
views.get("lbd").vw.setLeft((int)(views.get("ivremedio").vw.getLeft()+views.get("ivremedio").vw.getWidth()+5d*scale));
		//lbD.Top = ivRemedio.Top + ivRemedio.Height / 2 - lbD.Height / 2
views.get("lbd").vw.setTop((int)((views.get("ivremedio").vw.getTop()+views.get("ivremedio").vw.getHeight()/2)-(views.get("lbd").vw.getHeight()/2)));
		//ivAbajur.Left = 10%x
views.get("ivabajur").vw.setLeft((int)((10d / 100 * width)));
		//ivAbajur.Width = 25%x - 10%x
views.get("ivabajur").vw.setWidth((int)((25d / 100 * width) - (10d / 100 * width)));
		//ivAbajur.Left = 50%x - ivAbajur.Width / 2
views.get("ivabajur").vw.setLeft((int)((50d / 100 * width) - (views.get("ivabajur").vw.getWidth())/2));
		//ivAbajur.Height = ivAbajur.Width
views.get("ivabajur").vw.setHeight((int)(views.get("ivabajur").vw.getWidth()));
		//ivAbajur.Top = 99%y - ivAbajur.Height
views.get("ivabajur").vw.setTop((int)((99d / 100 * height) - (views.get("ivabajur").vw.getHeight())));
		//ivSabao.Left = 55%x
views.get("ivsabao").vw.setLeft((int)((55d / 100 * width)));
		//ivSabao.Width = 70%x - 55%x
views.get("ivsabao").vw.setWidth((int)((70d / 100 * width) - (55d / 100 * width)));
		//ivSabao.Height = ivSabao.Width
views.get("ivsabao").vw.setHeight((int)(views.get("ivsabao").vw.getWidth()));
		//ivSabao.Top = 99%y - ivSabao.Height
views.get("ivsabao").vw.setTop((int)((99d / 100 * height) - (views.get("ivsabao").vw.getHeight())));
		//ivChuv.Left = 30%x
views.get("ivchuv").vw.setLeft((int)((30d / 100 * width)));
		//ivChuv.Width = 45%x - 30%x
views.get("ivchuv").vw.setWidth((int)((45d / 100 * width) - (30d / 100 * width)));
		//ivChuv.Top = 89%y
views.get("ivchuv").vw.setTop((int)(89d / 100 * height));
		//ivChuv.Height = 99%y - 89%y
views.get("ivchuv").vw.setHeight((int)((99d / 100 * height) - (89d / 100 * height)));
		//ivFoto.Left= 5%x
views.get("ivfoto").vw.setLeft((int)((5d / 100 * width)));
		//ivFoto.Width= 27%x- 5%x
views.get("ivfoto").vw.setWidth((int)((27d / 100 * width)-(5d / 100 * width)));
		//ivFoto.Left=50%x - ivFoto.Width/2
views.get("ivfoto").vw.setLeft((int)((50d / 100 * width) -(views.get("ivfoto").vw.getWidth()/2)));
		//ivFoto.Height=ivFoto.Width/3*2
views.get("ivfoto").vw.setHeight((int)((views.get("ivfoto").vw.getWidth()/3d*2)));
		//ivFoto.Top =98%y-ivFoto.Height
views.get("ivfoto").vw.setTop((int)((98d / 100 * height)-(views.get("ivfoto").vw.getHeight())));
	}

}
