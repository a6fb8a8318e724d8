/*
 * Checks the blood pressure screens against the stub backend: measuring and the result screen,
 * saving, the history list with its counts, pulls and deletes, the chart, and a reading delivered
 * through MiPushService. Readings are put on the backend through a second session of the same
 * account, held in elsewhere and set by logInHereAndElsewhere, so the app sees them as saved on
 * another phone. rows reads list rows by laying the ListView out at a fixed size, chart takes the
 * drawn view from its container, and assertSeries compares a chart series point by point.
 */
package com.belvetia.bloodpressure.old.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belvetia.bloodpressure.old.AppTestBase;
import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.manager.DataBaseManager;
import com.belvetia.bloodpressure.old.thrift.BloodPressInfo;
import com.belvetia.bloodpressure.old.view.XListView;
import com.xiaomi.mipush.sdk.MiPushService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.achartengine.GraphicalView;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Measure, result and save, history list and chart, and the pushed reading (type 01). */
public class BloodPressureJobsTest extends AppTestBase {

	/** A session of the same account on another phone. */
	private String elsewhere;

	@Test
	public void measureSaveAndFindTheRowInTheHistory() {
		// Registers and logs in with a fresh phone, leaving the second session for the backend
		// checks at the end.
		int userId = logInHereAndElsewhere();
		String today = today();
		MeasureBloodPressureActivity measure = open(MeasureBloodPressureActivity.class);
		type(measure, R.id.high_blood_pressure_et, "135");
		type(measure, R.id.low_blood_pressure_et, "85");
		type(measure, R.id.heart_rate_et, "72");
		click(measure, R.id.measure_bp_ok_btn);

		// The measure screen starts the result screen for a result; Robolectric does not run it,
		// so the test builds it from the recorded intent.
		Intent toResult = shadowOf(measure).getNextStartedActivityForResult().intent;
		MeasureResultActivity result = Robolectric.buildActivity(MeasureResultActivity.class, toResult)
				.setup().get();
		// 135/85 falls in the high-normal band; the pulse pressure shown is 135 - 85 = 50.
		assertEquals("正常高值", text(result, R.id.measure_result_bp_tv));
		assertEquals("脉压差:50", text(result, R.id.measure_result_hl_tv));
		assertEquals("心率:72", text(result, R.id.heart_rate_tv));
		assertEquals("心率正常", text(result, R.id.measure_result_heart_rate_tv));

		click(result, R.id.measure_result_save_btn);
		idle();
		assertTrue(result.isFinishing());
		// Saving finishes the result screen with result code 2; handing that code back to the
		// measure screen empties its three fields, checked as one joined string.
		assertEquals(2, shadowOf(result).getResultCode());
		shadowOf(measure).receiveResult(toResult, 2, null);
		assertEquals("", text(measure, R.id.high_blood_pressure_et) + text(measure, R.id.low_blood_pressure_et)
				+ text(measure, R.id.heart_rate_et));

		// A new history screen lists the one saved reading, counted as good, and the backend holds
		// exactly one for this user.
		SeeBloodPressureActivity see = open(SeeBloodPressureActivity.class);
		List<View> rows = rows(see);
		assertEquals(1, rows.size());
		// today as the reading was taken (the test may run across midnight)
		String date = text(rows.get(0), R.id.bp_date_item_tv);
		assertTrue(date, date.equals(today) || date.equals(today()));
		// The high value is shown under its label on a second line.
		assertEquals("高压 \n135", text(rows.get(0), R.id.bp_high_item_tv));
		assertEquals("偏高", text(rows.get(0), R.id.bp_result_item_tv));
		assertEquals("1", text(see, R.id.list_good_tv));
		assertEquals("0", text(see, R.id.list_bad_tv));
		assertEquals(1, readingsOnBackend(userId).size());
	}

	@Test
	public void measureRefusesEmptyOutOfRangeAndHighNotAboveLow() {
		MeasureBloodPressureActivity measure = open(MeasureBloodPressureActivity.class);
		type(measure, R.id.high_blood_pressure_et, "135");
		type(measure, R.id.low_blood_pressure_et, "85");
		// High and low are filled but the heart rate is empty, so the empty-field message comes
		// first.
		assertRefused(measure, R.string.record_error_empty);

		// A heart rate of 301 is out of range; then a low of 29 and a high of 301 are refused in
		// turn, one field out of range at a time.
		type(measure, R.id.heart_rate_et, "301");
		assertRefused(measure, R.string.record_error_heart_rate);
		type(measure, R.id.heart_rate_et, "72");
		type(measure, R.id.low_blood_pressure_et, "29");
		assertRefused(measure, R.string.record_error_low_pressure);
		type(measure, R.id.high_blood_pressure_et, "301");
		assertRefused(measure, R.string.record_error_high_pressure);

		// All values in range but high equal to low is refused as a logic error, so high must be
		// strictly above low.
		type(measure, R.id.high_blood_pressure_et, "120");
		type(measure, R.id.low_blood_pressure_et, "120");
		assertRefused(measure, R.string.record_error_logic);
	}

