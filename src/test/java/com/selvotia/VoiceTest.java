/*
 * Drives the main activity's voice control through Robolectric's shadow speech recognizer. Helpers
 * start listening with a bark-counting MediaPlayer, feed it recognition results, and mark the
 * listening intent so that a restart can be seen by object identity. The tests cover the mic
 * switch with pause and resume, obeying a reply, sound-level colours and error restarts, and a run
 * of commands that ends in sleep and waking.
 */
package com.selvotia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.speech.RecognizerIntent.*;
import static anywheresoftware.b4a.keywords.Common.Colors.*;

import android.content.*;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.*;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper;
import java.util.*;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

/** Voice commands. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VoiceTest extends AppTest {
	static final String ON = "\uf3e8", OFF = "\uf3e9";
	/**
	 * Counts MediaPlayer.start calls; say resets it so that each reply's barks are counted on
	 * their own.
	 */
	int barks;

	private main listening() {
		main m = launch();
		m._vr.createSpeechRecognizer();
		// The replacement player only counts starts and ignores seeking, so barks make no sound
		// but can still be counted.
		main._mp.setObject(new MediaPlayer() {
			@Override public void start() { barks++; }
			@Override public void seekTo(int ms) {}
		});
		idle(10);
		return m;
	}

	private static SpeechRecognizer latest() {
		return ShadowSpeechRecognizer.getLatestSpeechRecognizer();
	}

	private static ShadowSpeechRecognizer rec() {
		return shadowOf(latest());
	}

	/** A copy of the listening intent: a new startListening shows as that copy. */
	private static Intent mark() {
		Intent i = new Intent((Intent) main._intent1.getObject());
		// Putting the copy back makes the app's next startListening pass this very object, so
		// assertSame against getLastRecognizerIntent shows whether a restart happened after the
		// mark.
		main._intent1.setObject(i);
		return i;
	}

	private void say(String... results) {
		barks = 0;
		Bundle b = new Bundle();
		// Each string becomes one alternative, in the order given; the toast and the reply follow
		// the first one.
		b.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(results)));
		rec().triggerOnResults(b);
		idle(10);
	}

	private static void in(String text, String set) {
		assertTrue(text, Arrays.asList(set.split(";")).contains(text));
	}

	@Test
	public void switchListensOnlyWithANetworkAddress() throws Exception {
		ComponentName c = new ComponentName("com.rec", "com.rec.Rec");
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		pm.addServiceIfNotPresent(c);
		pm.addIntentFilterForService(c, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
		main m = launch();
		click(m._lbvoz);
		// With no network address, GetMyIP gives loopback and the app must refuse: it shows a
		// message, turns the mic off, leaves _voz false and makes no recognizer.
		if (new ServerSocketWrapper().GetMyIP().equals("127.0.0.1")) {
			assertEquals("Para usar os comandos de voz, tem que se conectar à internet.", text(m._lbretorno));
			assertEquals(OFF, text(m._lbvoz));
			assertFalse(main._voz);
			assertNull(latest());
			return;
		}
		assertEquals(ON, text(m._lbvoz));
		Intent i = rec().getLastRecognizerIntent();
		// The intent must ask for Brazilian Portuguese free-form speech, up to 3 results and
		// partial results.
		assertEquals(ACTION_RECOGNIZE_SPEECH + " pt_BR " + LANGUAGE_MODEL_FREE_FORM + " 3 true", i.getAction() + " " + i.getStringExtra(EXTRA_LANGUAGE) + " "
				+ i.getStringExtra(EXTRA_LANGUAGE_MODEL) + " " + i.getIntExtra(EXTRA_MAX_RESULTS, 0) + " " + i.getBooleanExtra(EXTRA_PARTIAL_RESULTS, false));
		SpeechRecognizer first = latest();
		// Pausing must destroy the recognizer, and resuming must build a new one that listens
		// again with the switch still on.
		controller.pause();
		assertTrue(shadowOf(first).isDestroyed());
		set(statemanager.class, "_settings", null);
		controller.resume();
		idle(10);
		assertNotSame(first, latest());
		assertNotNull(rec().getLastRecognizerIntent());
		assertEquals(ON, text(m._lbvoz));
		click(m._lbvoz);
		assertEquals(OFF, text(m._lbvoz));
		assertFalse(main._voz);
	}

	@Test
	public void aRecognisedReplyIsObeyedAndListeningGoesOn() throws Exception {
		main m = listening();
		main._voz = true;
		Intent again = mark();
		// The toast shows the first alternative exactly as given, spaces and case included, while
		// '  Senta AÍ ' is still obeyed with the reply 'É pra já!'.
		say("  Senta AÍ ", "x");
		assertEquals("  Senta AÍ ", ShadowToast.getTextOfLatestToast());
		assertEquals("É pra já!", text(m._lbretorno));
		assertTrue(shows(m._patas, "pata.png"));
		assertTrue(main._qualorelha == 1 || main._qualorelha == 2);
		assertTrue(shows(m._orelha, main._qualorelha == 1 ? "orelha2.png" : "orelha3.png"));
		// With _voz on, listening restarted with the marked intent; with it off, the final check
		// in this test finds no restart.
		assertSame(again, rec().getLastRecognizerIntent());
		main._voz = false;
		Intent not = mark();
		say("senta");
		assertNotSame(not, rec().getLastRecognizerIntent());
	}

	@Test
	public void levelColoursTheMicAndErrorsSixAndSevenListenAgain() throws Exception {
		main m = listening();
		float[] levels = {2.4f, 2.5f, 5.4f, 5.5f, 8.4f, 8.5f, 10.4f, 11f, -1f};
		// Expected colours by level are white below 2.5, green from 2.5, yellow from 5.5 and red
		// from 8.5. So 5.4 gives green and 5.5 gives yellow, and the table expects red for -1 as
		// well.
		int[] colours = {White, Green, Green, Yellow, Yellow, Red, Red, Red, Red};
		for (int k = 0; k < levels.length; k++) {
			rec().triggerOnRmsChanged(levels[k]);
			assertEquals("level " + levels[k], colours[k], ((TextView) view(m._lbvoz)).getCurrentTextColor());
		}
		rec().triggerOnEndOfSpeech();
		assertTrue(shows(m._orelha, "orelha.png"));
		AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		main._voz = true;
		// Errors 6 and 7 must restart listening, with the music stream at 0 meanwhile and the
		// volume back at 5 afterwards; error 3 neither mutes nor restarts.
		for (int code : new int[] {6, 7, 3}) {
			Intent again = mark();
			int[] during = {-1};
			// Because it is queued before the error, this probe reads the music volume while
			// idle(10) runs the work the error caused.
			BA.handler.post(() -> during[0] = audio.getStreamVolume(AudioManager.STREAM_MUSIC));
			rec().triggerOnError(code);
			idle(10);
			assertEquals(code == 3 ? 5 : 0, during[0]);
			assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
			assertEquals("error " + code, code != 3, again == rec().getLastRecognizerIntent());
		}
	}

	@Test
	public void commandsTakeTheFirstMatchingCaseAndOnlyWakeWakesTheSleeper() throws Exception {
		main m = listening();
		say("fica em pé");
		assertTrue(shows(m._patas, "empe.png"));
		assertFalse(m._rabo.getVisible());
		say("pata esquerda");
		in(text(m._lbretorno), "Essa?;Acertei?;É assim?");
		assertTrue(shows(m._patas, "pata1.png"));
		say("pata direita");
		assertTrue(shows(m._patas, "pata2.png"));
		say("quieto");
		in(text(m._lbretorno), "Magoei!;Fiquei magoado.;Fiquei triste.");
		assertTrue(shows(m._boca, "triste.png"));
		// 'fofão' raises a mood of 0 to 1%, while a mood of 100 stays at 100%.
		main._humor = 0;
		say("fofão");
		assertTrue(shows(m._boca, "amoroso.png"));
		assertEquals("1%", text(m._lbhumorp));
		main._humor = 100;
		say("fofão");
		assertEquals("100%", text(m._lbhumorp));
		say("selvotia");
		in(text(m._lbretorno), "Esse é o meu nome.;Disse o meu nome.;É assim que me chamo.;Parece que ouvi o meu nome.");
		// 'não senta' must not count as the sit command; it gets a not-understood reply instead.
		say("não senta");
		in(text(m._lbretorno), "Fala 'ajuda', se quiser.;Hã?;Não entendi, mas deve ser algo legal.;Não sei o que você disse.;O que você disse?;Não estou entendendo.;???;!?!;?;!");
		assertTrue("barks " + barks, barks >= 2 && barks <= 6); // fala barks once, then Rnd(1, 6)
		say("vamos pra fora");
		Bitmap bg = ((BitmapDrawable) view(m._activity).getBackground()).getBitmap();
		assertTrue(bg.sameAs(asset("fora.jpg")));
		assertFalse(m._lbretorno.getVisible() || m._ivcomida.getVisible() || m._lb_esq.getVisible());
		say("vai dormir");
		assertEquals(main._dormindo, main._estado);
		assertEquals(3, main._amb);
		// While asleep, 'senta' only gets the sleeping notice; 'acorde' then sets the awake state
		// and shows replies again.
		say("senta");
		assertEquals("O SelvoTia esá dormindo. Para acordá-lo diga 'acordar'.", text(m._lbretorno));
		say("acorde");
		assertEquals(main._acordado, main._estado);
		assertTrue(m._lbretorno.getVisible());
	}
}
