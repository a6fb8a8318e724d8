/*
 * Drives the app's screens end to end under Robolectric against the test backend reached through
 * backend(). The tests cover the five-step personal info form, binding a blood pressure device
 * from a scanned QR code, the settings screen's sound toggle as heard through the SoundPools of
 * the main screen and the digital keyboard, the main tiles, feedback, the update check, and the
 * license and about screens. State carries between steps of one test through the backend, the
 * logged-in session and the values GlobalValueManager keeps. pickDate, assertShown and frame are
 * local helpers that the tests call in the middle of their flows.
 */
package com.belvetia.bloodpressure.old.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.belvetia.bloodpressure.old.AppTestBase;
import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.dialog.DigitalKeyboardDialog;
import com.belvetia.bloodpressure.old.manager.GlobalValueManager;
import com.belvetia.bloodpressure.old.manager.ProfileManager;
import com.belvetia.bloodpressure.old.thrift.UserInfo;
import com.belvetia.bloodpressure.old.util.AESUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

/**
 * Personal info, binding a device, the settings, and the main screen's tiles and sounds.
 */
public class ProfileSettingsJobsTest extends AppTestBase {

	/**
	 * Preference keys under which the tests read the bound device id and the sound flag back
	 * through GlobalValueManager.
	 */
	private static final String KEY_DEVICE = "key_blood_pressure_device_id";
	private static final String KEY_SOUND = "key_sound_close_or_open_id";

	@Test
	public void personalInfoIsFilledInFiveStepsSavedAndShownOnTheNextVisit() throws Exception {
		// The fresh phone is registered and logged in, so the commit goes to the backend under a
		// session; the guest test below shows what a commit without one does.
		String phone = newPhone();
		register(phone);
		logIn(phone);
		PersonalMessageActivity form = open(PersonalMessageActivity.class);
		// Step one needs a sex chosen; only then does one_btn reveal the second layout, which
		// assertShown checks.
		click(form, R.id.rb_man);
		click(form, R.id.one_btn);
		assertShown(form, R.id.personal_message_two_layout);

		// With the height still empty, two_btn only toasts and the second layout stays visible.
		click(form, R.id.two_btn);
		assertEquals(form.getString(R.string.input_your_height), toast());
		assertShown(form, R.id.personal_message_two_layout);
		type(form, R.id.height_et, "172");
		click(form, R.id.two_btn);

		click(form, R.id.three_btn);
		assertEquals(form.getString(R.string.input_your_weight), toast());
		type(form, R.id.weight_et, "65");
		click(form, R.id.three_btn);

		// DatePickerDialog months count from zero, so month 2 is March, which is why the birthday
		// below reads "1950-03-15".
		pickDate(form, 1950, 2, 15);
		click(form, R.id.four_btn);
		assertShown(form, R.id.personal_message_five_layout);
		click(form, R.id.rb_is_bp_history);
		click(form, R.id.commit_btn);
		idle();
		assertEquals(form.getString(R.string.personal_set_success), toast());
		assertTrue(form.isFinishing());

		// The expected record holds exactly what was entered, with the birthday parsed by
		// AESUtil.getStringToDate, and must equal what the backend holds for this session.
		UserInfo expected = new UserInfo("male", "172", "65", "yes", AESUtil.getStringToDate("1950-03-15"));
		assertEquals(expected, backend().getUserInfo(ProfileManager.getInstance().getSession(context)));

		// A second visit must fill every field from the saved record.
		PersonalMessageActivity again = open(PersonalMessageActivity.class);
		assertTrue(((RadioButton) again.findViewById(R.id.rb_man)).isChecked());
		assertEquals("172", text(again, R.id.height_et));
		assertEquals("65", text(again, R.id.weight_et));
		assertEquals("1950-03-15", text(again, R.id.birthday_et));
		assertTrue(((RadioButton) again.findViewById(R.id.rb_is_bp_history)).isChecked());

		// offline the form shows what was saved; a change made there is saved with the rest of it
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The current network info is kept so it can be restored, since setting the active network
		// to null is what takes the app offline.
		NetworkInfo online = connectivity.getActiveNetworkInfo();
		ShadowConnectivityManager network = shadowOf(connectivity);
		network.setActiveNetworkInfo(null);
		// Offline, the form still fills from the copy saved on the device.
		PersonalMessageActivity cached = open(PersonalMessageActivity.class);
		assertEquals("172", text(cached, R.id.height_et));
		// The network comes back before the commit, so the save reaches the backend; every field
		// is already filled, so pressing the five step buttons in order passes each check.
		network.setActiveNetworkInfo(online);
		type(cached, R.id.height_et, "175");
		for (int step : new int[] {R.id.one_btn, R.id.two_btn, R.id.three_btn, R.id.four_btn, R.id.commit_btn}) {
			click(cached, step);
		}
		idle();
		// Only the height changed, so the same expected record is reused with 175.
		expected.setHeight("175");
		assertEquals(expected, backend().getUserInfo(ProfileManager.getInstance().getSession(context)));
		// Offline again, the form must show 175, so saving also refreshed the copy kept on the
		// device.
		network.setActiveNetworkInfo(null);
		PersonalMessageActivity savedOffline = open(PersonalMessageActivity.class);
		assertTrue(((RadioButton) savedOffline.findViewById(R.id.rb_man)).isChecked());
		assertEquals("175", text(savedOffline, R.id.height_et));
	}

