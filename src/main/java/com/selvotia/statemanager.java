/*
 * Keeps one process-wide Properties of settings: _carrega loads it lazily from settings.properties
 * in the internal folder as UTF-8, the getter and setter work on it in memory, and _savesettings
 * writes the whole set back. Every key is lower-cased on both read and write, so "Energia" and
 * "energia" are the same entry.
 */
package com.selvotia;

import anywheresoftware.b4a.BA;

/**
 * Code module StateManager: one set of settings for the process, read from settings.properties in
 * the internal folder on first use and written back there by _savesettings.
 */
public class statemanager {
public anywheresoftware.b4a.keywords.Common __c = null;
public static java.util.Properties _settings = null;
public static String _settingsfile = "";
public static String  _process_globals() throws Exception{
_settings = null;
_settingsfile = "settings.properties";
return "";
}
private static java.util.Properties  _carrega(BA _ba) throws Exception{
// Loads only once per process. If the file is missing, the set stays empty. Setting _settings back
// to null forces the next call to read the file again.
if (_settings == null) {
_settings = new java.util.Properties();
java.io.File _f = new java.io.File(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfile);
if (_f.exists()) {
try (java.io.Reader _in = new java.io.InputStreamReader(new java.io.FileInputStream(_f),"UTF-8")) {
_settings.load(_in);
}
}
}
return _settings;
}
public static String  _getsetting2(BA _ba,String _key,String _defaultvalue) throws Exception{
return _carrega(_ba).getProperty(_key.toLowerCase(),_defaultvalue);
}
public static String  _setsetting(BA _ba,String _key,String _value) throws Exception{
_carrega(_ba).setProperty(_key.toLowerCase(),_value);
return "";
}
public static String  _savesettings(BA _ba) throws Exception{
try (java.io.Writer _out = new java.io.OutputStreamWriter(new java.io.FileOutputStream(new java.io.File(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfile)),"UTF-8")) {
// A null comment makes store write only its timestamp line before the entries.
_carrega(_ba).store(_out,null);
}
return "";
}
}
