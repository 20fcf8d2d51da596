package com.selvotia;

import anywheresoftware.b4a.BA;

/**
 * Code module escala: the text scale of the screen, by the designer's AutoScale rule with this
 * module's own rate.
 */
public class escala {
public anywheresoftware.b4a.keywords.Common __c = null;
public static double _rate = 0;
public static String  _process_globals() throws Exception{
_rate = 0.3;
return "";
}
public static String  _setrate(BA _ba,double _r) throws Exception{
_rate = _r;
return "";
}
public static double  _getscaleds(BA _ba) throws Exception{
// 1 + rate * ((100%x + 100%y) / (320dip + 430dip) - 1)
return 1+_rate*((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba))/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (430)))-1);
}
}
