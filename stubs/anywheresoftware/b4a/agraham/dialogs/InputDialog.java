// Stand-in for the B4A Dialogs library's InputDialog: the app only constructs it.
package anywheresoftware.b4a.agraham.dialogs;

public class InputDialog {
}