	@Test
	public void aGuestsFormRefusesEmptyStepsAndSavingAsksToLogIn() {
		// No register or logIn here, so the form is opened as a guest.
		PersonalMessageActivity form = open(PersonalMessageActivity.class);
		// An empty step toasts its prompt and keeps its own layout showing; the same holds for the
		// birthday and history steps below.
		click(form, R.id.one_btn);
		assertEquals(form.getString(R.string.input_your_sex), toast());
		assertShown(form, R.id.personal_message_one_layout);
		click(form, R.id.rb_woman);
		click(form, R.id.one_btn);
		type(form, R.id.height_et, "160");
		click(form, R.id.two_btn);
		type(form, R.id.weight_et, "50");
		click(form, R.id.three_btn);

		click(form, R.id.four_btn);
		assertEquals(form.getString(R.string.input_your_birthday), toast());
		assertShown(form, R.id.personal_message_four_layout);
		// Month 0 is January, so this is 1 January 1948.
		pickDate(form, 1948, 0, 1);
		click(form, R.id.four_btn);
		assertShown(form, R.id.personal_message_five_layout);

		// Committing before a history choice is made only toasts.
		click(form, R.id.commit_btn);
		assertEquals(form.getString(R.string.select_is_have_high_bp_history), toast());
		click(form, R.id.rb_no_bp_history);
		click(form, R.id.commit_btn);
		idle();
		// Once everything is filled, a guest's commit shows the need-login dialog instead of
		// saving, and the form stays open.
		assertEquals(form.getString(R.string.dialog_need_login), dialogMessage());
		assertFalse(form.isFinishing());
	}

	@Test
	public void aDeviceIsBoundByScanningItsCode() throws Exception {
		String phone = newPhone();
		register(phone);
		logIn(phone);
		// On a fresh account the scan button shows the unbound label.
		BindDeviceListActivity list = open(BindDeviceListActivity.class);
		Button scan = (Button) list.findViewById(R.id.btn_scan);
		assertEquals("扫描", scan.getText().toString());
		scan.performClick();
		// The click starts the scanner for a result; the test builds EquipmentScanActivity from
		// that same intent, so the result can be routed back to the list.
		ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
		EquipmentScanActivity scanner = Robolectric
				.buildActivity(EquipmentScanActivity.class, request.intent).setup().get();
		SurfaceView preview = (SurfaceView) scanner.findViewById(R.id.preview_view);
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
		// The loop runs over a copy, so a callback that changes the holder's list cannot disturb
		// it; surfaceCreated is what makes the scanner open its camera.
		for (SurfaceHolder.Callback callback : new ArrayList<SurfaceHolder.Callback>(holder.getCallbacks())) {
			callback.surfaceCreated(holder);
		}
		// The scanner's private camera field is read by reflection so the test can push preview
		// frames into it at its preview size.
		Camera camera = ReflectionHelpers.getField(scanner, "camera");
		Camera.Size size = camera.getParameters().getPreviewSize();

		// A blank frame decodes to nothing and the scanner stays open; a frame carrying a QR code
		// finishes it and releases the camera.
		shadowOf(camera).invokePreviewCallback(frame(null, size));
		assertFalse(scanner.isFinishing());
		shadowOf(camera).invokePreviewCallback(frame("id=BP-0042", size));
		assertTrue(scanner.isFinishing());
		assertTrue(shadowOf(camera).isReleased());

		// The scanner's result code and intent are handed to the list as if it had returned, and
		// the idle lets the binding call finish.
		shadowOf(list).receiveResult(request.intent, shadowOf(scanner).getResultCode(),
				shadowOf(scanner).getResultIntent());
		idle();
		assertEquals("绑定设备（已绑定）", scan.getText().toString());
		// The part after "id=" is what gets stored, and a reopened list still shows the bound
		// label.
		assertEquals("BP-0042", GlobalValueManager.getInstance(context).getBloodPressureDeviceId(context, KEY_DEVICE));
		BindDeviceListActivity again = open(BindDeviceListActivity.class);
		assertEquals("绑定设备（已绑定）", ((Button) again.findViewById(R.id.btn_scan)).getText().toString());
	}

