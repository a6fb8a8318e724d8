package com.belvetia.bloodpressure.old.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvetia.bloodpressure.old.AppTestBase;
import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.manager.DataBaseManager;
import com.belvetia.bloodpressure.old.server.Backend;
import com.belvetia.bloodpressure.old.task.LoginTask;
import com.belvetia.bloodpressure.old.thrift.BloodPressInfo;
import com.belvetia.bloodpressure.old.thrift.PhoneInfo;
import com.belvetia.bloodpressure.old.util.AESUtil;
import com.xiaomi.mipush.sdk.MiPushService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.achartengine.GraphicalView;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.apache.commons.codec.digest.DigestUtils;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7-10 and the type-01 push of job 17: measure, result and save, history list and chart. */
public class BloodPressureJobsTest extends AppTestBase {

	private static final int[] DIGITS = {R.id.digital_keyboard_btn_zero, R.id.digital_keyboard_btn_one,
			R.id.digital_keyboard_btn_two, R.id.digital_keyboard_btn_three, R.id.digital_keyboard_btn_four,
			R.id.digital_keyboard_btn_five, R.id.digital_keyboard_btn_six, R.id.digital_keyboard_btn_seven,
			R.id.digital_keyboard_btn_eight, R.id.digital_keyboard_btn_nine};
	private static final String PASSWORD = "secret1";
	private static int phones;

	private final Context context = RuntimeEnvironment.getApplication();
	private String phone;
	/** A session of the same account on another phone. */
	private String elsewhere;

