// Stand-in for the B4A runtime's EditTextWrapper: a text field with a hint.
package anywheresoftware.b4a.objects;

public class EditTextWrapper extends LabelWrapper {
	public void setHint(String s) {
		getObject().setHint(s);
	}
}
