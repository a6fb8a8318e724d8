/*
 * Drives the account screens through Robolectric against the stub backend and checks what each
 * leaves in toasts, started activities and the shared preferences. Tests take their phones from
 * newPhone() rather than fixed numbers; most register the phone on the backend first and read SMS
 * codes back with backend().codeFor. Code requests on the register and password screens answer
 * from a Timer thread, so those tests wait with awaitToast instead of a plain idle(). The two task
 * tests call run(), which gives null when the task succeeds.
 */
package com.belvetia.bloodpressure.old.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.belvetia.bloodpressure.old.AppTestBase;
import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.task.GetPasswordTask;
import com.belvetia.bloodpressure.old.task.Login2Task;
import com.belvetia.bloodpressure.old.task.SessionTask;

import java.util.Set;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The account screens: location fix and auto-login, register by phone, login and logout, change
 * password, change the account phone; and the Login2Task and GetPasswordTask calls.
 */
public class AccountJobsTest extends AppTestBase {

	/**
	 * The toast text every successful code request shows; it is compared in four tests, including
	 * the first three rounds of the daily-limit loop.
	 */
	private static final String CODE_SENT = "验证码发送成功，请查收";

	@Test
	public void registerWithTheSmsCodeLandsOnTheMainScreenLoggedIn() throws Exception {
		String phone = newPhone();
		PhoneRegisterActivity register = open(PhoneRegisterActivity.class);
		type(register, R.id.login_phone_num_et, phone);
		click(register, R.id.login_get_ver_code_btn);
		// The code button is disabled as soon as it is clicked, before the Timer request has
		// answered.
		assertFalse(register.findViewById(R.id.login_get_ver_code_btn).isEnabled());
		awaitToast();
		assertEquals(CODE_SENT, toast());
		assertEquals("获取验证码", text(register, R.id.login_get_ver_code_btn));

		// The code is read from the stub backend for this phone, so the commit step gets the one
		// that was actually sent.
		type(register, R.id.verification_code_et, backend().codeFor(phone));
		click(register, R.id.login_commit_btn);
		// Committing the code reveals the password pair as a second layout in the same activity.
		assertEquals(View.VISIBLE, register.findViewById(R.id.twoLayout).getVisibility());
		setText(register, R.id.new_pwd_et, PASSWORD);
		setText(register, R.id.again_pwd_et, PASSWORD);
		click(register, R.id.confirm_btn);
		// Lets the register call's answer reach the main thread before the checks below.
		idle();

		// A successful registration opens MainActivity, finishes the register screen and logs the
		// user in: the phone, the login flag and a positive user id are all in the preferences.
		assertEquals(MainActivity.class.getName(), started(register));
		assertTrue(register.isFinishing());
		assertEquals(phone, prefs().getString("key_user_phone_num_id", ""));
		assertTrue(prefs().getBoolean("key_is_login_success", false));
		assertTrue(prefs().getInt("key_user_id", 0) > 0);
	}

	@Test
	public void loginFromTheUserCentreStoresTheUserAndLogoutTurnsTheRowBack() {
		String phone = newPhone();
		register(phone);
		// The controller is kept so pause().resume() can be driven below; the row label is only
		// checked as changed after that cycle.
		ActivityController<UserCenterActivity> controller = Robolectric
				.buildActivity(UserCenterActivity.class).setup();
		UserCenterActivity center = controller.get();
		assertEquals("登录注册", text(center, R.id.register_login_tv));

		click(center, R.id.register_login_layout);
		LoginActivity login = openStarted(center, LoginActivity.class);
		type(login, R.id.phone_num_et, phone);
		setText(login, R.id.pwd_et, PASSWORD);
		click(login, R.id.login_btn);
		idle();
		assertEquals(context.getString(R.string.login_success), toast());
		assertTrue(login.isFinishing());
		assertTrue(prefs().getInt("key_user_id", 0) > 0);
		assertEquals(phone, prefs().getString("key_user_phone_num_id", ""));
		// The password is stored as its MD5 hex digest, not as typed.
		assertEquals(DigestUtils.md5Hex(PASSWORD), prefs().getString("key_user_pwd_id", ""));
		assertTrue(prefs().getBoolean("key_is_login_success", false));

		// Returning to the user centre after the login is modelled by pause and resume; the row
		// then reads the logout label.
		controller.pause().resume();
		assertEquals("注销", text(center, R.id.register_login_tv));
		// With the login flag set, the same row logs out instead of opening the login screen, and
		// clears the flag.
		click(center, R.id.register_login_layout);
		idle();
		assertEquals("注销成功！", toast());
		assertEquals("登录注册", text(center, R.id.register_login_tv));
		assertFalse(prefs().getBoolean("key_is_login_success", true));
	}

