/*
 * Covers the help dialog, the name card opened by a double tap on the name, the screenshot saved
 * as captura.png in main._fp, and the share chooser. The help box is modal and its click returns
 * only after it closes, so the answer is posted on BA.handler before clicking. shot draws the
 * activity view, so saved images can be compared pixel for pixel.
 */
package com.selvotia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import anywheresoftware.b4a.BA;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Help, the name card, the photo and sharing. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NameCardTest extends AppTest {
	boolean returned;

	private static Bitmap shot(main m) {
		return drawn(view(m._activity));
	}

	private static Bitmap captura() {
		return BitmapFactory.decodeFile(main._fp + "/captura.png");
	}

	/**
	 * Two down-up pairs 100 ms apart make a double tap. The final second gives the card time to
	 * open.
	 */
	private static void doubleTap(View v) {
		int[] at = new int[2];
		v.getLocationOnScreen(at);
		float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
		for (int k = 0; k < 2; k++) {
			long t = SystemClock.uptimeMillis();
			touch(v, t, MotionEvent.ACTION_DOWN, x, y);
			touch(v, t, MotionEvent.ACTION_UP, x, y);
			idle(100);
		}
		idle(1000);
	}

	@Test
	public void helpWaitsInAModalBox() {
		main m = launch();
		String[] seen = new String[2];
		// This runs while the modal box waits, when returned is still false. A title without "
		// after" therefore shows that the click had not yet returned.
		BA.handler.post(() -> {
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			seen[0] = shadowOf(d).getTitle() + (returned ? " after" : "");
			seen[1] = shadowOf(d).getMessage().toString();
			d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		});
		view(m._lbajuda).performClick();
		returned = true;
		assertEquals("Ajuda", seen[0]);
		assertTrue(seen[1], seen[1].startsWith("Oi, eu sou o SelvoTia, seu bichinho de estimação.\n\n"));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void nameCardShowsTheScreenshotAndKeepsTheName() throws Exception {
		main m = launch();
		click(m._lb_esq);
		assertTrue(m._pnr.getVisible());
		Bitmap before = shot(m);
		SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy");
		String dayBefore = day.format(new Date());
		// Opening the card saves a capture equal to the screen before the tap and shows it in
		// ivfoto.
		doubleTap(view(m._lbnome));
		assertTrue(m._pnnome.getVisible());
		assertTrue(captura().sameAs(before));
		Bitmap photo = ((BitmapDrawable) ((ImageView) view(m._ivfoto)).getDrawable()).getBitmap();
		assertTrue(photo.sameAs(before));
		String today = text(m._eddatanasc);
		// The birth date defaults to today. Either day is accepted in case midnight passes during
		// the test.
		assertTrue(today, today.equals(dayBefore) || today.equals(day.format(new Date())));
		assertEquals("SelvoTia", text(m._ednome));
		assertEquals("", text(m._edlocal));
		int w = m._activity.getWidth(), h = m._activity.getHeight();
		assertEquals(w, m._pnnome.getWidth());
		assertEquals((int) (37d / 100 * w), m._ednome.getLeft());
		assertEquals((int) (46d / 100 * h), m._eddatanasc.getTop());
		// A name of only spaces is refused and the card stays open. " Rex " is trimmed and shown
		// upper-cased as REX.
		m._ednome.setText("   ");
		click(m._btnok);
		assertTrue(m._pnnome.getVisible());
		m._ednome.setText(" Rex ");
		m._edlocal.setText("Recife");
		click(m._btnok);
		assertFalse(m._pnnome.getVisible());
		assertEquals("REX", text(m._lbnome));
		Object panel = m._pnnome.getObject();
		int views = ((ViewGroup) view(m._activity)).getChildCount();
		// Reopening reuses the same panel without adding views, and the fields keep what was
		// saved.
		doubleTap(view(m._lbnome));
		assertSame(panel, m._pnnome.getObject());
		assertEquals(views, ((ViewGroup) view(m._activity)).getChildCount());
		assertEquals("REX", text(m._ednome));
		assertEquals("Recife", text(m._edlocal));
		assertEquals(today, text(m._eddatanasc));
	}

	@Test
	public void photoSharesTheScreenWithoutTheCamera() throws Exception {
		main m = launch();
		click(m._lb_esq);
		click(m._lb_esq);
		assertTrue(m._ivfoto.getVisible());
		Bitmap with = shot(m);
		// Screens drawn with and without ivfoto show that the shared capture is taken with the
		// photo button hidden.
		m._ivfoto.setVisible(false);
		Bitmap without = shot(m);
		m._ivfoto.setVisible(true);
		click(m._ivfoto);
		assertTrue(m._ivfoto.getVisible());
		assertTrue(captura().sameAs(without));
		assertFalse(captura().sameAs(with));
		// Sharing starts a chooser titled Compartilhar that wraps an image/png send, with the
		// capture file as its stream.
		Intent chooser = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Compartilhar", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/png", send.getType());
		assertEquals(Uri.parse("file://" + main._fp + "/captura.png"), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}
}
