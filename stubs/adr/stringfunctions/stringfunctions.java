// Stand-in for the StringFunctions B4A library: splitting on a literal separator and trimming.
package adr.stringfunctions;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class stringfunctions {
	public String _initialize(BA ba) {
		return "";
	}

	/** The pieces of text between the (literal) separators, empty pieces included. */
	public List _vvvvvv5(String text, String separator) {
		List list = new List();
		list.Initialize();
		int start = 0;
		for (int i; (i = text.indexOf(separator, start)) >= 0; start = i + separator.length())
			list.Add(text.substring(start, i));
		list.Add(text.substring(start));
		return list;
	}

	public String _vvvvvvv4(String text) {
		return text.trim();
	}
}