	@Test
	public void aChangedPasswordIsTheOneThatLogsIn() throws Exception {
		String phone = newPhone();
		register(phone);
		// The stored account phone is set to this phone before the password screen opens.
		prefs().putString("key_user_phone_num_id", phone);
		UpdatePwdActivity update = open(UpdatePwdActivity.class);
		type(update, R.id.phone_num_et, phone);
		click(update, R.id.get_verification_code_btn);
		awaitToast();
		assertEquals(CODE_SENT, toast());
		// Each step of the password screen is a layout made visible in turn: phone, then code,
		// then the new password pair.
		assertEquals(View.VISIBLE, update.findViewById(R.id.update_pwd_two_step).getVisibility());
		type(update, R.id.verification_code_et, backend().codeFor(phone));
		click(update, R.id.commit_verification_code_btn);
		assertEquals(View.VISIBLE, update.findViewById(R.id.update_pwd_three_step).getVisibility());
		setText(update, R.id.new_pwd_et, "newpass2");
		setText(update, R.id.again_pwd_et, "newpass2");
		click(update, R.id.confirm_btn);
		idle();
		assertEquals("修改成功", toast());
		assertTrue(update.isFinishing());

		// The old password is now refused and only the new one logs in, each try on a fresh login
		// screen.
		logInOnScreen(phone, PASSWORD);
		assertEquals(context.getString(R.string.account_login_error), toast());
		logInOnScreen(phone, "newpass2");
		assertEquals(context.getString(R.string.login_success), toast());
	}

	@Test
	public void theAccountMovesToANewPhoneThatThenLogsIn() {
		String oldPhone = newPhone();
		String newPhone = newPhone();
		register(oldPhone);
		logIn(oldPhone);
		AccountChangeActivity change = open(AccountChangeActivity.class);
		type(change, R.id.new_phone_num_et, newPhone);
		click(change, R.id.accout_get_ver_code_btn);
		idle();
		assertEquals(CODE_SENT, toast());
		type(change, R.id.ver_code_et, backend().codeFor(newPhone));
		click(change, R.id.accout_commit_btn);
		idle();
		assertEquals("更换成功", toast());
		assertTrue(change.isFinishing());
		// The stored phone follows the change, and the unchanged password logs in with the new
		// phone, so only the phone moved.
		assertEquals(newPhone, prefs().getString("key_user_phone_num_id", ""));

		logInOnScreen(newPhone, PASSWORD);
		assertEquals(context.getString(R.string.login_success), toast());
	}

	@Test
	public void loginSaysWhenThePhoneIsBadOrThePasswordEmptyOrWrong() {
		String phone = newPhone();
		register(phone);
		// The flag starts true so the last check proves a failed login clears it, rather than it
		// never being set.
		prefs().putBoolean("key_is_login_success", true);
		LoginActivity login = open(LoginActivity.class);
		// A number the screen rejects as malformed before any request; the toast shows at once, so
		// no idle() is needed.
		type(login, R.id.phone_num_et, "12900050406");
		setText(login, R.id.pwd_et, PASSWORD);
		click(login, R.id.login_btn);
		assertEquals(context.getString(R.string.phone_num_is_wrong), toast());

		type(login, R.id.phone_num_et, phone);
		setText(login, R.id.pwd_et, "");
		click(login, R.id.login_btn);
		assertEquals("用户密码不能为空！", toast());

		setText(login, R.id.pwd_et, "wrong1");
		click(login, R.id.login_btn);
		idle();
		assertEquals(context.getString(R.string.account_login_error), toast());
		// A wrong password keeps the login screen open.
		assertFalse(login.isFinishing());
		assertFalse(prefs().getBoolean("key_is_login_success", true));
	}

	@Test
	public void registerSaysWhenThePhoneIsTakenThePasswordsDifferOrTheCodeIsWrong() throws Exception {
		String taken = newPhone();
		// The phone is registered first, so the code request for it below is refused as already
		// taken.
		register(taken);
		PhoneRegisterActivity register = open(PhoneRegisterActivity.class);
		type(register, R.id.login_phone_num_et, taken);
		click(register, R.id.login_get_ver_code_btn);
		awaitToast();
		assertEquals("发送验证码失败，用户名已存在！", toast());

		type(register, R.id.login_phone_num_et, newPhone());
		// An arbitrary code: the commit step accepts it without a check, and only the final
		// register call refuses it.
		type(register, R.id.verification_code_et, "123456");
		click(register, R.id.login_commit_btn);
		setText(register, R.id.new_pwd_et, PASSWORD);
		setText(register, R.id.again_pwd_et, "secret2");
		click(register, R.id.confirm_btn);
		assertEquals("两次密码输入不一致!", toast());
		// both empty: refused the same way, nothing is sent
		setText(register, R.id.new_pwd_et, "");
		setText(register, R.id.again_pwd_et, "");
		// The count is taken first because the expected message equals the previous toast; one
		// more toast proves a new one showed for the empty pair.
		int shown = ShadowToast.shownToastCount();
		click(register, R.id.confirm_btn);
		idle();
		assertEquals(shown + 1, ShadowToast.shownToastCount());
		assertEquals("两次密码输入不一致!", toast());

		setText(register, R.id.new_pwd_et, PASSWORD);
		setText(register, R.id.again_pwd_et, PASSWORD);
		click(register, R.id.confirm_btn);
		idle();
		// Only with matching passwords is the register call sent; the backend refuses the made-up
		// code and nothing is logged in.
		assertEquals(context.getString(R.string.account_register_fail_invalidIdentifyingCode), toast());
		assertFalse(register.isFinishing());
		assertFalse(prefs().getBoolean("key_is_login_success", true));
	}

