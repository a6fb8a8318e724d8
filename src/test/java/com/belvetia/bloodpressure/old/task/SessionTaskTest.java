/*
 * Checks, through AppTestBase's run helper, how tasks keep the session that ProfileManager stores:
 * the first GetWeatherTask gets one, the next task reuses it, and once the backend forgets its
 * sessions a task still succeeds and leaves a different session stored. Without an active network,
 * run is expected to return a TimeoutException.
 */
package com.belvetia.bloodpressure.old.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.belvetia.bloodpressure.old.AppTestBase;
import com.belvetia.bloodpressure.old.manager.ProfileManager;

import java.util.concurrent.TimeoutException;

import org.junit.Test;

public class SessionTaskTest extends AppTestBase {

	@Test
	public void aSessionIsKeptUntilTheBackendForgetsIt() {
		assertNull(run(new GetWeatherTask(context, "北京")));
		String session = ProfileManager.getInstance().getSession(context);
		assertFalse(session.isEmpty());

		assertNull(run(new GetWeatherTask(context, "上海")));
		assertEquals(session, ProfileManager.getInstance().getSession(context));

		backend().forgetSessions();
		GetWeatherTask task = new GetWeatherTask(context, "北京");
		// The stored session is stale now, so the task is expected to get a new one and still
		// return the weather for the city it asked about.
		assertNull(run(task));
		assertEquals("北京", task.getWeather().getCity());
		assertNotEquals(session, ProfileManager.getInstance().getSession(context));
	}

	@Test
	public void withoutANetworkATaskFails() {
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		assertTrue(run(new GetWeatherTask(context, "北京")) instanceof TimeoutException);
	}
}