	@Test
	public void savingWithoutLoginOffersTheLogin() {
		// Opens the result screen directly, with the three readings as string extras and no one
		// logged in.
		Intent intent = new Intent(context, MeasureResultActivity.class).putExtra("flag", 1)
				.putExtra("hbp", "135").putExtra("lbp", "85").putExtra("heartRate", "72");
		MeasureResultActivity result = Robolectric.buildActivity(MeasureResultActivity.class, intent)
				.setup().get();
		click(result, R.id.measure_result_save_btn);
		idle();

		assertEquals(context.getString(R.string.dialog_need_login), dialogMessage());
		// Accepting the login prompt starts LoginActivity while the result screen stays open.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(LoginActivity.class.getName(), started(result));
		assertFalse(result.isFinishing());
		// Nothing was saved to the local database under user id 0.
		assertEquals(0, DataBaseManager.getInstance(context).getBloodPressList(0, true).size());
	}

	@Test
	public void historyPullsCountsAndDeletes() {
		int userId = logInHereAndElsewhere();
		// Two readings from the other session: level 2 counts as good and level 5 as bad, one of
		// each.
		saveElsewhere(120, 80, 70, 2, 1000L);
		saveElsewhere(165, 105, 90, 5, 2000L);
		SeeBloodPressureActivity see = open(SeeBloodPressureActivity.class);
		assertEquals(2, rows(see).size());
		assertEquals("1", text(see, R.id.list_good_tv));
		assertEquals("1", text(see, R.id.list_bad_tv));

		// a reading saved elsewhere after the list opened comes with a pull
		saveElsewhere(100, 55, 58, 1, 3000L);
		// The pull fetches the reading saved after the screen opened.
		pullDown((XListView) see.findViewById(R.id.blood_pressure_list_lv));
		List<View> rows = rows(see);
		assertEquals(3, rows.size());
		// The newest reading, time 3000, is the first row, and its level 1 raises the bad count to
		// 2.
		assertEquals("高压 \n100", text(rows.get(0), R.id.bp_high_item_tv));
		assertEquals("2", text(see, R.id.list_bad_tv));

		// Long-pressing the first row, the 100/55 reading, and confirming deletes it from the
		// list, the local database and the backend; the bad count falls back to 1.
		rows.get(0).performLongClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("删除成功~", toast());
		assertEquals(2, rows(see).size());
		assertEquals("1", text(see, R.id.list_bad_tv));
		assertEquals(2, DataBaseManager.getInstance(context).getBloodPressList(userId, true).size());
		List<BloodPressInfo> onBackend = readingsOnBackend(userId);
		assertEquals(2, onBackend.size());
		for (BloodPressInfo info : onBackend) {
			assertFalse("100".equals(info.getHigh_press()));
		}

		// a failed pull says so and closes the pull header
		System.setProperty("bloodpress.host.url", "http://127.0.0.1:1/none");
		XListView lv = (XListView) see.findViewById(R.id.blood_pressure_list_lv);
		pullDown(lv);
		assertEquals("获取失败，请检查网络", toast());
		assertFalse(refreshing(lv));
	}

	@Test
	public void chartDrawsPressureAndHeartRateOfTheRows() {
		logInHereAndElsewhere();
		// One day in milliseconds; readings 20 and 10 days after the epoch are saved newest first,
		// while the chart plots them oldest first.
		long day = 24L * 3600 * 1000;
		saveElsewhere(165, 105, 90, 5, 20 * day);
		saveElsewhere(120, 80, 70, 2, 10 * day);
		ActivityController<SeeBloodPressureActivity> controller = Robolectric
				.buildActivity(SeeBloodPressureActivity.class).setup();
		idle();
		SeeBloodPressureActivity see = controller.get();
		// Switching to the chart tab draws the pressure and heart rate charts.
		click(see, R.id.rb_chart);
		idle();

		// The pressure chart holds low then high; x = 1 is the reading 10 days in (120/80) and x =
		// 2 the one 20 days in (165/105), hence 80, 105 and 120, 165.
		XYMultipleSeriesDataset press = chart(see, R.id.ll_chart_press).getDataset();
		assertEquals(2, press.getSeriesCount());
		assertSeries(press.getSeriesAt(0), "低压", 80, 105);
		assertSeries(press.getSeriesAt(1), "高压", 120, 165);
		assertSeries(chart(see, R.id.ll_chart_rate).getDataset().getSeriesAt(0), "心率", 70, 90);
		// The label at x = 1.0 is the MM-dd date of the older reading, formatted with the default
		// locale and time zone.
		String firstDay = new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date(10 * day));
		assertEquals(firstDay, chart(see, R.id.ll_chart_press).getRenderer().getXTextLabel(1.0));