	@Test
	public void measureSaveAndFindTheRowInTheHistory() {
		int userId = logIn();
		MeasureBloodPressureActivity measure = Robolectric.buildActivity(MeasureBloodPressureActivity.class)
				.setup().get();
		enter(measure, R.id.high_blood_pressure_et, "135");
		enter(measure, R.id.low_blood_pressure_et, "85");
		enter(measure, R.id.heart_rate_et, "72");
		measure.findViewById(R.id.measure_bp_ok_btn).performClick();

		Intent toResult = shadowOf(measure).getNextStartedActivityForResult().intent;
		MeasureResultActivity result = Robolectric.buildActivity(MeasureResultActivity.class, toResult)
				.setup().get();
		assertEquals("正常高值", text(result, R.id.measure_result_bp_tv));
		assertEquals("脉压差:50", text(result, R.id.measure_result_hl_tv));
		assertEquals("心率:72", text(result, R.id.heart_rate_tv));
		assertEquals("心率正常", text(result, R.id.measure_result_heart_rate_tv));

		result.findViewById(R.id.measure_result_save_btn).performClick();
		idle();
		assertTrue(result.isFinishing());
		assertEquals(2, shadowOf(result).getResultCode());
		shadowOf(measure).receiveResult(toResult, 2, null);
		assertEquals("", text(measure, R.id.high_blood_pressure_et) + text(measure, R.id.low_blood_pressure_et)
				+ text(measure, R.id.heart_rate_et));

		SeeBloodPressureActivity see = openHistory();
		List<View> rows = rows(see);
		assertEquals(1, rows.size());
		assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()),
				text(rows.get(0), R.id.bp_date_item_tv));
		assertEquals("高压 \n135", text(rows.get(0), R.id.bp_high_item_tv));
		assertEquals("偏高", text(rows.get(0), R.id.bp_result_item_tv));
		assertEquals("1", text(see, R.id.list_good_tv));
		assertEquals("0", text(see, R.id.list_bad_tv));
		assertEquals(1, readingsOnBackend(userId).size());
	}

	@Test
	public void measureRefusesEmptyOutOfRangeAndHighNotAboveLow() {
		MeasureBloodPressureActivity measure = Robolectric.buildActivity(MeasureBloodPressureActivity.class)
				.setup().get();
		enter(measure, R.id.high_blood_pressure_et, "135");
		enter(measure, R.id.low_blood_pressure_et, "85");
		assertRefused(measure, R.string.record_error_empty);

		enter(measure, R.id.heart_rate_et, "301");
		assertRefused(measure, R.string.record_error_heart_rate);
		enter(measure, R.id.heart_rate_et, "72");
		enter(measure, R.id.low_blood_pressure_et, "29");
		assertRefused(measure, R.string.record_error_low_pressure);
		enter(measure, R.id.high_blood_pressure_et, "301");
		assertRefused(measure, R.string.record_error_high_pressure);

		enter(measure, R.id.high_blood_pressure_et, "120");
		enter(measure, R.id.low_blood_pressure_et, "120");
		assertRefused(measure, R.string.record_error_logic);
	}

	@Test
	public void savingWithoutLoginOffersTheLogin() {
		Intent intent = new Intent(context, MeasureResultActivity.class).putExtra("flag", 1)
				.putExtra("hbp", "135").putExtra("lbp", "85").putExtra("heartRate", "72");
		MeasureResultActivity result = Robolectric.buildActivity(MeasureResultActivity.class, intent)
				.setup().get();
		result.findViewById(R.id.measure_result_save_btn).performClick();
		idle();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(context.getString(R.string.dialog_need_login),
				shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(LoginActivity.class.getName(),
				shadowOf(result).getNextStartedActivity().getComponent().getClassName());
		assertFalse(result.isFinishing());
		assertEquals(0, DataBaseManager.getInstance(context).getBloodPressList(0, true).size());
	}

	@Test
	public void historyPullsCountsAndDeletes() {
		int userId = logIn();
		saveElsewhere(120, 80, 70, 2, 1000L);
		saveElsewhere(165, 105, 90, 5, 2000L);
		SeeBloodPressureActivity see = openHistory();
		assertEquals(2, rows(see).size());
		assertEquals("1", text(see, R.id.list_good_tv));
		assertEquals("1", text(see, R.id.list_bad_tv));

		// a reading saved elsewhere after the list opened comes with a pull
		saveElsewhere(100, 55, 58, 1, 3000L);
		pullDown((ListView) see.findViewById(R.id.blood_pressure_list_lv));
		idle();
		List<View> rows = rows(see);
		assertEquals(3, rows.size());
		assertEquals("高压 \n100", text(rows.get(0), R.id.bp_high_item_tv));
		assertEquals("2", text(see, R.id.list_bad_tv));

		rows.get(0).performLongClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("删除成功~", ShadowToast.getTextOfLatestToast());
		assertEquals(2, rows(see).size());
		assertEquals("1", text(see, R.id.list_bad_tv));
		assertEquals(2, DataBaseManager.getInstance(context).getBloodPressList(userId, true).size());
		List<BloodPressInfo> onBackend = readingsOnBackend(userId);
		assertEquals(2, onBackend.size());
		for (BloodPressInfo info : onBackend) {
			assertFalse("100".equals(info.getHigh_press()));
		}
	}

	@Test
	public void chartDrawsPressureAndHeartRateOfTheRows() {
		logIn();
		long day = 24L * 3600 * 1000;
		saveElsewhere(165, 105, 90, 5, 20 * day);
		saveElsewhere(120, 80, 70, 2, 10 * day);
		SeeBloodPressureActivity see = openHistory();
		see.findViewById(R.id.rb_chart).performClick();
		idle();

		XYMultipleSeriesDataset press = dataset(see, R.id.ll_chart_press);
		assertEquals(2, press.getSeriesCount());
		assertSeries(press.getSeriesAt(0), "低压", 80, 105);
		assertSeries(press.getSeriesAt(1), "高压", 120, 165);
		assertSeries(dataset(see, R.id.ll_chart_rate).getSeriesAt(0), "心率", 70, 90);
		String firstDay = new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date(10 * day));
		assertEquals(firstDay, chart(see, R.id.ll_chart_press).getRenderer().getXTextLabel(1.0));
	}

	@Test
	public void pushedReadingOpensItsResult() {
		MiPushService.pushMessage(context, "type=01,id=42,time=" + System.currentTimeMillis()
				+ ",high_press=150,low_press=95,heart_rate=110,mood=正常,remark=无,level=4,memberId=0");
		idle();

		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(MeasureResultActivity.class.getName(), intent.getComponent().getClassName());
		MeasureResultActivity result = Robolectric.buildActivity(MeasureResultActivity.class, intent)
				.setup().get();
		assertEquals("轻度高血压", text(result, R.id.measure_result_bp_tv));
		assertEquals("高压:150", text(result, R.id.measure_result_hp_tv));
		assertEquals("脉压差:55", text(result, R.id.measure_result_hl_tv));
		assertEquals("心率过速", text(result, R.id.measure_result_heart_rate_tv));
	}

	// ---- the user's moves ----

	/** Taps the field and types the digits on the keyboard dialog it opens. */
	private static void enter(Activity activity, int fieldId, String digits) {
		activity.findViewById(fieldId).performClick();
		Dialog keyboard = ShadowDialog.getLatestDialog();
		for (char c : digits.toCharArray()) {
			keyboard.findViewById(DIGITS[c - '0']).performClick();
		}
		keyboard.findViewById(R.id.digital_keyboard_btn_ok).performClick();
	}

	private static void assertRefused(MeasureBloodPressureActivity measure, int messageId) {
		measure.findViewById(R.id.measure_bp_ok_btn).performClick();
		assertEquals(measure.getString(messageId),
				text(ShadowToast.getLatestToast().getView(), R.id.toast_tv));
		assertNull(shadowOf(measure).getNextStartedActivity());
	}

	private static SeeBloodPressureActivity openHistory() {
		SeeBloodPressureActivity see = Robolectric.buildActivity(SeeBloodPressureActivity.class)
				.setup().get();
		idle();
		return see;
	}

	/** Pulls the list down from its top by about three fingers and lets go. */
	private static void pullDown(ListView list) {
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
		for (int y = 60; y <= 460; y += 50) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 460, 0));
	}

	/** The row views the list shows, without its pull header and footer. */
	private static List<View> rows(Activity see) {
		ListView list = (ListView) see.findViewById(R.id.blood_pressure_list_lv);
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 2000);
		List<View> rows = new ArrayList<View>();
		for (int i = 0; i < list.getChildCount(); i++) {
			int position = list.getFirstVisiblePosition() + i;
			if (position >= list.getHeaderViewsCount()
					&& position < list.getCount() - list.getFooterViewsCount()) {
				rows.add(list.getChildAt(i));
			}
		}
		return rows;
	}

	private static GraphicalView chart(Activity see, int layoutId) {
		return (GraphicalView) ((LinearLayout) see.findViewById(layoutId)).getChildAt(0);
	}

	private static XYMultipleSeriesDataset dataset(Activity see, int layoutId) {
		return chart(see, layoutId).getDataset();
	}

	private static void assertSeries(TimeSeries series, String title, double... values) {
		assertEquals(title, series.getTitle());
		assertEquals(values.length, series.getItemCount());
		for (int i = 0; i < values.length; i++) {
			assertEquals(i + 1, series.getX(i), 0);
			assertEquals(values[i], series.getY(i), 0);
		}
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	// ---- the account and the other phone ----

	/** Registers a new account on the backend, logs the app in with it; returns the user id. */
	private int logIn() {
		Backend backend = server().backend();
		phone = String.format("1365%07d", ++phones);
		try {
			String key = backend.getSession(new PhoneInfo());
			backend.getIdentifyingCode(key, phone, (byte) 1);
			backend.registByPhoneNumber(key, phone,
					new AESUtil().encryptHex(DigestUtils.md5Hex(PASSWORD), phone, key), backend.codeFor(phone));
			elsewhere = backend.getSession(new PhoneInfo());
			backend.login(elsewhere, phone, new AESUtil().encryptHex(elsewhere, phone, DigestUtils.md5Hex(PASSWORD)), 0);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		LoginTask login = new LoginTask(context, phone, PASSWORD, 0);
		login.setShowProgressDialog(false);
		login.execute();
		idle();
		return Integer.parseInt(login.getLoginResult());
	}

	private void saveElsewhere(int high, int low, int rate, int level, long time) {
		try {
			server().backend().uploadBloodPress(elsewhere, new BloodPressInfo().setHigh_press("" + high)
					.setLow_press("" + low).setHeart_rate("" + rate).setLevel((byte) level).setTime_n(time));
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	private List<BloodPressInfo> readingsOnBackend(int userId) {
		try {
			return server().backend().getBloodPress(elsewhere, 0, 0, userId);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}
}
