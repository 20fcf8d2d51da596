/*
 * Checks what outlives the activity. A pause stops the timers and sensor, starts the atualizapet
 * service and writes settings.properties, which a new process reads back. The service moves the
 * stats and schedules its next run. From the fifth resume a rating dialog appears, and the banner
 * sits in the ad area. saved reads the stored file. answer keeps reposting itself on the main
 * handler until a dialog shows, then presses the given button.
 */
package com.selvotia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.Timer;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** Saving, the background service, the rating prompt and the banner. */
public class SavingTest extends AppTest {
	private static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	private static File file(String name) {
		return new File(app().getFilesDir(), name);
	}

	private static Properties saved() throws Exception {
		Properties p = new Properties();
		try (FileInputStream in = new FileInputStream(file("settings.properties"))) {
			p.load(in);
		}
		return p;
	}

	private static String service(Intent i) {
		return i.getComponent().getClassName();
	}

	/** Answers the next modal dialog with the button given once it shows. */
	private static void answer(int button) {
		// Retries on the next handler turn up to 20 times, then every millisecond, so it can wait
		// out a modal show that blocks the test thread.
		BA.handler.post(new Runnable() {
			int tries;

			public void run() {
				Dialog d = ShadowDialog.getLatestDialog();
				if (d != null && d.isShowing())
					((AlertDialog) d).getButton(button).performClick();
				else if (tries++ < 20)
					BA.handler.post(this);
				else
					BA.handler.postDelayed(this, 1);
			}
		});
	}

	@Test
	public void aPauseSavesAndANewProcessShowsThePetAsSaved() throws Exception {
		SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		main m = launch();
		main._energia = 60;
		main._saude = 70;
		main._higiene = 40;
		main._fome = 20;
		main._humor = 30;
		click(m._pnenergia);
		click(m._ivabajur);
		// Turned on just before the pause, to prove the pause stops it. The coconut flag is then
		// checked after the restart.
		main._timercomendo.setEnabled(true);
		main._varcoco = 1;
		controller.pause();
		for (Timer t : new Timer[] {main._tmrpisca, main._tmrrabo, main._tmrmain, main._timercomendo})
			assertFalse(t.getEnabled());
		assertFalse(shadowOf(sensors).hasListener(main._sd));
		assertEquals(atualizapet.class.getName(), service(shadowOf(app()).getNextStartedService()));
		Properties p = saved();
		// 16 keys are stored. With the pet put to sleep in room 3 and one resume so far, energia,
		// estado, amb and cont hold 60, 1, 3 and 1.
		assertEquals(16, p.size());
		assertEquals("60 1 3 1", String.join(" ", p.getProperty("energia"), p.getProperty("estado"), p.getProperty("amb"), p.getProperty("cont")));
		controller.stop().destroy();
		// newProcess clears the statics as a restart would. The new launch stops the service and
		// restores sleep, the room and the coconut.
		newProcess();
		m = launch();
		assertEquals(atualizapet.class.getName(), service(shadowOf(app()).getNextStoppedService()));
		assertTrue(shadowOf(sensors).hasListener(main._sd));
		assertEquals(main._dormindo, main._estado);
		assertEquals(main._quarto, main._amb);
		assertTrue(m._ivzzz.getVisible());
		assertTrue(m._ivcoco.getVisible());
		// The resume's own tick has run once: asleep, energy rises from 60 to 61, health, hygiene
		// and hunger drop by one, and humor holds at 30.
		assertEquals("61% 69% 39% 19% 30%", String.join(" ", text(m._lbenergiap), text(m._lbsaudep), text(m._lbhigienep),
				text(m._lbfomep), text(m._lbhumorp)));
	}

