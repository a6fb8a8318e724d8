package com.belvetia.bloodpressure.old.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.belvetia.bloodpressure.old.AppTestBase;
import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.manager.DataBaseManager;
import com.belvetia.bloodpressure.old.manager.PreferenceManager;
import com.belvetia.bloodpressure.old.server.Backend;
import com.belvetia.bloodpressure.old.task.AgreeDPRelationTask;
import com.belvetia.bloodpressure.old.task.BindChildTask;
import com.belvetia.bloodpressure.old.task.LoginTask;
import com.belvetia.bloodpressure.old.task.SessionTask;
import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.BloodPressInfo;
import com.belvetia.bloodpressure.old.thrift.Message;
import com.belvetia.bloodpressure.old.thrift.MessageType;
import com.belvetia.bloodpressure.old.thrift.PhoneInfo;
import com.belvetia.bloodpressure.old.thrift.Report;
import com.belvetia.bloodpressure.old.thrift.Tips;
import com.belvetia.bloodpressure.old.util.AESUtil;
import com.belvetia.bloodpressure.old.view.XListView;
import com.xiaomi.mipush.sdk.MiPushService;

import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.binary.Hex;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 11, 12, 13, binding a child (15), the type-02 and type-04 pushes (17) and
 * AgreeDPRelationTask (18), driven through their screens against the stub backend.
 */
public class ContentJobsTest extends AppTestBase {

	private static final String PASSWORD = "123456";
	private static int nextPhone = 0;

	private final Application app = RuntimeEnvironment.getApplication();

	// ---- 11: health reports ----

	@Test
	public void reportsShowAHintUntilThereAreReadingsThenOpenTheReportPage() throws Exception {
		String phone = newPhone();
		String session = register(phone);
		login(phone);

		HealthReportActivity reports = open(HealthReportActivity.class);
		XListView lv = (XListView) reports.findViewById(R.id.report_lv);
		assertEquals("暂无健康报告", ((Report) rows(lv).get(0)).getType());
		shadowOf(lv).performItemClick(1);
		assertEquals("坚持输入7天才能够获得健康报告，加油！", dialogMessage());
		assertNull(shadowOf(reports).getNextStartedActivity());

		for (int high : new int[] {120, 150, 118}) {
			BloodPressInfo info = new BloodPressInfo();
			info.setHigh_press(String.valueOf(high));
			info.setLow_press("80");
			info.setHeart_rate("70");
			info.setTime_n(System.currentTimeMillis());
			backend().uploadBloodPress(session, info);
		}
		pullDown(lv);
		List<Object> rows = rows(lv);
		assertEquals(1, rows.size());
		Report report = (Report) rows.get(0);
		assertTrue(report.getSummary(), report.getSummary().contains("共测量3次，平均血压129/80mmHg"));

		shadowOf(lv).performItemClick(1);
		Intent intent = shadowOf(reports).getNextStartedActivity();
		assertEquals(ReportDetailsActivity.class.getName(), intent.getComponent().getClassName());
		ReportDetailsActivity page = Robolectric.buildActivity(ReportDetailsActivity.class, intent).setup().get();
		WebView wv = (WebView) page.findViewById(R.id.wv_health_content);
		assertEquals(report.getUrl(), shadowOf(wv).getLastLoadedUrl());
	}

	// ---- 12: tips, details, collection ----

	@Test
	public void tipsRefreshLoadMoreAndShowTheCacheWhenOffline() {
		SmallTipsActivity tips = open(SmallTipsActivity.class);
		XListView lv = (XListView) tips.findViewById(R.id.small_tips_lv);
		assertEquals(5, rows(lv).size());

		lv.findViewById(R.id.xlistview_footer_content).performClick();
		idle();
		List<Object> rows = rows(lv);
		assertEquals(10, rows.size());
		assertEquals(6, ((Tips) rows.get(5)).getId());

		pullDown(lv);
		assertEquals(5, rows(lv).size());

		System.setProperty("bloodpress.host.url", "http://127.0.0.1:1/none");
		SmallTipsActivity offline = open(SmallTipsActivity.class);
		assertEquals(5, rows((XListView) offline.findViewById(R.id.small_tips_lv)).size());
		assertEquals("刷新获取失败！", lastToast());
	}

