/*
 * Launches main on a fresh process and checks its first screen. Energy, health and hygiene start
 * at 99% and hunger and humor at 0%, the speech label holds one of the hunger phrases, and the pet
 * is awake in the kitchen. The test prints the labels, writes a screenshot to target/screen.png,
 * and checks positions the layout derives from percentages of the activity size.
 */
package com.selvotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The start: launches main as Android would, prints what the screen says and saves a screenshot. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest extends AppTest {
	static final String[] FOME = {"Acho que eu estou com fome.", "Preciso de comida.", "Quer me dar comida?",
			"Pode me alimentar.", "Mê de comida, por favor."};

	@Test
	public void startsAwakeInTheKitchen() throws Exception {
		main m = launch();
		System.out.println("lbretorno: " + text(m._lbretorno));
		System.out.println("lbnome: " + text(m._lbnome));
		System.out.println("energia " + text(m._lbenergiap) + ", saude " + text(m._lbsaudep) + ", fome "
				+ text(m._lbfomep) + ", higiene " + text(m._lbhigienep) + ", humor " + text(m._lbhumorp));
		Bitmap shot = drawn(m.getWindow().getDecorView());
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/screen.png");

		assertEquals("99%", text(m._lbenergiap));
		assertEquals("99%", text(m._lbsaudep));
		assertEquals("0%", text(m._lbfomep));
		assertEquals("99%", text(m._lbhigienep));
		assertEquals("0%", text(m._lbhumorp));
		assertTrue(text(m._lbretorno), Arrays.asList(FOME).contains(text(m._lbretorno)));
		assertEquals("SelvoTia", text(m._lbnome));
		assertFalse(m._pnr.getVisible());
		assertEquals(main._acordado, main._estado);
		assertEquals(main._cozinha, main._amb);
		// where LS_main puts them
		int w = m._activity.getWidth(), h = m._activity.getHeight();
		// The energy panel sits at 4% of the width, truncated to int, and 1% of the height below
		// pnad.
		assertEquals((int) (4d / 100 * w), m._pnenergia.getLeft());
		assertEquals((int) (m._pnad.getTop() + m._pnad.getHeight() + 1d / 100 * h), m._pnenergia.getTop());
		assertEquals(m._pnenergia.getWidth(), m._lbenergiap.getWidth());
		// The energy bar fills 99% of its panel's width, rounded.
		assertEquals(Math.round(0.99 * m._pnenergia.getWidth()), m._lbenergia.getWidth());
	}
}