	@Test
	public void theServiceMovesEachStatByOneAndComesBackInTenMinutes() throws Exception {
		launch();
		controller.pause();
		Intent start = shadowOf(app()).getNextStartedService();
		String[] keys = {"energia", "fome", "saude", "higiene", "humor"};
		// Writes straight into the shared settings. Each run moves every stat by one but stops at
		// 0, so saude goes 100, 99, 98.
		String[] values = {"1", "0", "100", "5", "1"};
		for (int i = 0; i < 5; i++)
			statemanager._setsetting(null, keys[i], values[i]);
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
		String[] expected = {"0 0 99 4 0", "0 0 98 3 0", "1 0 97 2 0"};
		for (int run = 0; run < 3; run++) {
			// On the third run the pet is asleep, so energy rises from 0 to 1 instead of staying
			// at 0.
			if (run == 2)
				main._estado = main._dormindo;
			long before = System.currentTimeMillis();
			Robolectric.buildService(atualizapet.class, start).create().startCommand(0, 1);
			long after = System.currentTimeMillis();
			Properties p = saved();
			String[] got = new String[5];
			for (int i = 0; i < 5; i++)
				got[i] = p.getProperty(keys[i]);
			assertEquals("run " + run, expected[run], String.join(" ", got));
			assertEquals(1, alarms.getScheduledAlarms().size());
			ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
			// The next alarm is 600000 ms (10 minutes) after the run, bounded by the clock read
			// before and after it.
			assertTrue(alarm.triggerAtTime >= before + 600000 && alarm.triggerAtTime <= after + 600000);
			// Firing the alarm starts the service again with the library's internal intent extra.
			alarms.fireAlarm(alarm);
			idle(10);
			start = shadowOf(app()).getNextStartedService();
			assertEquals(atualizapet.class.getName(), service(start));
			assertTrue(start.hasExtra("b4a_internal_intent"));
		}
	}

	@Test
	public void fromTheFifthResumeItAsksToRateAndAvaliarOpensTheStore() throws Exception {
		main m = launch();
		click(m._pnenergia);
		click(m._ivabajur);
		// Launch is the first resume and these three make four, so no dialog appears until the
		// next resume.
		for (int i = 1; i <= 3; i++) {
			controller.pause();
			controller.resume();
			idle(10);
		}
		assertNull(ShadowDialog.getLatestDialog());
		controller.pause();
		answer(DialogInterface.BUTTON_POSITIVE);
		controller.resume();
		idle(10);
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals("Gostou do jogo?", shadowOf(d).getTitle().toString().trim());
		assertNotNull(((ImageView) d.findViewById(android.R.id.icon)).getDrawable());
		// A positive answer writes these four bytes to rate.txt, opens the store page for the app
		// and shows a thank-you toast.
		assertArrayEquals(new byte[] {1, 0, 0, 0}, Files.readAllBytes(file("rate.txt").toPath()));
		Intent store = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.selvotia", store.getDataString());
		assertEquals("Obrigado por avaliar o jogo.", ShadowToast.getTextOfLatestToast());
		controller.pause();
		// Once answered, ratedone is saved and the next resume shows no new dialog.
		assertEquals("true", saved().getProperty("ratedone"));
		controller.resume();
		idle(10);
		assertSame(d, ShadowDialog.getLatestDialog());
	}

	@Test
	public void theOtherAnswerWritesZeroAndEndsThePrompt() throws Exception {
		// cont=4 in the stored file makes the first launch the fifth resume.
		Files.writeString(file("settings.properties").toPath(), "cont=4\nestado=1\nenergia=80\n");
		answer(DialogInterface.BUTTON_NEUTRAL);
		launch();
		assertNotNull(ShadowDialog.getLatestDialog());
		// The neutral answer writes four zero bytes and opens no activity.
		assertArrayEquals(new byte[] {0, 0, 0, 0}, Files.readAllBytes(file("rate.txt").toPath()));
		assertNull(shadowOf(app()).getNextStartedActivity());
		controller.pause();
		assertEquals("true", saved().getProperty("ratedone"));
	}

	@Test
	public void theBannerSitsAtTheTopAndItsEventsReachTheApp() throws Exception {
		main m = launch();
		View banner = m._banner.getObject();
		assertSame(view(m._activity), banner.getParent());
		// The banner spans the full width at the top, with pnad's height.
		assertEquals("0 0 " + m._activity.getWidth() + " " + m._pnad.getHeight(),
				banner.getLeft() + " " + banner.getTop() + " " + banner.getWidth() + " " + banner.getHeight());
		// A log line starting "failed: " shows that the banner's failure event reached the app.
		assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("failed: ")));
	}
}
