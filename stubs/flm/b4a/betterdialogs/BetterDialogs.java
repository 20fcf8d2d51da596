// Stand-in for the BetterDialogs library: a modal AlertDialog with HTML texts that returns the button pressed.
package flm.b4a.betterdialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class BetterDialogs {
	/** Returns DialogInterface.BUTTON_POSITIVE (-1), BUTTON_NEUTRAL for cancel (-3) or BUTTON_NEGATIVE (-2);
	 *  a dialog closed without a button gives -3. */
	public int MsgBox(String title, String message, String positive, String cancel, String negative, Object icon, BA ba) {
		int[] answer = {0};
		DialogInterface.OnClickListener click = (d, which) -> answer[0] = which;
		AlertDialog.Builder b = new AlertDialog.Builder(ba.activity).setTitle(html(title)).setMessage(html(message));
		if (!positive.isEmpty()) b.setPositiveButton(html(positive), click);
		if (!cancel.isEmpty()) b.setNeutralButton(html(cancel), click);
		if (!negative.isEmpty()) b.setNegativeButton(html(negative), click);
		if (icon instanceof Drawable) b.setIcon((Drawable) icon);
		b.setOnDismissListener(d -> {
			if (answer[0] == 0) answer[0] = DialogInterface.BUTTON_NEUTRAL;
		});
		b.show();
		while (answer[0] == 0) Common.DoEvents();
		return answer[0];
	}

	private static CharSequence html(String s) {
		return Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY);
	}
}