	@Test
	public void aTipIsCollectedFoundInTheCollectionAndCancelledThere() {
		String phone = newPhone();
		register(phone);
		login(phone);

		SmallTipsActivity tips = open(SmallTipsActivity.class);
		XListView lv = (XListView) tips.findViewById(R.id.small_tips_lv);
		Tips tip = (Tips) rows(lv).get(1);
		shadowOf(lv).performItemClick(2);
		TipsDetailsActivity details = openStarted(tips, TipsDetailsActivity.class);
		assertEquals(tip.getTitle(), text(details, R.id.tips_details_title_tv));
		assertEquals(tip.getContent(), text(details, R.id.tips_details_content_tv));
		details.findViewById(R.id.tips_details_collect_btn).performClick();
		idle();
		assertEquals("收藏成功", lastToast());

		ActivityController<CollectionActivity> controller = Robolectric.buildActivity(CollectionActivity.class).setup();
		idle();
		CollectionActivity collection = controller.get();
		XListView clv = (XListView) collection.findViewById(R.id.collection_tips_lv);
		assertEquals(1, rows(clv).size());
		assertEquals(tip.getId(), ((Tips) rows(clv).get(0)).getId());

		shadowOf(clv).performItemClick(1);
		TipsDetailsActivity collected = openStarted(collection, TipsDetailsActivity.class);
		assertEquals(View.GONE, collected.findViewById(R.id.tips_details_collect_btn).getVisibility());
		collected.findViewById(R.id.tips_details_cancle_collect_btn).performClick();
		idle();
		assertEquals("收藏取消", lastToast());
		assertEquals(102, shadowOf(collected).getResultCode());
		assertTrue(collected.isFinishing());

		controller.pause().resume();
		idle();
		assertEquals(0, rows(clv).size());
		assertEquals(collection.getString(R.string.no_more), lastToast());
	}

