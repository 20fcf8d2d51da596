package com.selvotia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Places the views of one layout from width and height alone. No view reads another, so these
 * assignments can be reordered freely once scaleAll has run.
 */
public class LS_pnnome{

/**
 * Every key read here must be present in views, or get returns null and the call throws a
 * NullPointerException. With width 720 and height 1280, pnbgid sits at left 36, is 648 wide,
 * starts at top 320 and is 704 high. The three edit fields are each 8%y, 102 px, high, with 2%y
 * gaps between them.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate must be set before scaleAll uses it.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Every position assigned below overwrites the scaled value for that property.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		//pnBgID.Left      = 5%x
views.get("pnbgid").vw.setLeft((int)((5d / 100 * width)));
		//pnBgID.Width     = 95%x - 5%x
views.get("pnbgid").vw.setWidth((int)((95d / 100 * width) - (5d / 100 * width)));
		//pnBgID.Top = 25%y
views.get("pnbgid").vw.setTop((int)(25d / 100 * height));
		//pnBgID.Height = 80%y - 25%y
views.get("pnbgid").vw.setHeight((int)((80d / 100 * height) - (25d / 100 * height)));
		//lbID.Left = 5%x
views.get("lbid").vw.setLeft((int)((5d / 100 * width)));
		//lbID.Width = 95%x - 5%x
views.get("lbid").vw.setWidth((int)((95d / 100 * width) - (5d / 100 * width)));
		//lbID.Top = 26%y
views.get("lbid").vw.setTop((int)(26d / 100 * height));
		//lbID.Height = 34%y - 26%y
views.get("lbid").vw.setHeight((int)((34d / 100 * height) - (26d / 100 * height)));
		//ivFoto.Left = 10%x
views.get("ivfoto").vw.setLeft((int)((10d / 100 * width)));
		//ivFoto.Width = 34%x - 10%x
views.get("ivfoto").vw.setWidth((int)((34d / 100 * width) - (10d / 100 * width)));
		//ivFoto.Top = 36%y
views.get("ivfoto").vw.setTop((int)(36d / 100 * height));
		//ivFoto.Height = 53%y - 36%y
views.get("ivfoto").vw.setHeight((int)((53d / 100 * height) - (36d / 100 * height)));
		//ednome.Left = 37%x
views.get("ednome").vw.setLeft((int)((37d / 100 * width)));
		//ednome.Width = 90%x - 37%x
views.get("ednome").vw.setWidth((int)((90d / 100 * width) - (37d / 100 * width)));
		//ednome.Top = 36%y
views.get("ednome").vw.setTop((int)(36d / 100 * height));
		//ednome.Height = 44%y - 36%y
views.get("ednome").vw.setHeight((int)((44d / 100 * height) - (36d / 100 * height)));
		//edDataNasc.Left = 37%x
views.get("eddatanasc").vw.setLeft((int)((37d / 100 * width)));
		//edDataNasc.Width = 90%x - 37%x
views.get("eddatanasc").vw.setWidth((int)((90d / 100 * width) - (37d / 100 * width)));
		//edDataNasc.Top = 46%y
views.get("eddatanasc").vw.setTop((int)(46d / 100 * height));
		//edDataNasc.Height = 54%y - 46%y
views.get("eddatanasc").vw.setHeight((int)((54d / 100 * height) - (46d / 100 * height)));
		//edLocal.Left = 37%x
views.get("edlocal").vw.setLeft((int)((37d / 100 * width)));
		//edLocal.Width = 90%x - 37%x
views.get("edlocal").vw.setWidth((int)((90d / 100 * width) - (37d / 100 * width)));
		//edLocal.Top = 56%y
views.get("edlocal").vw.setTop((int)(56d / 100 * height));
		//edLocal.Height = 64%y - 56%y
views.get("edlocal").vw.setHeight((int)((64d / 100 * height) - (56d / 100 * height)));
		//btnOk.Left = 35%x
views.get("btnok").vw.setLeft((int)((35d / 100 * width)));
		//btnOk.Width = 75%x - 35%x
views.get("btnok").vw.setWidth((int)((75d / 100 * width) - (35d / 100 * width)));
		//btnOk.Top = 68%y
views.get("btnok").vw.setTop((int)(68d / 100 * height));
		//btnOk.Height = 76%y - 68%y
views.get("btnok").vw.setHeight((int)((76d / 100 * height) - (68d / 100 * height)));
	}

}