	@Test
	public void aFourthCodeRequestForOnePhoneInADayIsRefused() {
		AccountChangeActivity change = open(AccountChangeActivity.class);
		type(change, R.id.new_phone_num_et, newPhone());
		// Three requests per phone per day are allowed: rounds 1 to 3 get the sent toast and round
		// 4 the limit message. idle() is enough for this screen, unlike the Timer-driven ones.
		for (int i = 1; i <= 4; i++) {
			click(change, R.id.accout_get_ver_code_btn);
			idle();
			assertEquals(i < 4 ? CODE_SENT : "今日验证码获取已超过三次，请于明日再试", toast());
		}
	}

	@Test
	public void aLocationFixIsStoredAndWithTheLoginFlagLogsInAgain() {
		String phone = newPhone();
		register(phone);
		logIn(phone);
		// The user id is zeroed while the login flag stays true, so a positive id afterwards can
		// only come from the auto-login the location fix starts.
		prefs().putInt("key_user_id", 0);
		prefs().putBoolean("key_is_login_success", true);
		open(LogoActivity.class);
		// Feeds the city and coordinates to the launcher screen as its location fix.
		fixLocation("杭州市", 30.25, 120.17);

		// The stored value joins latitude, longitude and city with their labels; the city is
		// stored without its last character, as the expected string shows.
		assertEquals("latitude30.25lontitude120.17city杭州", prefs().getString("key_location", ""));
		assertTrue(prefs().getInt("key_user_id", 0) > 0);
		assertTrue(prefs().getBoolean("key_is_login_success", false));
	}

	@Test
	public void aCodeCountdownEndsWithItsScreen() throws Exception {
		// Threads alive before the test are recorded so only Timer threads started by these two
		// screens are checked.
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		ActivityController<UpdatePwdActivity> update = Robolectric.buildActivity(UpdatePwdActivity.class).setup();
		type(update.get(), R.id.phone_num_et, newPhone());
		click(update.get(), R.id.get_verification_code_btn);
		// Each screen is destroyed while its countdown runs, right after the code request starts
		// it.
		update.pause().stop().destroy();
		ActivityController<PhoneRegisterActivity> register = Robolectric.buildActivity(PhoneRegisterActivity.class).setup();
		type(register.get(), R.id.login_phone_num_et, newPhone());
		click(register.get(), R.id.login_get_ver_code_btn);
		register.pause().stop().destroy();
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// java.util.Timer names its threads Timer-N; each new one must end within two seconds
			// of its screen being destroyed.
			if (!before.contains(thread) && thread.getName().startsWith("Timer-")) {
				thread.join(2000);
				assertFalse(thread.getName(), thread.isAlive());
			}
		}
	}

	@Test
	public void login2LogsInAndStoresTheUser() {
		String phone = newPhone();
		register(phone);
		Login2Task task = new Login2Task(context, phone, PASSWORD, SessionTask.TYPE_PHONE);
		assertNull(run(task));
		// The login result the task reports equals the user id it stored, compared as a string.
		assertEquals(task.getLoginResult(), String.valueOf(prefs().getInt("key_user_id", 0)));
		assertEquals(phone, prefs().getString("key_user_phone_num_id", ""));
	}

	@Test
	public void getPasswordSendsACodeToTheAccountPhone() {
		String phone = newPhone();
		register(phone);
		// No code exists for the phone until the task asks for one, so the second check proves the
		// task sent it.
		assertNull(backend().codeFor(phone));
		assertNull(run(new GetPasswordTask(context, phone)));
		assertNotNull(backend().codeFor(phone));
	}

	/**
	 * Opens a new LoginActivity each time; callers read the resulting toast.
	 */
	private void logInOnScreen(String phone, String password) {
		LoginActivity login = open(LoginActivity.class);
		type(login, R.id.phone_num_et, phone);
		setText(login, R.id.pwd_et, password);
		click(login, R.id.login_btn);
		idle();
	}

	/**
	 * The register and password screens send a code request from a Timer, about four seconds into
	 * their countdown: runs the main looper until the answer's toast shows.
	 */
	private static void awaitToast() throws InterruptedException {
		int shown = ShadowToast.shownToastCount();
		// Gives up after 15 seconds without failing; the caller's toast assertion then fails on
		// the stale toast.
		long end = System.currentTimeMillis() + 15000;
		while (ShadowToast.shownToastCount() == shown && System.currentTimeMillis() < end) {
			// Sleeps in real time because the request runs on a real Timer thread, not on the
			// looper Robolectric advances.
			Thread.sleep(100);
			idle();
		}
	}

	private static void setText(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}
}