		// a re-created screen (a rotation) keeps one list and one chart
		see = controller.recreate().get();
		idle();
		assertEquals(2, ((ViewGroup) see.findViewById(R.id.see_content)).getChildCount());
	}

	@Test
	public void pushedReadingOpensItsResult() {
		// A type 01 push carries a full reading as comma-separated key=value pairs and starts
		// MeasureResultActivity from the application context with the reading as an extra.
		MiPushService.pushMessage(context, "type=01,id=42,time=" + System.currentTimeMillis()
				+ ",high_press=150,low_press=95,heart_rate=110,mood=正常,remark=无,level=4,memberId=0");
		idle();

		Intent intent = shadowOf(context).getNextStartedActivity();
		assertEquals(MeasureResultActivity.class.getName(), intent.getComponent().getClassName());
		MeasureResultActivity result = Robolectric.buildActivity(MeasureResultActivity.class, intent)
				.setup().get();
		// 150/95 at level 4 shows as mild hypertension, pulse pressure 150 - 95 = 55, and a heart
		// rate of 110 as too fast.
		assertEquals("轻度高血压", text(result, R.id.measure_result_bp_tv));
		assertEquals("高压:150", text(result, R.id.measure_result_hp_tv));
		assertEquals("脉压差:55", text(result, R.id.measure_result_hl_tv));
		assertEquals("心率过速", text(result, R.id.measure_result_heart_rate_tv));

		// Empty mood and remark values come through as empty strings, and level is read as the
		// number 1.
		MiPushService.pushMessage(context, "type=01,id=43,time=" + System.currentTimeMillis()
				+ ",high_press=120,low_press=80,heart_rate=70,mood=,remark=,level=1,memberId=0");
		idle();
		BloodPressInfo info = (BloodPressInfo) shadowOf(context).getNextStartedActivity()
				.getSerializableExtra("info");
		assertEquals("", info.getRemark());
		assertEquals(1, info.getLevel());
	}

	private static String today() {
		// Same pattern and locale as the row date, so the two compare as strings.
		return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
	}

	private static void assertRefused(MeasureBloodPressureActivity measure, int messageId) {
		// A refused entry shows its message as a toast and starts no activity.
		click(measure, R.id.measure_bp_ok_btn);
		assertEquals(measure.getString(messageId), toast());
		assertNull(shadowOf(measure).getNextStartedActivity());
	}

	/** The row views the list shows, without its pull header and footer. */
	private static List<View> rows(Activity see) {
		ListView list = (ListView) see.findViewById(R.id.blood_pressure_list_lv);
		// An exact 480 by 2000 measure and layout makes the ListView create its child views; only
		// children that fit that height are returned.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 2000);
		List<View> rows = new ArrayList<View>();
		for (int i = 0; i < list.getChildCount(); i++) {
			// Child index plus the first visible position gives the adapter position, compared
			// with the header and footer counts to skip them.
			int position = list.getFirstVisiblePosition() + i;
			if (position >= list.getHeaderViewsCount()
					&& position < list.getCount() - list.getFooterViewsCount()) {
				rows.add(list.getChildAt(i));
			}
		}
		return rows;
	}

	private static GraphicalView chart(Activity see, int layoutId) {
		// The chart is the first child of its container layout.
		return (GraphicalView) ((LinearLayout) see.findViewById(layoutId)).getChildAt(0);
	}

	private static void assertSeries(TimeSeries series, String title, double... values) {
		assertEquals(title, series.getTitle());
		assertEquals(values.length, series.getItemCount());
		for (int i = 0; i < values.length; i++) {
			// X values are 1-based indexes, not times; both coordinates must match exactly, with
			// delta 0.
			assertEquals(i + 1, series.getX(i), 0);
			assertEquals(values[i], series.getY(i), 0);
		}
	}

	// ---- the account and the other phone ----

	/** Registers a new account, logs the app and another phone in with it; returns the user id. */
	private int logInHereAndElsewhere() {
		String phone = newPhone();
		// register gives the new account's session, kept as the other phone; logIn logs the app in
		// and gives its user id.
		elsewhere = register(phone);
		return logIn(phone);
	}

	private void saveElsewhere(int high, int low, int rate, int level, long time) {
		try {
			// The record takes the pressures and rate as strings and the level as a byte.
			backend().uploadBloodPress(elsewhere, new BloodPressInfo().setHigh_press("" + high)
					.setLow_press("" + low).setHeart_rate("" + rate).setLevel((byte) level).setTime_n(time));
		} catch (Exception e) {
			// Backend failures are rethrown as assertion errors so the test fails with the cause.
			throw new AssertionError(e);
		}
	}

	private List<BloodPressInfo> readingsOnBackend(int userId) {
		try {
			// Queries the backend through the other session for this user's readings.
			return backend().getBloodPress(elsewhere, 0, 0, userId);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}
}
