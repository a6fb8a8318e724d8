package com.belvetia.bloodpressure.old.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvetia.bloodpressure.old.AppTestBase;
import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.application.MainApplication;
import com.belvetia.bloodpressure.old.manager.PreferenceManager;
import com.belvetia.bloodpressure.old.server.Backend;
import com.belvetia.bloodpressure.old.task.GetPasswordTask;
import com.belvetia.bloodpressure.old.task.Login2Task;
import com.belvetia.bloodpressure.old.task.LoginTask;
import com.belvetia.bloodpressure.old.task.SessionTask;
import com.belvetia.bloodpressure.old.thrift.PhoneInfo;
import com.belvetia.bloodpressure.old.util.AESUtil;

import java.util.Collections;
import java.util.Locale;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 3 (location fix and auto-login), 4 (register by phone), 5 (login, logout), 6 (change
 * password, change the account phone) and the Login2Task and GetPasswordTask calls of job 18.
 */
public class AccountJobsTest extends AppTestBase {

	private static final String PASSWORD = "secret1";
	private static final int[] DIGITS = {R.id.digital_keyboard_btn_zero, R.id.digital_keyboard_btn_one,
			R.id.digital_keyboard_btn_two, R.id.digital_keyboard_btn_three,
			R.id.digital_keyboard_btn_four, R.id.digital_keyboard_btn_five,
			R.id.digital_keyboard_btn_six, R.id.digital_keyboard_btn_seven,
			R.id.digital_keyboard_btn_eight, R.id.digital_keyboard_btn_nine};

	private final Context context = RuntimeEnvironment.getApplication();
	private PreferenceManager prefs() {
		return PreferenceManager.getInstance(context);
	}

	@Test
	public void registerWithTheSmsCodeLandsOnTheMainScreenLoggedIn() throws Exception {
		String phone = "13900050401";
		PhoneRegisterActivity register = Robolectric.buildActivity(PhoneRegisterActivity.class)
				.setup().get();
		type(register, R.id.login_phone_num_et, phone);
		click(register, R.id.login_get_ver_code_btn);
		assertFalse(register.findViewById(R.id.login_get_ver_code_btn).isEnabled());
		awaitToast();
		assertEquals("验证码发送成功，请查收", toast());
		assertEquals("获取验证码", text(register, R.id.login_get_ver_code_btn));

		type(register, R.id.verification_code_et, server().backend().codeFor(phone));
		click(register, R.id.login_commit_btn);
		assertEquals(View.VISIBLE, register.findViewById(R.id.twoLayout).getVisibility());
		setText(register, R.id.new_pwd_et, PASSWORD);
		setText(register, R.id.again_pwd_et, PASSWORD);
		click(register, R.id.confirm_btn);
		idle();

		assertEquals(MainActivity.class.getName(),
				shadowOf(register).getNextStartedActivity().getComponent().getClassName());
		assertTrue(register.isFinishing());
		assertEquals(phone, prefs().getString("key_user_phone_num_id", ""));
		assertTrue(prefs().getBoolean("key_is_login_success", false));
		assertTrue(prefs().getInt("key_user_id", 0) > 0);
	}

	@Test
	public void loginFromTheUserCentreStoresTheUserAndLogoutTurnsTheRowBack() throws Exception {
		String phone = "13900050402";
		register(phone);
		ActivityController<UserCenterActivity> controller = Robolectric
				.buildActivity(UserCenterActivity.class).setup();
		UserCenterActivity center = controller.get();
		assertEquals("登录注册", text(center, R.id.register_login_tv));

		click(center, R.id.register_login_layout);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
				shadowOf(center).getNextStartedActivity()).setup().get();
		type(login, R.id.phone_num_et, phone);
		setText(login, R.id.pwd_et, PASSWORD);
		click(login, R.id.login_btn);
		idle();
		assertEquals(context.getString(R.string.login_success), toast());
		assertTrue(login.isFinishing());
		assertTrue(prefs().getInt("key_user_id", 0) > 0);
		assertEquals(phone, prefs().getString("key_user_phone_num_id", ""));
		assertTrue(prefs().getBoolean("key_is_login_success", false));

