package com.belvetia.bloodpressure.old.activity;

import static com.belvetia.bloodpressure.old.StartApp.launch;
import static com.belvetia.bloodpressure.old.StartApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import com.belvetia.bloodpressure.old.AppTestBase;
import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.application.MainApplication;

import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class StartTest extends AppTestBase {

	@Test
	public void startShowsLocatedCityWeatherAndNextStartTheCachedOneFirst() throws Exception {
		// No location fix: the main screen asks the backend for 北京.
		MainActivity main = launch().setup().get();
		idle();
		assertEquals("北京", text(main, R.id.weather_location_tv));
		assertEquals("12℃~25℃", text(main, R.id.weather_temperature_tv));
		assertEquals("晴  北风3-4级", text(main, R.id.weather_condition_tv));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// Next start (the app's singletons anew): a fix in 上海 arrives while the splash shows.
		setUpApp();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		ActivityController<MainActivity> next = launch();
		Address address = new Address(Locale.CHINA);
		address.setLocality("上海市");
		shadowOf(app.aMapLocManager.getGeocoder()).setFromLocation(Collections.singletonList(address));
		Location fix = new Location(LocationManager.NETWORK_PROVIDER);
		fix.setLatitude(31.23);
		fix.setLongitude(121.47);
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		idle();

		main = next.create().get();
		assertEquals("上海", text(main, R.id.weather_location_tv));
		assertEquals("12℃~25℃", text(main, R.id.weather_temperature_tv));
		next.start().resume().visible();
		idle();
		assertEquals("16℃~24℃", text(main, R.id.weather_temperature_tv));
		assertEquals("多云  东南风2级", text(main, R.id.weather_condition_tv));
	}

	@Test
	public void newerVersionOnTheBackendShowsTheUpdateDialog() {
		server().backend().setData("update.latest_version", "1.1");
		try {
			launch().setup();
			idle();
		} finally {
			server().backend().setData("update.latest_version", "1.0");
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.dialog_check_update),
				shadowOf(dialog).getMessage().toString());
	}
}
