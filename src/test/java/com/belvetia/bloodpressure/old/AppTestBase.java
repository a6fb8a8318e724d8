package com.belvetia.bloodpressure.old;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belvetia.bloodpressure.old.manager.DataBaseManager;
import com.belvetia.bloodpressure.old.manager.GlobalValueManager;
import com.belvetia.bloodpressure.old.manager.PersistenceManager;
import com.belvetia.bloodpressure.old.manager.PreferenceManager;
import com.belvetia.bloodpressure.old.manager.ProfileManager;
import com.belvetia.bloodpressure.old.server.BackendServer;
import com.belvetia.bloodpressure.old.util.InternetConnDetector;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Base of the tests that run the app: the stub backend (started once, SessionTask pointed at it),
 * the app's singletons cleared before each test, AsyncTask.doInBackground run in place.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	private static final Class<?>[] SINGLETONS = {GlobalValueManager.class, DataBaseManager.class,
			PreferenceManager.class, PersistenceManager.class, ProfileManager.class,
			InternetConnDetector.class};

	private static BackendServer server;

	@Before
	public void setUpApp() throws Exception {
		if (server == null) {
			server = new BackendServer();
			server.start();
		}
		System.setProperty("bloodpress.host.url", server.url());
		for (Class<?> singleton : SINGLETONS) {
			for (Field field : singleton.getDeclaredFields()) {
				int modifiers = field.getModifiers();
				if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)
						&& !field.getType().isPrimitive()) {
					field.setAccessible(true);
					field.set(null, null);
				}
			}
		}
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	protected static BackendServer server() {
		return server;
	}

	/** Runs what is posted to the main looper, e.g. the onPostExecute of a task. */
	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
