package com.belvetia.bloodpressure.old;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.belvetia.bloodpressure.old.activity.LogoActivity;
import com.belvetia.bloodpressure.old.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as its host does, against the stub backend: MainApplication, then the launcher
 * LogoActivity, on to MainActivity; prints what the main screen shows. Run it with
 * mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
public class StartApp extends AppTestBase {

	/** Runs the manifest's launcher activity; returns the MainActivity it opens, not yet created. */
	public static ActivityController<MainActivity> launch() {
		// The app under test is the one Robolectric started, so its package manager answers from
		// this app's manifest.
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// This pins the manifest's launcher to LogoActivity. If the launcher changes, this fails
		// here instead of building MainActivity from an intent that was never started.
		assertEquals(LogoActivity.class.getName(), launcher.getComponent().getClassName());
		LogoActivity logo = Robolectric.buildActivity(LogoActivity.class, launcher).setup().get();
		// setup() runs the logo screen's whole start, so the intent it started is already
		// recorded. The MainActivity controller is returned uncreated, so the caller picks the
		// lifecycle steps.
		return Robolectric.buildActivity(MainActivity.class, shadowOf(logo).getNextStartedActivity());
	}

	@Test
	public void start() {
		MainActivity main = launch().setup().get();
		// This runs the posted work so the weather views hold their answers before they are
		// printed.
		idle();
		System.out.println("城市: " + text(main, R.id.weather_location_tv));
		System.out.println("温度: " + text(main, R.id.weather_temperature_tv));
		System.out.println("天气: " + text(main, R.id.weather_condition_tv));
	}
}
