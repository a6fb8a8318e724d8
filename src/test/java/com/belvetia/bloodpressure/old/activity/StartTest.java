/*
 * Checks app start-up: StartApp.launch() hands back a controller for the main screen, whose
 * weather panel is filled from the backend either for 北京 when there is no location fix or for the
 * city a fix names. On a later start, with the app's singletons set up anew, the panel first shows
 * the weather kept from the earlier start and replaces it after resume and an idle. Two more tests
 * cover the two-second splash when a phone number is saved, and the update dialog when the backend
 * reports a newer version.
 */
package com.belvetia.bloodpressure.old.activity;

import static com.belvetia.bloodpressure.old.StartApp.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belvetia.bloodpressure.old.AppTestBase;
import com.belvetia.bloodpressure.old.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start, and the main screen's weather and update check. */
public class StartTest extends AppTestBase {

	@Test
	public void startShowsLocatedCityWeatherAndNextStartTheCachedOneFirst() throws Exception {
		// No location fix: the main screen asks the backend for 北京.
		MainActivity main = launch().setup().get();
		idle();
		assertEquals("北京", text(main, R.id.weather_location_tv));
		assertEquals("12℃~25℃", text(main, R.id.weather_temperature_tv));
		assertEquals("晴  北风3-4级", text(main, R.id.weather_condition_tv));
		// With the backend on its default version, no update dialog appears.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// Next start (the app's singletons anew): a fix in 上海 arrives while the splash shows.
		setUpApp();
		ActivityController<MainActivity> next = launch();
		fixLocation("上海市", 31.23, 121.47);

		// After create alone, the located city shows next to the temperatures kept from the first
		// start; the fresh 上海 weather arrives only after resume and an idle.
		main = next.create().get();
		assertEquals("上海", text(main, R.id.weather_location_tv));
		assertEquals("12℃~25℃", text(main, R.id.weather_temperature_tv));
		next.start().resume().visible();
		idle();
		assertEquals("16℃~24℃", text(main, R.id.weather_temperature_tv));
		assertEquals("多云  东南风2级", text(main, R.id.weather_condition_tv));
	}

	@Test
	public void withASavedPhoneTheSplashStaysTwoSeconds() {
		// A saved phone number under this preference key is what makes the splash wait and then
		// open the main screen.
		prefs().putString("key_user_phone_num_id", newPhone());
		LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
		// At 1900 ms nothing has started; another 100 ms, reaching 2000 ms, opens the main screen
		// and finishes the splash.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(shadowOf(logo).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(MainActivity.class.getName(), started(logo));
		assertTrue(logo.isFinishing());

		// back during the splash: the main screen does not open later
		ActivityController<LogoActivity> left = Robolectric.buildActivity(LogoActivity.class).setup();
		// Back is pressed during the splash and the activity is torn down; idling the full two
		// seconds then starts nothing.
		left.get().onBackPressed();
		left.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertNull(shadowOf(left.get()).getNextStartedActivity());
	}

	@Test
	public void newerVersionOnTheBackendShowsTheUpdateDialog() {
		// The finally restores "1.0" so later tests do not see the update dialog.
		backend().setData("update.latest_version", "1.1");
		try {
			launch().setup();
			idle();
		} finally {
			backend().setData("update.latest_version", "1.0");
		}
		assertEquals(context.getString(R.string.dialog_check_update), dialogMessage());
	}
}
