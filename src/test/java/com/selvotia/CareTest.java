/*
 * Exercises main's care loop through the screen. Tests either call _tmrmain_tick directly or let
 * the looper clock run, after setting main's static stat fields. They then read the percent
 * labels, bar widths, overlay images and which views are visible. The helpers turn visibility into
 * a string of digits and the five stats into a list. The state of the shadow media player shows
 * whether a bark was started.
 */
package com.selvotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** The stat bars and their decay, the coconut, the rooms, sleep and wake. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CareTest extends AppTest {
	/**
	 * The phrases, split on semicolons, that the hunger, health, energy and hygiene rooms may say.
	 * Index a matches panel a in the panel test.
	 */
	static final String[] LINES = {
			"Acho que eu estou com fome.;Preciso de comida.;Quer me dar comida?;Pode me alimentar.;Mê de comida, por favor.",
			"Acho que eu estou doente.;Preciso de um remédio.;Quer me dar remédio?;Pode me dar remédio.;Mê de remédio, por favor.",
			"Acho que estou com sono.;Preciso dormir.;Quer me botar pra dormir?;Pode me deixar descansar?;Pode desligar a luz?",
			"Preciso tomar banho.;Quero tomar banho.;Pode me dar um banho?;Eu gosto de banho.;Oba, banho.;Estou sujo."};

	/**
	 * One character per view, 1 for visible and 0 for hidden. So "100000011" means only the first
	 * view and the last two are shown.
	 */
	private static String seen(ViewWrapper<?>... views) {
		StringBuilder s = new StringBuilder();
		for (ViewWrapper<?> v : views)
			s.append(v.getVisible() ? '1' : '0');
		return s.toString();
	}

	private static String stats() {
		return Arrays.asList(main._energia, main._fome, main._saude, main._higiene, main._humor).toString();
	}

	/**
	 * Marking the player paused lets barked() read any later state other than PAUSED as a newly
	 * started sound.
	 */
	private static void quiet() {
		shadowOf(main._mp.getObject()).setState(State.PAUSED);
	}

	private static boolean barked() {
		return shadowOf(main._mp.getObject()).getState() != State.PAUSED;
	}

	@Test
	public void everyThirtySecondsTheBarsDecay() throws Exception {
		main m = launch();
		main._energia = 60;
		main._fome = 1;
		main._saude = 50;
		main._higiene = 71;
		main._humor = 0;
		// 30 s of looper time makes one decay tick. Each stat falls by one but stops at zero, so
		// 60, 1, 50, 71, 0 become 59, 0, 49, 70, 0.
		idle(30000);
		assertEquals("59% 0% 49% 70% 0%", String.join(" ", text(m._lbenergiap), text(m._lbfomep), text(m._lbsaudep),
				text(m._lbhigienep), text(m._lbhumorp)));
		// The filled label's width is the stat's share of its panel's width, 59% here, rounded.
		assertEquals(Math.round(0.59 * m._pnenergia.getWidth()), m._lbenergia.getWidth());
		assertTrue(shows(m._curativo, "curativo.png") && shows(m._sujeira, "sujeira2.png"));
	}

	@Test
	public void tickClampsAndCapsAndSleepRestores() throws Exception {
		main m = launch();
		main._energia = 0;
		// From 105, one tick caps fome, saude and humor at 100, while higiene only drops by one to
		// 104. Energy 0 stays at 0.
		main._fome = main._saude = main._higiene = main._humor = 105;
		main._tmrmain_tick();
		assertEquals("[0, 100, 100, 104, 100]", stats());
		main._fome = main._saude = main._higiene = main._humor = 0;
		main._tmrmain_tick();
		assertEquals("[0, 0, 0, 0, 0]", stats());
		// Asleep, energy climbs from 99 to the cap of 100. Humor holds at 10 on the first tick and
		// drops to 9 on the next.
		main._estado = main._dormindo;
		main._energia = 99;
		main._humor = 10;
		main._tmrmain_tick();
		assertEquals("[100, 0, 0, 0, 10]", stats());
		main._tmrmain_tick();
		assertEquals("[100, 0, 0, 0, 9]", stats());
		// Each hygiene level selects the next dirt image: 91 shows sujeira0.png, 90 shows
		// sujeira1.png, and so on down to 10, which shows sujeira5.png.
		int[] higiene = {91, 90, 70, 50, 30, 10};
		for (int i = 0; i < higiene.length; i++) {
			main._higiene = higiene[i];
			main._atualiza();
			assertTrue("higiene " + higiene[i], shows(m._sujeira, "sujeira" + i + ".png"));
		}
		main._saude = 50;
		main._atualiza();
		assertTrue(shows(m._curativo, "curativo0.png"));
	}

	@Test
	public void aboutOneTickInTwentyBringsTheCoconutAndAClickTakesIt() throws Exception {
		main m = launch();
		main._energia = 0;
		if (m._ivcoco.getVisible())
			click(m._ivcoco); // the resume's own tick may have brought one
		// Ticks until a coconut shows, failing after 2000 ticks. At roughly one chance in twenty,
		// this usually takes a few dozen ticks.
		for (int i = 0; !m._ivcoco.getVisible(); i++) {
			assertTrue("no coconut in 2000 ticks", i < 2000);
			main._tmrmain_tick();
		}
		assertEquals(1, main._varcoco);
		main._tmrmain_tick(); // one already showing: the flag is cleared, the coconut stays
		assertTrue(m._ivcoco.getVisible());
		assertEquals(0, main._varcoco);
		click(m._ivcoco);
		assertFalse(m._ivcoco.getVisible());
		assertEquals(0, main._varcoco);
	}

	@Test
	public void idleGesturesComeFromTheTenAndOnlyWhenRestedAndFed() throws Exception {
		main m = launch();
		String[][] gestures = {{"pata", "pata1", "pata2", "empe"}, {"orelha", "orelha1", "orelha2", "orelha3"}, {"alegre"}};
		ImageViewWrapper[] parts = {m._patas, m._orelha, m._boca};
		// Runs 31 ticks, clearing the paw, ear and mouth images before each. In the first 30, with
		// energy 80 and fome 0, exactly one listed gesture image must appear. On the last tick,
		// fome 51 must leave all three blank.
		for (int i = 0; i <= 30; i++) {
			main._energia = 80;
			main._fome = i < 30 ? 0 : 51;
			for (ImageViewWrapper p : parts)
				((ImageView) view(p)).setImageDrawable(null);
			main._tmrmain_tick();
			int changed = 0;
			for (int k = 0; k < 3; k++)
				for (String g : gestures[k])
					changed += shows(parts[k], g + ".png") ? 1 : 0;
			assertEquals(i < 30 ? 1 : 0, changed);
		}
	}

	@Test
	public void arrowsStepThroughTheRoomsAndWrap() throws Exception {
		main m = launch();
		ViewWrapper<?>[] items = {m._ivcomida, m._ivremedio, m._ivabajur, m._ivchuv, m._ivsabao, m._ivfoto, m._pnr, m._lbd, m._lbe};
		String[] shown = {"100000011", "010000011", "001000000", "000110000", "000001000", "000000100"};
		int[] bg = {0, 1, 3, 2, 4, 5};
		main._fome = 50;
		// Six right-arrow clicks go through rooms 2 to 6 and back to 1, with a as the expected
		// room. bg maps a room to its background asset: room 3 uses amb/3.png and room 4 uses
		// amb/2.png.
		for (int r = 2; r <= 7; r++) {
			click(m._lb_dir);
			int a = (r - 1) % 6 + 1;
			assertEquals(a, main._amb);
			assertEquals("room " + a, shown[a - 1], seen(items));
			BitmapDrawable d = (BitmapDrawable) view(m._activity).getBackground();
			// The room background must tile in both directions.
			assertTrue(d.getTileModeX() == Shader.TileMode.REPEAT && d.getTileModeY() == Shader.TileMode.REPEAT);
			assertTrue(d.getBitmap().sameAs(asset("amb/" + bg[a - 1] + ".png")));
		}
		click(m._lb_esq);
		assertEquals(6, main._amb);
	}

	@Test
	public void eachPanelGoesToItsRoomWhichSpeaksWhenItsStatIsUnderFifty() throws Exception {
		main m = launch();
		ViewWrapper<?>[] panels = {m._pnfome, m._pnsaude, m._pnenergia, m._pnhigiene};
		// 50 is the boundary: at level 50 the room stays silent, and at 49 it says one of its own
		// LINES.
		for (int level = 50; level >= 49; level--)
			for (int a = 0; a < 4; a++) {
				main._fome = main._saude = main._energia = main._higiene = level;
				m._lbretorno.setText("");
				click(panels[a]);
				assertEquals(a + 1, main._amb);
				String said = text(m._lbretorno);
				assertTrue(said, level == 50 ? said.isEmpty() : Arrays.asList(LINES[a].split(";")).contains(said));
			}
	}

	@Test
	public void theLampOrATapWakesTheSleepingPet() throws Exception {
		main m = launch();
		click(m._pnenergia);
		click(m._ivabajur);
		assertEquals(main._dormindo, main._estado);
		assertTrue(shows(m._olhos, "olhofechado.png") && shows(m._ivabajur, "luzoff.png"));
		// Asleep, only the zzz image shows. The tail, both arrows and the speech label are hidden.
		assertEquals("10000", seen(m._ivzzz, m._rabo, m._lb_esq, m._lb_dir, m._lbretorno));
		// The zzz image changes each second through zzz1 to zzz5, so the sixth second shows zzz1
		// again.
		for (int i = 0; i < 6; i++) {
			idle(1000);
			assertTrue(shows(m._ivzzz, "zzz" + (i % 5 + 1) + ".png"));
		}
		click(m._pnfome);
		assertEquals(main._quarto, main._amb);
		// Pausing the player here lets barked() prove that waking starts a bark.
		quiet();
		click(m._ivabajur);
		assertTrue(barked());
		assertEquals(main._acordado, main._estado);
		assertTrue(shows(m._olhos, "olhoaberto.png") && shows(m._ivabajur, "luzon.png"));
		assertEquals("01111", seen(m._ivzzz, m._rabo, m._lb_esq, m._lb_dir, m._lbretorno));
		assertTrue(main._tmrpisca.getEnabled());
		// Awake, the tail image alternates, so two reads 300 ms apart must differ.
		idle(300);
		boolean wag = shows(m._rabo, "rabo.png");
		idle(300);
		assertNotEquals(wag, shows(m._rabo, "rabo.png"));
		click(m._ivabajur);
		quiet();
		// A tap in place, down then up, also wakes the pet and barks once the second has passed.
		drag(m._pntouch, 0, 0, 0, true);
		idle(1000);
		assertEquals(main._acordado, main._estado);
		assertTrue(barked());
	}
}