	@Test
	public void aDeviceOfAnotherUserIsNotBound() throws Exception {
		// Another account binds BP-0099 directly on the backend before this user tries it.
		backend().bindDeviceOldMan(register(newPhone()), "BP-0099");
		String phone = newPhone();
		register(phone);
		logIn(phone);
		BindDeviceListActivity list = open(BindDeviceListActivity.class);
		list.findViewById(R.id.btn_scan).performClick();
		ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
		// The scanner is skipped and the list is handed a result in the form the first test's scan
		// produced.
		shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK,
				new Intent().putExtra("result", "id=BP-0099"));
		idle();
		// The refusal toasts, leaves the button on the scan label and stores an empty device id.
		assertEquals("该设备已被其他用户绑定", toast());
		assertEquals("扫描", ((Button) list.findViewById(R.id.btn_scan)).getText().toString());
		assertEquals("", GlobalValueManager.getInstance(context).getBloodPressureDeviceId(context, KEY_DEVICE));
	}

	@Test
	public void theSoundToggleTurnsTheTileAndKeyboardSoundsOffAndOn() {
		// Sound starts on, so the label offers to close it; one click turns it off, stores false
		// and switches the label.
		SettingActivity settings = open(SettingActivity.class);
		assertEquals(settings.getString(R.string.close_sound), text(settings, R.id.sound_tv));
		click(settings, R.id.sound_layout);
		assertEquals(settings.getString(R.string.open_sound), text(settings, R.id.sound_tv));
		assertFalse(GlobalValueManager.getInstance(context).getSoundTips(context, KEY_SOUND));

		MainActivity main = open(MainActivity.class);
		// The SoundPools sit in the private sndPool fields of the main screen and the keyboard, so
		// the test reads them by reflection to watch loading and playing.
		ShadowSoundPool tiles = shadowOf((SoundPool) ReflectionHelpers.getField(main, "sndPool"));
		DigitalKeyboardDialog keyboard = new DigitalKeyboardDialog(main);
		keyboard.show();
		ShadowSoundPool keys = shadowOf((SoundPool) ReflectionHelpers.getField(keyboard, "sndPool"));
		// A tile click and a key press made while sound is off.
		click(main, R.id.blood_pressure_input_layout);
		keyboard.findViewById(R.id.digital_keyboard_btn_one).performClick();
		// neither sound was even loaded (the shadow refuses to finish loading an unknown one)
		assertThrows(IllegalArgumentException.class, () -> tiles.notifyResourceLoaded(R.raw.bp_measure, true));
		assertThrows(IllegalArgumentException.class, () -> keys.notifyResourceLoaded(R.raw.one, true));

		// Turning sound back on stores true; the same tile and key now load their sounds, the test
		// completes each load, and idling lets playback run so both count as played.
		click(settings, R.id.sound_layout);
		assertEquals(settings.getString(R.string.close_sound), text(settings, R.id.sound_tv));
		assertTrue(GlobalValueManager.getInstance(context).getSoundTips(context, KEY_SOUND));
		click(main, R.id.blood_pressure_input_layout);
		keyboard.findViewById(R.id.digital_keyboard_btn_one).performClick();
		tiles.notifyResourceLoaded(R.raw.bp_measure, true);
		keys.notifyResourceLoaded(R.raw.one, true);
		idle();
		assertTrue(tiles.wasResourcePlayed(R.raw.bp_measure));
		assertTrue(keys.wasResourcePlayed(R.raw.one));
	}

	@Test
	public void eachMainTileOpensItsScreen() {
		MainActivity main = open(MainActivity.class);
		// tiles and screens are parallel arrays, with tiles[i] expected to start screens[i].
		int[] tiles = {R.id.blood_pressure_input_layout, R.id.blood_pressure_see_layout,
				R.id.health_report_layout, R.id.small_tips_layout, R.id.message_layout,
				R.id.user_center_layout};
		Class<?>[] screens = {MeasureBloodPressureActivity.class, SeeBloodPressureActivity.class,
				HealthReportActivity.class, SmallTipsActivity.class, MessageActivity.class,
				UserCenterActivity.class};
		for (int i = 0; i < tiles.length; i++) {
			click(main, tiles[i]);
			assertEquals(screens[i].getName(), started(main));
		}
	}

	@Test
	public void feedbackRefusesEmptyAndShortTextAndSendsTheRest() {
		SettingActivity settings = open(SettingActivity.class);
		click(settings, R.id.feedback_layout);
		FeedBackActivity feedback = openStarted(settings, FeedBackActivity.class);
		EditText content = (EditText) feedback.findViewById(R.id.et_content);

		// Whitespace-only text counts as empty, and the field is left empty afterwards.
		content.setText("   ");
		click(feedback, R.id.feedback_ok_btn);
		assertEquals("内容不能为空~~", toast());
		assertEquals("", content.getText().toString());

		// The three-character text is refused as too short, while the nine-character text below is
		// accepted, so the limit lies between them.
		content.setText("很好用");
		click(feedback, R.id.feedback_ok_btn);
		assertEquals("为了给您提供更好的服务，请认真输入~~", toast());

		content.setText("字再大一点就更好了");
		click(feedback, R.id.feedback_ok_btn);
		idle();
		assertEquals(feedback.getString(R.string.feedback_success), toast());
		assertTrue(feedback.isFinishing());
		// A sent text ends up in the backend's feedback list, and the screen closes.
		assertTrue(backend().feedbacks().contains("字再大一点就更好了"));
	}

	@Test
	public void theUpdateCheckSaysNewestOrOffersTheDownload() {
		SettingActivity settings = open(SettingActivity.class);
		click(settings, R.id.check_update_layout);
		idle();
		assertEquals("已经是最新版本~", toast());

		// The backend's latest version is raised for this one check; the finally puts back "1.0",
		// the value under which the first check reported the newest version.
		backend().setData("update.latest_version", "1.1");
		try {
			click(settings, R.id.check_update_layout);
			idle();
		} finally {
			backend().setData("update.latest_version", "1.0");
		}
		assertEquals(settings.getString(R.string.dialog_check_update), dialogMessage());
		// Confirming the dialog starts a VIEW intent for the download address.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Intent download = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("http://127.0.0.1/download/bloodpressure-old.apk", download.getDataString());
	}

	@Test
	public void licenseAndAboutOpenFromTheSettings() {
		SettingActivity settings = open(SettingActivity.class);
		click(settings, R.id.license_layout);
		openStarted(settings, LicenseActivity.class);
		click(settings, R.id.about_layout);
		openStarted(settings, AboutActivity.class);
	}

	/**
	 * Only checks that the view is visible, not that the other step layouts are hidden.
	 */
	private static void assertShown(Activity activity, int id) {
		assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
	}

	/**
	 * Clicking the birthday field opens a DatePickerDialog; the date is set on it and confirmed,
	 * then idling lets the field update before the next step.
	 */
	private static void pickDate(Activity activity, int year, int month, int day) {
		click(activity, R.id.birthday_et);
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(year, month, day);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	/** A preview frame: white, with a QR code of text in the middle of its luminance plane. */
	private static byte[] frame(String text, Camera.Size size) throws Exception {
		// YUV 4:2:0 layout: a full luminance plane of width*height bytes followed by half as many
		// chroma bytes, so 640x480 gives 460800 bytes, of which the first 307200 are set to white
		// and the chroma stays 0.
		byte[] yuv = new byte[size.width * size.height * 3 / 2];
		Arrays.fill(yuv, 0, size.width * size.height, (byte) 0xff);
		if (text != null) {
			// The code takes three quarters of the shorter side (360 for a 480-pixel height) and
			// is centred by using the encoded matrix's own size.
			int side = Math.min(size.width, size.height) * 3 / 4;
			BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
			int left = (size.width - code.getWidth()) / 2;
			int top = (size.height - code.getHeight()) / 2;
			for (int y = 0; y < code.getHeight(); y++) {
				for (int x = 0; x < code.getWidth(); x++) {
					if (code.get(x, y)) {
						// Each dark module becomes a black luminance pixel at its row and column
						// offset in the plane.
						yuv[(top + y) * size.width + left + x] = 0;
					}
				}
			}
		}
		return yuv;
	}
}
