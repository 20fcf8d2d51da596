/*
 * Drives feeding, medicine and bathing by touch. Items are dragged with synthetic motion events
 * onto pntouch, the pet, or onto base, then released. The tests check stats, item position, the
 * mouth image, the bubble and drop lists, and the timers. painted counts non-transparent pixels on
 * mysurface to tell whether bubbles are drawn.
 */
package com.selvotia;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import anywheresoftware.b4a.objects.ViewWrapper;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Feeding, medicine and the bath, by dragging. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedingTest extends AppTest {
	/** Drags the item's top-left corner near the target's centre in 4 whole-pixel moves; returns dx. */
	static int onto(ViewWrapper<?> item, ViewWrapper<?> target, boolean up) {
		// Integer division then times 4 rounds each offset down to a multiple of 4. An offset of
		// 103 becomes 100, moved in four whole steps of 25, so the item lands exactly dx away.
		int dx = (target.getLeft() + target.getWidth() / 2 - item.getLeft()) / 4 * 4;
		drag(item, dx, (target.getTop() + target.getHeight() / 2 - item.getTop()) / 4 * 4, 4, up);
		idle(10);
		return dx;
	}

	static void up(ViewWrapper<?> item) {
		// Sends only ACTION_UP, ending a drag that onto left open with up false.
		touch(view(item), 0, MotionEvent.ACTION_UP, 0, 0);
		idle(10);
	}

	int painted(main m) {
		Bitmap b = drawn(m._mysurface.getObject());
		int[] px = new int[b.getWidth() * b.getHeight()];
		b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
		int n = 0;
		for (int p : px) if (p != 0) n++;
		return n;
	}

	@Test
	public void foodDraggedOntoThePetFeedsItAndComesBack() throws Exception {
		main m = launch();
		// One left click shows food 5, and two right clicks then give food 2, so the choice wraps
		// from 5 round to 1.
		click(m._lbe);
		assertEquals(5, m._ivcomida.getTag());
		assertTrue(shows(m._ivcomida, "comidas/comida5.png"));
		click(m._lbd);
		click(m._lbd);
		assertEquals(2, m._ivcomida.getTag());
		assertTrue(shows(m._ivcomida, "comidas/comida2.png"));
		int l = m._ivcomida.getLeft(), t = m._ivcomida.getTop();
		// While held over the pet, the item has followed the finger by dx and the mouth shows
		// rindo.
		assertEquals(l + onto(m._ivcomida, m._pntouch, false), m._ivcomida.getLeft());
		assertTrue(shows(m._boca, "rindo.png"));
		up(m._ivcomida);
		// Releasing over the pet raises fome from 0 to 3, hides the food and puts it back at its
		// starting place.
		assertEquals("3%", text(m._lbfomep));
		assertFalse(m._ivcomida.getVisible());
		assertEquals(l, m._ivcomida.getLeft());
		assertEquals(t, m._ivcomida.getTop());
		// The food stays hidden for at least 1.25 s and is back by 1.5 s, by which point
		// timercomendo has stopped.
		idle(1250);
		assertFalse(m._ivcomida.getVisible());
		idle(250);
		assertTrue(m._ivcomida.getVisible());
		assertFalse(main._timercomendo.getEnabled());
	}

	@Test
	public void feedingIsCappedRefusedWhenFullAndNeedsThePet() throws Exception {
		main m = launch();
		int l = m._ivcomida.getLeft();
		// A drag far past the corner is clamped inside the activity, at left 0 and against the
		// bottom edge. Releasing there feeds nothing and returns the item.
		drag(m._ivcomida, -5000, 5000, 2, false);
		assertEquals(0, m._ivcomida.getLeft());
		assertEquals(m._activity.getHeight() - m._ivcomida.getHeight(), m._ivcomida.getTop());
		up(m._ivcomida);
		assertEquals(0, main._fome);
		assertEquals(l, m._ivcomida.getLeft());
		// Starting from 97, a feeding with food 3 ends at the cap of 100.
		main._fome = 97;
		click(m._lbd);
		click(m._lbd);
		onto(m._ivcomida, m._pntouch, true);
		idle(10);
		assertEquals(100, main._fome);
		idle(1500);
		// A second feeding at 100 is refused: the food stays visible, the mouth shows amoroso and
		// timercomendo does not start.
		onto(m._ivcomida, m._pntouch, true);
		idle(10);
		assertEquals(100, main._fome);
		assertTrue(m._ivcomida.getVisible());
		assertTrue(shows(m._boca, "amoroso.png"));
		assertFalse(main._timercomendo.getEnabled());
	}

	@Test
	public void medicineDraggedOntoThePetHealsIt() throws Exception {
		main m = launch();
		click(m._pnsaude);
		click(m._lbd);
		assertEquals(2, m._ivremedio.getTag());
		assertTrue(shows(m._ivremedio, "remedios/pilula2.png"));
		// Medicine 2 on saude 50 gives 53%.
		main._saude = 50;
		main._fome = 100;
		int l = m._ivremedio.getLeft();
		onto(m._ivremedio, m._pntouch, false);
		assertTrue(shows(m._boca, "rindo.png"));
		up(m._ivremedio);
		assertEquals("53%", text(m._lbsaudep));
		assertFalse(m._ivremedio.getVisible());
		assertEquals(l, m._ivremedio.getLeft());
		idle(1500);
		assertTrue(m._ivremedio.getVisible());
	}

	@Test
	public void soapBathesThePetAndTheShowerRinsesIt() throws Exception {
		main m = launch();
		click(m._pnhigiene);
		assertEquals(0, painted(m));
		// A second of soap on higiene 90 raises it to 92 and makes two bubbles, which are drawn on
		// mysurface.
		main._higiene = 90;
		int l = m._ivsabao.getLeft();
		onto(m._ivsabao, m._pntouch, false);
		idle(1000);
		assertEquals("92%", text(m._lbhigienep));
		assertEquals(2, m._lstbolhas.getSize());
		assertTrue(painted(m) > 0);
		up(m._ivsabao);
		assertEquals(l, m._ivsabao.getLeft());
		// After the soap is released, hygiene holds at 92.
		idle(1000);
		assertEquals(92, main._higiene);
		// The shower over base starts 20 to 29 drops, and 100 ms of rinsing removes one of the two
		// bubbles.
		onto(m._ivchuv, m._base, false);
		int n = m._lstdrops.getSize();
		assertTrue(n + " drops", n >= 20 && n <= 29);
		idle(100);
		assertEquals(1, m._lstbolhas.getSize());
		idle(200);
		// Releasing the shower after the rinse ends the bath, stops tmranima and clears the drops.
		up(m._ivchuv);
		assertFalse(main._tomandobanho);
		assertFalse(main._tmranima.getEnabled());
		assertEquals(0, m._lstdrops.getSize());
	}

	@Test
	public void bathRules() throws Exception {
		main m = launch();
		click(m._pnhigiene);
		onto(m._ivsabao, m._pntouch, false);
		idle(1000);
		// At full hygiene the bath timer stops, and soap at 100 does not start it again.
		assertEquals(100, main._higiene);
		assertFalse(main._timerbanho.getEnabled());
		up(m._ivsabao);
		onto(m._ivsabao, m._pntouch, false);
		assertFalse(main._timerbanho.getEnabled());
		up(m._ivsabao);
		// Creates bubbles up to index 149. Each must be 10 to 79 wide and move 3 to 5 px per step
		// on each axis.
		main._criabolhas(149);
		for (int k = 0; k < 150; k++) {
			main._typbmp b = (main._typbmp) m._lstbolhas.Get(k);
			assertTrue(b.width >= 10 && b.width <= 79);
			assertTrue(Math.abs(b.dx) >= 3 && Math.abs(b.dx) <= 5 && Math.abs(b.dy) >= 3 && Math.abs(b.dy) <= 5);
		}
		Object first = m._lstbolhas.Get(0);
		main._higiene = 50;
		// With 150 bubbles already present, more soap replaces the first rather than growing the
		// list.
		onto(m._ivsabao, m._pntouch, false);
		idle(500);
		assertEquals(150, m._lstbolhas.getSize());
		assertNotSame(first, m._lstbolhas.Get(0));
		up(m._ivsabao);
		onto(m._ivchuv, m._base, false);
		int c = m._ivchuv.getLeft() + m._ivchuv.getWidth() / 2, r = m._ivchuv.getLeft() + m._ivchuv.getWidth();
		painted(m);
		float[] y = new float[m._lstdrops.getSize()];
		for (int k = 0; k < y.length; k++) {
			main._typdrop g = (main._typdrop) m._lstdrops.Get(k);
			// Each drop lies between the shower's centre and its right edge minus its width, is 5
			// to 29 wide and has a speed of 50 to 199.
			assertTrue(g.width >= 5 && g.width <= 29 && g.x >= c && g.x < r - g.width && g.speed >= 50 && g.speed <= 199);
			y[k] = g.y;
		}
		// painted forces a draw both before and after. In the 100 ms between, each drop moves down
		// by speed / 2, so speed 120 moves it 60 px.
		idle(100);
		painted(m);
		for (int k = 0; k < y.length; k++) {
			main._typdrop g = (main._typdrop) m._lstdrops.Get(k);
			assertEquals(y[k] + g.speed / 2, g.y, 0.01);
		}
		// Released while bubbles are left, the shower keeps the bath and tmranima running.
		up(m._ivchuv);
		assertTrue(main._tomandobanho);
		assertTrue(main._tmranima.getEnabled());
	}
}
