/*
 * Drives touch and sensor input on the pet: a held drag on pntouch strokes it, a quick tap hits
 * it, and accelerometer events shake it. The tests read humor, mouth images, spoken phrases,
 * timers, and how many times each media player completes. tap waits a second so the single tap is
 * confirmed past the double-tap wait, and it samples the face during the fright.
 */
package com.selvotia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/** Petting, hitting, shaking and the sound switch. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PettingTest extends AppTest {
	/**
	 * Phrases the pet may say after a hit.
	 */
	static final List<String> PAIN = Arrays.asList("Ai!", "Ei, isso dói.", "Machucou...", "Sabia que dói?", "Isso dói.", "Ai, que dor.",
			"Doeu.", "Pare!", "Que dor.", "Você me bateu?", "Tá se divertindo?", "Por favor, não me bata.");
	/**
	 * Phrases the pet may say after a shake.
	 */
	static final List<String> DIZZY = Arrays.asList("Acho que fiquei tonto.", "Por favor, cuidado.", "Estou tonto.", "Está tudo girando.",
			"O que está fazendo?", "Pare de sacudir, por favor.");

	static Bitmap face(ImageViewWrapper iv) {
		return ((BitmapDrawable) ((ImageView) view(iv)).getDrawable()).getBitmap();
	}

	/**
	 * Returns a one-element counter that rises on each completion. Setting this listener replaces
	 * any the player had.
	 */
	static int[] plays(MediaPlayerWrapper mp) {
		int[] n = {0};
		mp.getObject().setOnCompletionListener(p -> n[0]++);
		return n;
	}

	/** Strokes the pet: finger down on pntouch and moved, left down. */
	void stroke(main m) {
		drag(m._pntouch, 100, 100, 2, false);
	}

	void release(main m) {
		touch(view(m._pntouch), 0, MotionEvent.ACTION_UP, 0, 0);
		idle(10);
	}

	/** A single tap on the pet, confirmed after the double-tap wait; returns the face seen during the 1 s fright. */
	Bitmap[] tap(main m) {
		Bitmap[] during = {null};
		drag(m._pntouch, 0, 0, 0, true);
		// Posted after the tap and due 300 ms later, so it reads the mouth while the fright is
		// still showing.
		BA.handler.postDelayed(() -> during[0] = face(m._boca), 300); // queued after the tap, runs in _espera
		idle(1000);
		return during;
	}

	@Test
	public void strokingThePetMakesHeartsAndHumor() throws Exception {
		main m = launch();
		// Starting from a sad mouth means alegre afterwards shows that the stroke changed it.
		main._carregaimg("triste.png", m._boca);
		stroke(m);
		assertTrue(main._tmranima.getEnabled());
		assertFalse(main._tmrmain.getEnabled());
		assertTrue(shows(m._boca, "alegre.png"));
		assertTrue(main._tmrcria.getEnabled());
		// Three seconds of stroking add 3 to humor and three hearts, one per second.
		idle(3000);
		assertEquals("3%", text(m._lbhumorp));
		assertEquals(3, m._lstbolhas.getSize());
		release(m);
		assertEquals(0, m._lstbolhas.getSize());
		assertFalse(main._tmrcria.getEnabled());
		assertFalse(main._tmranima.getEnabled());
		assertTrue(main._tmrmain.getEnabled());
	}

	@Test
	public void strokingRules() throws Exception {
		main m = launch();
		stroke(m);
		// 20 s of stroking stops at 15 humor and 15 hearts.
		idle(20000);
		assertEquals(15, main._humor);
		assertEquals(15, m._lstbolhas.getSize());
		release(m);
		// At 100, stroking adds no humor.
		main._humor = 100;
		stroke(m);
		idle(1000);
		assertEquals(100, main._humor);
		release(m);
		// In the hygiene room a stroke starts neither animation, and the main timer keeps running.
		click(m._pnhigiene);
		stroke(m);
		assertFalse(main._tmranima.getEnabled());
		assertFalse(main._tmrcria.getEnabled());
		assertTrue(main._tmrmain.getEnabled());
	}

	@Test
	public void tappingThePetHurtsIt() throws Exception {
		main m = launch();
		int[] jab = plays(main._mp2);
		main._humor = 10;
		long t = System.currentTimeMillis();
		// The tap holds the test for at least a second. During it the pet looks frightened, then
		// turns sad, says a pain phrase and loses 2 humor (10 to 8), with mp2 played once.
		Bitmap[] during = tap(m);
		assertTrue(System.currentTimeMillis() - t >= 1000);
		assertTrue(during[0].sameAs(asset("assustado.png")));
		assertTrue(shows(m._boca, "triste.png"));
		assertTrue(text(m._lbretorno), PAIN.contains(text(m._lbretorno)));
		assertEquals("8%", text(m._lbhumorp));
		assertEquals(1, jab[0]);
		// A hit from 1 stops humor at 0.
		main._humor = 1;
		tap(m);
		assertEquals(0, main._humor);
	}

	@Test
	public void shakingMakesThePetDizzyAndWakesIt() throws Exception {
		SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sm).addSensor(acc);
		main m = launch();
		assertTrue(shadowOf(sm).hasListener(main._sd));
		// An acceleration of 30, 5, 9.8 counts as a shake.
		shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(acc).setValues(new float[] {30, 5, 9.8f}).build());
		assertTrue(text(m._lbretorno), DIZZY.contains(text(m._lbretorno)));
		assertTrue(shows(m._boca, "triste.png"));
		click(m._pnenergia);
		click(m._ivabajur);
		assertEquals(main._dormindo, main._estado);
		// After 600 ms asleep, a shake wakes the pet and hides the zzz.
		idle(600);
		shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(acc).setValues(new float[] {30, 5, 9.8f}).build());
		assertEquals(main._acordado, main._estado);
		assertFalse(m._ivzzz.getVisible());
		click(m._ivabajur);
		// A tap while awake leaves the pet awake.
		tap(m);
		assertEquals(main._acordado, main._estado);
		// Pause unregisters the sensor listener, and resume registers it again.
		controller.pause();
		assertFalse(shadowOf(sm).hasListener(main._sd));
		controller.resume();
		idle(10);
		assertTrue(shadowOf(sm).hasListener(main._sd));
	}

	@Test
	public void soundSwitchSilencesBarkAndHitAndIsKept() throws Exception {
		main m = launch();
		idle(300);
		int[] bark = plays(main._mp), jab = plays(main._mp2);
		// The switch as drawn before toggling, to show that it looks different afterwards.
		Bitmap on = drawn(view(m._lbsom));
		click(m._lbsom);
		assertEquals("\uf026", text(m._lbsom));
		assertFalse(on.sameAs(drawn(view(m._lbsom))));
		controller.pause().resume();
		idle(300);
		// The switch text survives a pause and resume, so the choice is kept.
		assertEquals("\uf026", text(m._lbsom));
		tap(m);
		// With the switch off, neither the bark nor the hit sound completes.
		assertEquals(0, bark[0] + jab[0]);
		click(m._lbsom);
		assertEquals("\uf028", text(m._lbsom));
		tap(m);
		assertEquals(1, jab[0]);
		controller.pause().resume();
		idle(300);
		assertEquals("\uf028", text(m._lbsom));
		// With the switch back on, the resume barks again.
		assertTrue(bark[0] > 0);
	}
}