	@Test
	public void collectingWithoutLoginOffersTheLoginScreen() {
		Intent intent = new Intent(app, TipsDetailsActivity.class).putExtra("tipid", 3);
		TipsDetailsActivity details = Robolectric.buildActivity(TipsDetailsActivity.class, intent).setup().get();
		idle();
		assertEquals("每天固定时间测量", text(details, R.id.tips_details_title_tv));
		details.findViewById(R.id.tips_details_collect_btn).performClick();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(details.getString(R.string.dialog_need_login), shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(LoginActivity.class.getName(),
				shadowOf(details).getNextStartedActivity().getComponent().getClassName());
	}

	// ---- 13: messages ----

	@Test
	public void messagesAreSyncedShownDeletedAndOpenedByCategory() {
		String phone = newPhone();
		register(phone);
		int userId = login(phone);

		MessageActivity messages = open(MessageActivity.class);
		XListView lv = (XListView) messages.findViewById(R.id.message_lv);
		List<Object> rows = rows(lv);
		assertEquals(4, rows.size());
		assertEquals(4, DataBaseManager.getInstance(app).getMessageList(userId).size());
		// newest first
		assertEquals("温馨提示", ((Message) rows.get(0)).getTitle());

		// 7: a notice shows its summary
		shadowOf(lv).performItemClick(position(lv, MessageType.NOTICE));
		assertEquals("别忘了今天测量血压", dialogMessage());

		// 1: a system message opens its page
		Message system = (Message) rows.get(position(lv, MessageType.SYSTEM) - 1);
		shadowOf(lv).performItemClick(position(lv, MessageType.SYSTEM));
		SystemActivity page = openStarted(messages, SystemActivity.class);
		assertEquals(system.getUrl(), shadowOf((WebView) page.findViewById(R.id.wv_content)).getLastLoadedUrl());

		// 2 and 3: the details screen
		shadowOf(lv).performItemClick(position(lv, MessageType.ANSWER));
		MessageDetailsActivity details = openStarted(messages, MessageDetailsActivity.class);
		assertEquals("医生回复", text(details, R.id.tv_title));
		assertEquals("医生建议您坚持每天早晚测量血压并记录，复诊时带上记录。", text(details, R.id.tv_content));

		// long press, yes: gone from the list and the database
		int news = position(lv, MessageType.NEWS);
		lv.getOnItemLongClickListener().onItemLongClick(lv, null, news, news);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否删除此项", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(3, rows(lv).size());
		assertEquals(-1, position(lv, MessageType.NEWS));
		assertEquals(3, DataBaseManager.getInstance(app).getMessageList(userId).size());
	}

	// ---- 15: binding a child ----

	@Test
	public void aParentBindsAChildWhoAcceptsInMessages() {
		String parent = newPhone();
		String child = newPhone();
		register(parent);
		register(child);
		login(parent);

		BindingChildActivity bind = open(BindingChildActivity.class);
		enterPhone(bind, child);
		bind.findViewById(R.id.bind_child_commit).performClick();
		idle();
		assertEquals("发送成功！", lastToast());

		login(child);
		MessageActivity messages = open(MessageActivity.class);
		XListView lv = (XListView) messages.findViewById(R.id.message_lv);
		int request = position(lv, MessageType.FRIEND_REQUEST);
		assertTrue(request > 0);
		shadowOf(lv).performItemClick(request);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(String.valueOf(shadowOf(dialog).getMessage()).contains(parent));
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("恭喜你，成功和对方成为好友！", lastToast());
	}

	@Test
	@Config(instrumentedPackages = "com.belvetia.bloodpressure.old.activity")
	public void onlyASentBindRequestStartsTheSixtySecondWait() {
		String parent = newPhone();
		String child = newPhone();
		register(parent);
		register(child);
		login(parent);
		// The screen's clock is Robolectric's (its package is instrumented), which starts near 0;
		// a phone's starts at today's date.
		SystemClock.setCurrentTimeMillis(new java.util.Date().getTime());

		BindingChildActivity bind = open(BindingChildActivity.class);
		View commit = bind.findViewById(R.id.bind_child_commit);
		enterPhone(bind, newPhone());
		commit.performClick();
		idle();
		assertEquals("该手机号尚未注册", lastToast());

		enterPhone(bind, child);
		commit.performClick();
		idle();
		assertEquals("发送成功！", lastToast());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
		commit.performClick();
		idle();
		assertEquals("不能够连续发送，请五分钟后，再次尝试！", lastToast());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		commit.performClick();
		idle();
		assertEquals("发送成功！", lastToast());
	}

	// ---- 17: pushes ----

	@Test
	public void pushedReportAndTipMessagesOpenTheirScreens() {
		MiPushService.pushMessage(app, "type=02");
		idle();
		Intent reports = shadowOf(app).getNextStartedActivity();
		assertEquals(HealthReportActivity.class.getName(), reports.getComponent().getClassName());

		MiPushService.pushMessage(app, "type=04,tipid=5");
		idle();
		Intent tip = shadowOf(app).getNextStartedActivity();
		assertEquals(TipsDetailsActivity.class.getName(), tip.getComponent().getClassName());
		TipsDetailsActivity details = Robolectric.buildActivity(TipsDetailsActivity.class, tip).setup().get();
		idle();
		assertEquals("多吃蔬菜水果", text(details, R.id.tips_details_title_tv));
		assertEquals(View.VISIBLE, details.findViewById(R.id.tips_details_collect_btn).getVisibility());
	}

	// ---- 18: AgreeDPRelationTask ----

	@Test
	public void agreeDPRelationTaskAcceptsAPendingRequestOnce() {
		String parent = newPhone();
		String child = newPhone();
		register(parent);
		register(child);
		int parentId = login(parent);
		assertNull(run(new BindChildTask(app, child)));
		login(child);

		assertNull(run(new AgreeDPRelationTask(app, parentId, (byte) 1)));
		Exception again = run(new AgreeDPRelationTask(app, parentId, (byte) 1));
		assertTrue(again instanceof AException);
		assertEquals("没有该好友请求", again.getMessage());
	}

	// ---- helpers ----

	private Backend backend() {
		return server().backend();
	}

	private static String newPhone() {
		return String.format("138%04d%04d", (int) (ProcessHandle.current().pid() % 10000), nextPhone++);
	}

	private static String md5(String text) {
		try {
			return new String(Hex.encodeHex(MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** Registers a phone on the backend as the register screen would; returns a session logged in as it. */
	private String register(String phone) {
		try {
			String session = backend().getSession(new PhoneInfo());
			backend().getIdentifyingCode(session, phone, (byte) 1);
			backend().registByPhoneNumber(session, phone,
					new AESUtil().encryptHex(md5(PASSWORD), phone, session), backend().codeFor(phone));
			backend().login(session, phone, new AESUtil().encryptHex(session, phone, md5(PASSWORD)), 0);
			return session;
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** Logs the app in through LoginTask; returns the user id it stored. */
	private int login(String phone) {
		assertNull(run(new LoginTask(app, phone, PASSWORD, 0)));
		return PreferenceManager.getInstance(app).getInt("key_user_id", 0);
	}

	/** Runs a task; returns its failure, null when it succeeded. */
	private Exception run(SessionTask task) {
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
		idle();
		return result[0];
	}

	private <T extends Activity> T open(Class<T> type) {
		T activity = Robolectric.buildActivity(type).setup().get();
		idle();
		return activity;
	}

	private <T extends Activity> T openStarted(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull(intent);
		assertEquals(type.getName(), intent.getComponent().getClassName());
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}

	/** The items between the list's header and footer. */
	private static List<Object> rows(ListView lv) {
		List<Object> rows = new ArrayList<Object>();
		if (lv.getAdapter() != null) {
			for (int i = 1; i < lv.getAdapter().getCount() - 1; i++) {
				rows.add(lv.getAdapter().getItem(i));
			}
		}
		return rows;
	}

	/** The list position of the first message of a category, -1 when there is none. */
	private static int position(ListView lv, MessageType type) {
		List<Object> rows = rows(lv);
		for (int i = 0; i < rows.size(); i++) {
			if (((Message) rows.get(i)).getCate() == type) {
				return i + 1;
			}
		}
		return -1;
	}

	/** Pulls the list down past the refresh distance and lets go. */
	private static void pullDown(XListView lv) {
		long t = SystemClock.uptimeMillis();
		lv.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
		for (int y = 150; y <= 500; y += 50) {
			lv.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		lv.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 500, 0));
		idle();
	}

	/** Taps the phone field, types the number on the digital keyboard and confirms. */
	private static void enterPhone(Activity activity, String phone) {
		activity.findViewById(R.id.child_phone_num_et).performClick();
		Dialog keyboard = ShadowDialog.getLatestDialog();
		int[] keys = {R.id.digital_keyboard_btn_zero, R.id.digital_keyboard_btn_one,
				R.id.digital_keyboard_btn_two, R.id.digital_keyboard_btn_three,
				R.id.digital_keyboard_btn_four, R.id.digital_keyboard_btn_five,
				R.id.digital_keyboard_btn_six, R.id.digital_keyboard_btn_seven,
				R.id.digital_keyboard_btn_eight, R.id.digital_keyboard_btn_nine};
		for (char c : phone.toCharArray()) {
			keyboard.findViewById(keys[c - '0']).performClick();
		}
		keyboard.findViewById(R.id.digital_keyboard_btn_ok).performClick();
		assertEquals(phone, text(activity, R.id.child_phone_num_et));
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String dialogMessage() {
		return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	/** The text of the last toast, CustomToast's own layout included. */
	private static String lastToast() {
		Toast toast = ShadowToast.getLatestToast();
		assertNotNull(toast);
		if (toast.getView() != null) {
			return ((TextView) toast.getView().findViewById(R.id.toast_tv)).getText().toString();
		}
		return ShadowToast.getTextOfLatestToast();
	}
}
