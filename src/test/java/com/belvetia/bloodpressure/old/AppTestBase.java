package com.belvetia.bloodpressure.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvetia.bloodpressure.old.application.MainApplication;
import com.belvetia.bloodpressure.old.manager.DataBaseManager;
import com.belvetia.bloodpressure.old.manager.GlobalValueManager;
import com.belvetia.bloodpressure.old.manager.PersistenceManager;
import com.belvetia.bloodpressure.old.manager.PreferenceManager;
import com.belvetia.bloodpressure.old.manager.ProfileManager;
import com.belvetia.bloodpressure.old.server.Backend;
import com.belvetia.bloodpressure.old.server.BackendServer;
import com.belvetia.bloodpressure.old.task.LoginTask;
import com.belvetia.bloodpressure.old.task.SessionTask;
import com.belvetia.bloodpressure.old.thrift.PhoneInfo;
import com.belvetia.bloodpressure.old.util.AESUtil;
import com.belvetia.bloodpressure.old.util.InternetConnDetector;
import com.belvetia.bloodpressure.old.view.XListView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Locale;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the tests that run the app: the stub backend (started once, SessionTask pointed at it),
 * the app's singletons cleared before each test, AsyncTask.doInBackground run in place; and the
 * user's moves and the backend accounts the screen tests share.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	/** The password of every account the tests register. */
	protected static final String PASSWORD = "secret1";

	/**
	 * The static instance fields of these classes are nulled before each test, so every test
	 * builds them again on its own application.
	 */
	private static final Class<?>[] SINGLETONS = {GlobalValueManager.class, DataBaseManager.class,
			PreferenceManager.class, PersistenceManager.class, ProfileManager.class,
			InternetConnDetector.class};
	/**
	 * Indexed by digit value: DIGITS['7' - '0'] is the seven key.
	 */
	private static final int[] DIGITS = {R.id.digital_keyboard_btn_zero, R.id.digital_keyboard_btn_one,
			R.id.digital_keyboard_btn_two, R.id.digital_keyboard_btn_three,
			R.id.digital_keyboard_btn_four, R.id.digital_keyboard_btn_five,
			R.id.digital_keyboard_btn_six, R.id.digital_keyboard_btn_seven,
			R.id.digital_keyboard_btn_eight, R.id.digital_keyboard_btn_nine};

	/** Lives as long as the server: the backend is shared by every test of this JVM's sandbox. */
	private static BackendServer server;
	/**
	 * The counter behind newPhone. It is static, so numbers stay unique for as long as the shared
	 * backend lives.
	 */
	private static int phones;

	protected final Application context = RuntimeEnvironment.getApplication();

	@Before
	public void setUpApp() throws Exception {
		// Started once; later tests reuse the server and the accounts it holds.
		if (server == null) {
			server = new BackendServer();
			server.start();
		}
		// Set before every test, so the app's host is always this server's URL.
		System.setProperty("bloodpress.host.url", server.url());
		for (Class<?> singleton : SINGLETONS) {
			for (Field field : singleton.getDeclaredFields()) {
				int modifiers = field.getModifiers();
				// Only static, non-final reference fields are cleared. Final fields cannot be set,
				// and a primitive field rejects null.
				if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)
						&& !field.getType().isPrimitive()) {
					// The instance fields are private.
					field.setAccessible(true);
					field.set(null, null);
				}
			}
		}
		// doInBackground runs on the calling thread inside execute. onPostExecute still waits on
		// the main looper until idle().
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	protected static BackendServer server() {
		return server;
	}

	protected static Backend backend() {
		return server.backend();
	}

	/** Runs what is posted to the main looper, e.g. the onPostExecute of a task. */
	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected PreferenceManager prefs() {
		return PreferenceManager.getInstance(context);
	}

	// ---- accounts on the backend ----

	/** A phone number no other test of this backend uses. */
	protected static String newPhone() {
		// Zero-padded to four digits, so the first call gives "13900000001".
		return String.format("1390000%04d", ++phones);
	}

	/**
	 * Registers a phone with PASSWORD at the backend, as the register screen does; returns a
	 * backend session logged in as it (the same account on another phone).
	 */
	protected static String register(String phone) {
		try {
			Backend backend = backend();
			String session = backend.getSession(new PhoneInfo());
			backend.getIdentifyingCode(session, phone, (byte) 1);
			// The password goes as the hex MD5 of PASSWORD, encrypted with the key MD5(phone +
			// session).
			backend.registByPhoneNumber(session, phone,
					new AESUtil().encryptHex(DigestUtils.md5Hex(PASSWORD), phone, session),
					backend.codeFor(phone));
			// At login the roles swap: the session is encrypted, under the key MD5(phone + hex MD5
			// of PASSWORD).
			backend.login(session, phone,
					new AESUtil().encryptHex(session, phone, DigestUtils.md5Hex(PASSWORD)), 0);
			return session;
		} catch (Exception e) {
			// Any backend failure fails the test at once.
			throw new AssertionError(e);
		}
	}

	/** Logs the app in with a registered phone, as LoginActivity's task does; returns the user id. */
	protected int logIn(String phone) {
		assertNull(run(new LoginTask(context, phone, PASSWORD, SessionTask.TYPE_PHONE)));
		// This is 0 when no user id was stored.
		return prefs().getInt("key_user_id", 0);
	}

	/** Runs a task without its progress dialog; returns its failure, null when it succeeded. */
	protected static Exception run(SessionTask task) {
		// It starts as a failure, so a task that never calls back reads as failed.
		final Exception[] result = {new IllegalStateException("no callback")};
		task.setShowProgressDialog(false);
		task.setCallback(new SessionTask.Callback() {
			@Override
			public void onSuccess(SessionTask t) {
				result[0] = null;
			}

			@Override
			public void onFail(SessionTask t, Exception exception) {
				result[0] = exception;
			}
		});
		task.execute();
		// execute has already run doInBackground. idle delivers onPostExecute, and with it the
		// callback.
		idle();
		return result[0];
	}

	// ---- the user's moves ----

	/** Builds, starts and shows a screen; runs the tasks it starts. */
	protected static <T extends Activity> T open(Class<T> type) {
		// setup runs create, start and resume and makes the screen visible.
		T activity = Robolectric.buildActivity(type).setup().get();
		idle();
		return activity;
	}

	/** Opens the screen that an activity started last, after checking it is of the given type. */
	protected static <T extends Activity> T openStarted(Activity from, Class<T> type) {
		// Each call takes the next started intent off the queue. It is null when nothing was
		// started.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull(intent);
		assertEquals(type.getName(), intent.getComponent().getClassName());
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}

	/** The class name of the screen an activity started last. */
	protected static String started(Activity from) {
		// This also takes the intent off the queue, so a later call sees the one after it.
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	protected static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** Taps the field and enters the digits with the DigitalKeyboardDialog it opens. */
	protected static void type(Activity activity, int fieldId, String digits) {
		click(activity, fieldId);
		// The digits must be '0' to '9'; any other character indexes outside DIGITS.
		Dialog keyboard = ShadowDialog.getLatestDialog();
		for (char digit : digits.toCharArray()) {
			keyboard.findViewById(DIGITS[digit - '0']).performClick();
		}
		keyboard.findViewById(R.id.digital_keyboard_btn_ok).performClick();
	}

	/** Pulls a list down from its top past the refresh distance and lets go. */
	protected static void pullDown(XListView list) {
		// All events share one time, because XListView reads only their y.
		long t = SystemClock.uptimeMillis();
		list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
		// Eight moves of 50 px each add 27 px of header (50 / 1.8, truncated). That makes 216 px,
		// past the 60 px refresh distance at density 1.
		for (int y = 150; y <= 500; y += 50) {
			list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		// Letting go past the distance starts the refresh.
		list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 500, 0));
		idle();
	}

	/** Whether a list's pull header shows its refresh under way. */
	protected static boolean refreshing(XListView list) {
		// The progress bar is visible from startRefresh until stopRefresh.
		return list.findViewById(R.id.xlistview_header_progressbar).getVisibility() == View.VISIBLE;
	}

	/** Feeds a location fix in a city to the app's location stand-in, through Android's shadows. */
	protected void fixLocation(String city, double latitude, double longitude) {
		Address address = new Address(Locale.CHINA);
		address.setLocality(city);
		// The city comes back as the locality of the geocoder's answer.
		shadowOf(((MainApplication) context).aMapLocManager.getGeocoder())
				.setFromLocation(Collections.singletonList(address));
		Location fix = new Location(LocationManager.NETWORK_PROVIDER);
		fix.setLatitude(latitude);
		fix.setLongitude(longitude);
		// The fix arrives as a network-provider location.
		shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		idle();
	}

	// ---- what the user sees ----

	/** The text of the last toast, CustomToast's own layout included. */
	protected static String toast() {
		Toast toast = ShadowToast.getLatestToast();
		assertNotNull(toast);
		// A toast with its own view is read from toast_tv. Otherwise the text the shadow recorded
		// is returned.
		if (toast.getView() != null) {
			return text(toast.getView(), R.id.toast_tv);
		}
		return ShadowToast.getTextOfLatestToast();
	}

	/** The message of the last alert dialog. */
	protected static String dialogMessage() {
		// String.valueOf makes a missing message read as "null" instead of throwing.
		return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