		controller.pause().resume();
		assertEquals("注销", text(center, R.id.register_login_tv));
		click(center, R.id.register_login_layout);
		idle();
		assertEquals("注销成功！", toast());
		assertEquals("登录注册", text(center, R.id.register_login_tv));
		assertFalse(prefs().getBoolean("key_is_login_success", true));
	}

	@Test
	public void aChangedPasswordIsTheOneThatLogsIn() throws Exception {
		String phone = "13900050403";
		register(phone);
		prefs().putString("key_user_phone_num_id", phone);
		UpdatePwdActivity update = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
		type(update, R.id.phone_num_et, phone);
		click(update, R.id.get_verification_code_btn);
		awaitToast();
		assertEquals("验证码发送成功，请查收", toast());
		assertEquals(View.VISIBLE, update.findViewById(R.id.update_pwd_two_step).getVisibility());
		type(update, R.id.verification_code_et, server().backend().codeFor(phone));
		click(update, R.id.commit_verification_code_btn);
		assertEquals(View.VISIBLE, update.findViewById(R.id.update_pwd_three_step).getVisibility());
		setText(update, R.id.new_pwd_et, "newpass2");
		setText(update, R.id.again_pwd_et, "newpass2");
		click(update, R.id.confirm_btn);
		idle();
		assertEquals("修改成功", toast());
		assertTrue(update.isFinishing());

		logInOnScreen(phone, "newpass2");
		assertEquals(context.getString(R.string.login_success), toast());
	}

	@Test
	public void theAccountMovesToANewPhoneThatThenLogsIn() throws Exception {
		String oldPhone = "13900050404";
		String newPhone = "13900050405";
		logIn(oldPhone);
		AccountChangeActivity change = Robolectric.buildActivity(AccountChangeActivity.class)
				.setup().get();
		type(change, R.id.new_phone_num_et, newPhone);
		click(change, R.id.accout_get_ver_code_btn);
		idle();
		assertEquals("验证码发送成功，请查收", toast());
		type(change, R.id.ver_code_et, server().backend().codeFor(newPhone));
		click(change, R.id.accout_commit_btn);
		idle();
		assertEquals("更换成功", toast());
		assertTrue(change.isFinishing());

		logInOnScreen(newPhone, PASSWORD);
		assertEquals(context.getString(R.string.login_success), toast());
		assertEquals(newPhone, prefs().getString("key_user_phone_num_id", ""));
	}

	@Test
	public void loginSaysWhenThePhoneIsBadOrThePasswordEmptyOrWrong() throws Exception {
		String phone = "13900050406";
		register(phone);
		prefs().putBoolean("key_is_login_success", true);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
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
		assertFalse(login.isFinishing());
		assertFalse(prefs().getBoolean("key_is_login_success", true));
	}

	@Test
	public void registerSaysWhenThePhoneIsTakenThePasswordsDifferOrTheCodeIsWrong() throws Exception {
		String taken = "13900050407";
		register(taken);
		PhoneRegisterActivity register = Robolectric.buildActivity(PhoneRegisterActivity.class)
				.setup().get();
		type(register, R.id.login_phone_num_et, taken);
		click(register, R.id.login_get_ver_code_btn);
		awaitToast();
		assertEquals("发送验证码失败，用户名已存在！", toast());

		String phone = "13900050408";
		type(register, R.id.login_phone_num_et, phone);
		type(register, R.id.verification_code_et, "123456");
		click(register, R.id.login_commit_btn);
		setText(register, R.id.new_pwd_et, PASSWORD);
		setText(register, R.id.again_pwd_et, "secret2");
		click(register, R.id.confirm_btn);
		assertEquals("两次密码输入不一致!", toast());

		setText(register, R.id.again_pwd_et, PASSWORD);
		click(register, R.id.confirm_btn);
		idle();
		assertEquals(context.getString(R.string.account_register_fail_invalidIdentifyingCode), toast());
		assertFalse(register.isFinishing());
		assertFalse(prefs().getBoolean("key_is_login_success", true));
	}

	@Test
	public void aFourthCodeRequestForOnePhoneInADayIsRefused() {
		AccountChangeActivity change = Robolectric.buildActivity(AccountChangeActivity.class)
				.setup().get();
		type(change, R.id.new_phone_num_et, "13900050409");
		for (int i = 1; i <= 4; i++) {
			click(change, R.id.accout_get_ver_code_btn);
			idle();
			assertEquals(i < 4 ? "验证码发送成功，请查收" : "今日验证码获取已超过三次，请于明日再试", toast());
		}
	}

	@Test
	public void aLocationFixIsStoredAndWithTheLoginFlagLogsInAgain() throws Exception {
		String phone = "13900050410";
		register(phone);
		prefs().putString("key_user_phone_num_id", phone);
		prefs().putString("key_user_pwd_id", PASSWORD);
		prefs().putBoolean("key_is_login_success", true);
		Robolectric.buildActivity(LogoActivity.class).setup();
		MainApplication app = (MainApplication) context;
		Address address = new Address(Locale.CHINA);
		address.setLocality("杭州市");
		shadowOf(app.aMapLocManager.getGeocoder()).setFromLocation(Collections.singletonList(address));
		Location fix = new Location(LocationManager.NETWORK_PROVIDER);
		fix.setLatitude(30.25);
		fix.setLongitude(120.17);
		shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		idle();

		assertEquals("latitude30.25lontitude120.17city杭州", prefs().getString("key_location", ""));
		assertTrue(prefs().getInt("key_user_id", 0) > 0);
		assertTrue(prefs().getBoolean("key_is_login_success", false));
	}

	@Test
	public void login2LogsInAndStoresTheUser() throws Exception {
		String phone = "13900050411";
		register(phone);
		Login2Task task = new Login2Task(context, phone, PASSWORD, SessionTask.TYPE_PHONE);
		task.setShowProgressDialog(false);
		task.execute();
		idle();
		assertEquals(task.getLoginResult(), String.valueOf(prefs().getInt("key_user_id", 0)));
		assertEquals(phone, prefs().getString("key_user_phone_num_id", ""));
	}

	@Test
	public void getPasswordSendsACodeToTheAccountPhone() throws Exception {
		String phone = "13900050412";
		register(phone);
		assertNull(server().backend().codeFor(phone));
		GetPasswordTask task = new GetPasswordTask(context, phone);
		task.setShowProgressDialog(false);
		task.execute();
		idle();
		assertNotNull(server().backend().codeFor(phone));
	}

	/** Registers a phone at the backend with PASSWORD, as the register screen does. */
	private static void register(String phone) throws Exception {
		Backend backend = server().backend();
		String session = backend.getSession(new PhoneInfo());
		backend.getIdentifyingCode(session, phone, (byte) 1);
		backend.registByPhoneNumber(session, phone,
				new AESUtil().encryptHex(DigestUtils.md5Hex(PASSWORD), phone, session),
				backend.codeFor(phone));
	}

	/** Registers a phone and logs the app in with it, as LoginActivity's task does. */
	private void logIn(String phone) throws Exception {
		register(phone);
		LoginTask login = new LoginTask(context, phone, PASSWORD, SessionTask.TYPE_PHONE);
		login.setShowProgressDialog(false);
		login.execute();
		idle();
		assertEquals(phone, prefs().getString("key_user_phone_num_id", ""));
	}

	private void logInOnScreen(String phone, String password) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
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
		long end = System.currentTimeMillis() + 15000;
		while (ShadowToast.shownToastCount() == shown && System.currentTimeMillis() < end) {
			Thread.sleep(100);
			idle();
		}
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	private static void setText(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Enters digits with the DigitalKeyboardDialog that a tap on the field opens. */
	private static void type(Activity activity, int fieldId, String digits) {
		click(activity, fieldId);
		Dialog keyboard = ShadowDialog.getLatestDialog();
		for (char digit : digits.toCharArray()) {
			keyboard.findViewById(DIGITS[digit - '0']).performClick();
		}
		keyboard.findViewById(R.id.digital_keyboard_btn_ok).performClick();
	}

	private static String toast() {
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv))
				.getText().toString();
	}
}
