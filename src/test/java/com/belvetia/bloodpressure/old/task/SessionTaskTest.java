package com.belvetia.bloodpressure.old.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belvetia.bloodpressure.old.AppTestBase;
import com.belvetia.bloodpressure.old.manager.ProfileManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SessionTaskTest extends AppTestBase {

	private final Context context = RuntimeEnvironment.getApplication();
	private boolean succeeded;
	private Exception failure;

	@Test
	public void aSessionIsKeptUntilTheBackendForgetsIt() {
		run(new GetWeatherTask(context, "北京"));
		String session = ProfileManager.getInstance().getSession(context);
		assertFalse(session.isEmpty());

		run(new GetWeatherTask(context, "上海"));
		assertEquals(session, ProfileManager.getInstance().getSession(context));

		server().backend().forgetSessions();
		GetWeatherTask task = run(new GetWeatherTask(context, "北京"));
		assertEquals("北京", task.getWeather().getCity());
		assertNotEquals(session, ProfileManager.getInstance().getSession(context));
	}

	private GetWeatherTask run(GetWeatherTask task) {
		succeeded = false;
		failure = null;
		task.setShowProgressDialog(false);
		task.setCallback(new SessionTask.Callback() {
			@Override
			public void onSuccess(SessionTask task) {
				succeeded = true;
			}

			@Override
			public void onFail(SessionTask task, Exception exception) {
				failure = exception;
			}
		});
		task.execute();
		idle();
		assertTrue("failed: " + failure, succeeded);
		return task;
	}
}
