/*
 * Drives the report, tip, collection, message and child-binding screens, the pushed report and
 * tip, and AgreeDPRelationTask against the stub backend, checking list contents, dialogs, toasts
 * and started activities. The rows helper reads items straight from the list adapter, skipping the
 * pull header at position 0 and the footer at the end, so a click position is the row index plus
 * one; position finds a message category the same way. Several tests point the host property at an
 * unreachable address to force the failure path. Tests that need an account register fresh phones
 * and log one in before opening a screen.
 */
package com.belvetia.bloodpressure.old.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.belvetia.bloodpressure.old.AppTestBase;
import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.manager.DataBaseManager;
import com.belvetia.bloodpressure.old.task.AgreeDPRelationTask;
import com.belvetia.bloodpressure.old.task.BindChildTask;
import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.BloodPressInfo;
import com.belvetia.bloodpressure.old.thrift.Message;
import com.belvetia.bloodpressure.old.thrift.MessageType;
import com.belvetia.bloodpressure.old.thrift.Report;
import com.belvetia.bloodpressure.old.thrift.Tips;
import com.belvetia.bloodpressure.old.view.XListView;
import com.xiaomi.mipush.sdk.MiPushService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Health reports, tips and their collection, messages, binding a child, the pushed report and tip
 * (types 02 and 04) and AgreeDPRelationTask, driven through their screens against the stub backend.
 */
public class ContentJobsTest extends AppTestBase {

	// ---- 11: health reports ----

	@Test
	public void reportsShowAHintUntilThereAreReadingsThenOpenTheReportPage() throws Exception {
		// a guest's pull asks for the login and closes the pull header
		XListView guest = (XListView) open(HealthReportActivity.class).findViewById(R.id.report_lv);
		pullDown(guest);
		assertEquals(context.getString(R.string.dialog_need_login), dialogMessage());
		assertFalse(refreshing(guest));

		String phone = newPhone();
		String session = register(phone);
		logIn(phone);

		HealthReportActivity reports = open(HealthReportActivity.class);
		XListView lv = (XListView) reports.findViewById(R.id.report_lv);
		// With no readings the list holds one placeholder report whose type field carries the
		// no-report text; tapping it at position 1 gives a hint dialog and opens nothing.
		assertEquals("暂无健康报告", ((Report) rows(lv).get(0)).getType());
		shadowOf(lv).performItemClick(1);
		assertEquals("坚持输入7天才能够获得健康报告，加油！", dialogMessage());
		assertNull(shadowOf(reports).getNextStartedActivity());

		// Three readings uploaded through the session make a report: it counts 3 and averages the
		// highs, (120 + 150 + 118) / 3 = 129.3, shown as 129, with the low at 80.
		for (int high : new int[] {120, 150, 118}) {
			BloodPressInfo info = new BloodPressInfo();
			info.setHigh_press(String.valueOf(high));
			info.setLow_press("80");
			info.setHeart_rate("70");
			info.setTime_n(System.currentTimeMillis());
			backend().uploadBloodPress(session, info);
		}
		// A pull replaces the placeholder with the one real report.
		pullDown(lv);
		List<Object> rows = rows(lv);
		assertEquals(1, rows.size());
		Report report = (Report) rows.get(0);
		assertTrue(report.getSummary(), report.getSummary().contains("共测量3次，平均血压129/80mmHg"));

		shadowOf(lv).performItemClick(1);
		ReportDetailsActivity page = openStarted(reports, ReportDetailsActivity.class);
		WebView wv = (WebView) page.findViewById(R.id.wv_health_content);
		// The details page loads the report's own URL in its WebView.
		assertEquals(report.getUrl(), shadowOf(wv).getLastLoadedUrl());
	}

	// ---- 12: tips, details, collection ----

	@Test
	public void tipsRefreshLoadMoreAndShowTheCacheWhenOffline() {
		SmallTipsActivity tips = open(SmallTipsActivity.class);
		XListView lv = (XListView) tips.findViewById(R.id.small_tips_lv);
		// The first page holds five tips.
		assertEquals(5, rows(lv).size());

		// Clicking the footer loads the next five after them; the sixth row is the tip with id 6.
		lv.findViewById(R.id.xlistview_footer_content).performClick();
		idle();
		List<Object> rows = rows(lv);
		assertEquals(10, rows.size());
		assertEquals(6, ((Tips) rows.get(5)).getId());

		// A pull refreshes back to the first page only.
		pullDown(lv);
		assertEquals(5, rows(lv).size());

		System.setProperty("bloodpress.host.url", "http://127.0.0.1:1/none");
		// Opened offline, the screen still shows the five cached tips along with a refresh-failed
		// toast.
		SmallTipsActivity offline = open(SmallTipsActivity.class);
		assertEquals(5, rows((XListView) offline.findViewById(R.id.small_tips_lv)).size());
		assertEquals("刷新获取失败！", toast());
	}

	@Test
	public void aTipIsCollectedFoundInTheCollectionAndCancelledThere() {
		String phone = newPhone();
		register(phone);
		logIn(phone);

		SmallTipsActivity tips = open(SmallTipsActivity.class);
		XListView lv = (XListView) tips.findViewById(R.id.small_tips_lv);
		// Row index 1 is list position 2, because the pull header is position 0.
		Tips tip = (Tips) rows(lv).get(1);
		shadowOf(lv).performItemClick(2);
		TipsDetailsActivity details = openStarted(tips, TipsDetailsActivity.class);
		assertEquals(tip.getTitle(), text(details, R.id.tips_details_title_tv));
		assertEquals(tip.getContent(), text(details, R.id.tips_details_content_tv));
		details.findViewById(R.id.tips_details_collect_btn).performClick();
		idle();
		assertEquals("收藏成功", toast());

		// A fresh collection screen shows only the collected tip, matched by id.
		ActivityController<CollectionActivity> controller = Robolectric.buildActivity(CollectionActivity.class).setup();
		idle();
		CollectionActivity collection = controller.get();
		XListView clv = (XListView) collection.findViewById(R.id.collection_tips_lv);
		assertEquals(1, rows(clv).size());
		assertEquals(tip.getId(), ((Tips) rows(clv).get(0)).getId());

		shadowOf(clv).performItemClick(1);
		TipsDetailsActivity collected = openStarted(collection, TipsDetailsActivity.class);
		// Opened from the collection, the details screen hides the collect button and the cancel
		// button is used instead.
		assertEquals(View.GONE, collected.findViewById(R.id.tips_details_collect_btn).getVisibility());
		collected.findViewById(R.id.tips_details_cancle_collect_btn).performClick();
		idle();
		assertEquals("收藏取消", toast());
		// Cancelling finishes the screen with result code 102.
		assertEquals(102, shadowOf(collected).getResultCode());
		assertTrue(collected.isFinishing());

		// Resuming the collection reloads it: empty, with the no-more toast.
		controller.pause().resume();
		idle();
		assertEquals(0, rows(clv).size());
		assertEquals(collection.getString(R.string.no_more), toast());
		// the list was told, so the cancelled tip's row is off the screen too
		assertNull(clv.findViewById(R.id.tips_lv_item_title_tv));
	}

	// ---- 13: messages ----

	@Test
	public void messagesAreSyncedShownDeletedAndOpenedByCategory() {
		String phone = newPhone();
		register(phone);
		int userId = logIn(phone);

		MessageActivity messages = open(MessageActivity.class);
		XListView lv = (XListView) messages.findViewById(R.id.message_lv);
		List<Object> rows = rows(lv);
		// The sync brings four messages, stored in the local database as well.
		assertEquals(4, rows.size());
		assertEquals(4, DataBaseManager.getInstance(context).getMessageList(userId).size());
		// newest first
		assertEquals("温馨提示", ((Message) rows.get(0)).getTitle());

		// 7: a notice shows its summary
		shadowOf(lv).performItemClick(position(lv, MessageType.NOTICE));
		assertEquals("别忘了今天测量血压", dialogMessage());

		// 1: a system message opens its page
		Message system = (Message) rows.get(position(lv, MessageType.SYSTEM) - 1);
		// The row is taken at index position - 1, since position counts the pull header; its URL
		// is what the opened page loads.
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
		// The long-click listener is called directly, with no row view, at the news message's
		// position; it returns true when it handles the press.
		assertTrue(lv.getOnItemLongClickListener().onItemLongClick(lv, null, news, news));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否删除此项", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// Confirming removes the message from the list and the database, four down to three.
		assertEquals(3, rows(lv).size());
		assertEquals(-1, position(lv, MessageType.NEWS));
		assertEquals(3, DataBaseManager.getInstance(context).getMessageList(userId).size());
		// a refresh does not bring it back
		pullDown(lv);
		assertEquals(3, rows(lv).size());
		assertEquals(-1, position(lv, MessageType.NEWS));

		// a failed refresh says so and closes the pull header
		System.setProperty("bloodpress.host.url", "http://127.0.0.1:1/none");
		pullDown(lv);
		assertEquals("获取失败，请检查网络", toast());
		assertFalse(refreshing(lv));
	}

	// ---- 15: binding a child ----

	@Test
	public void aParentBindsAChildWhoAcceptsInMessages() {
		String parent = newPhone();
		String child = newPhone();
		register(parent);
		register(child);
		// Only the parent is logged in when the request is sent; the child logs in afterwards to
		// see it.
		logIn(parent);

		BindingChildActivity bind = open(BindingChildActivity.class);
		type(bind, R.id.child_phone_num_et, child);
		bind.findViewById(R.id.bind_child_commit).performClick();
		idle();
		assertEquals("发送成功！", toast());

		logIn(child);
		MessageActivity messages = open(MessageActivity.class);
		XListView lv = (XListView) messages.findViewById(R.id.message_lv);
		// The request arrives as a friend-request message; its dialog names the parent's phone and
		// yes accepts it.
		int request = position(lv, MessageType.FRIEND_REQUEST);
		assertTrue(request > 0);
		shadowOf(lv).performItemClick(request);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(String.valueOf(shadowOf(dialog).getMessage()).contains(parent));
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("恭喜你，成功和对方成为好友！", toast());
	}

	@Test
	@Config(instrumentedPackages = "com.belvetia.bloodpressure.old.activity")
	public void onlyASentBindRequestStartsTheSixtySecondWait() {
		String parent = newPhone();
		String child = newPhone();
		register(parent);
		register(child);
		logIn(parent);
		// The screen's clock is Robolectric's (its package is instrumented), which starts near 0;
		// a phone's starts at today's date.
		SystemClock.setCurrentTimeMillis(new java.util.Date().getTime());

		BindingChildActivity bind = open(BindingChildActivity.class);
		View commit = bind.findViewById(R.id.bind_child_commit);
		// An unregistered phone is refused, and the send to a registered phone right after goes
		// through, so a refused request starts no wait.
		type(bind, R.id.child_phone_num_et, newPhone());
		commit.performClick();
		idle();
		assertEquals("该手机号尚未注册", toast());

		type(bind, R.id.child_phone_num_et, child);
		commit.performClick();
		idle();
		assertEquals("发送成功！", toast());

		// 59 seconds after a sent request a new one is refused; 2 more seconds, 61 in all, and it
		// is sent again, so the wait is just over a minute.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
		commit.performClick();
		idle();
		assertEquals("不能够连续发送，请五分钟后，再次尝试！", toast());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		commit.performClick();
		idle();
		assertEquals("发送成功！", toast());
	}

	// ---- 17: pushes ----

	@Test
	public void pushedReportAndTipMessagesOpenTheirScreens() {
		// A type 02 push with no other fields opens the report list.
		MiPushService.pushMessage(context, "type=02");
		idle();
		Intent reports = shadowOf(context).getNextStartedActivity();
		assertEquals(HealthReportActivity.class.getName(), reports.getComponent().getClassName());

		// A type 04 push opens the tip details screen for tip id 5.
		MiPushService.pushMessage(context, "type=04,tipid=5");
		idle();
		Intent tip = shadowOf(context).getNextStartedActivity();
		assertEquals(TipsDetailsActivity.class.getName(), tip.getComponent().getClassName());
		// a tap after the tip failed to come is sent with the pushed id
		System.setProperty("bloodpress.host.url", "http://127.0.0.1:1/none");
		// This screen opens while the host is unreachable, so its tip never loads; the host is
		// restored before the collect tap.
		TipsDetailsActivity failed = Robolectric.buildActivity(TipsDetailsActivity.class, tip).setup().get();
		idle();
		System.setProperty("bloodpress.host.url", server().url());
		click(failed, R.id.tips_details_collect_btn);
		idle();
		// No one is logged in, so the tap ends at the login prompt.
		assertEquals(context.getString(R.string.dialog_need_login), dialogMessage());

		// A second screen from the same intent, opened online, loads the pushed tip's title.
		TipsDetailsActivity details = Robolectric.buildActivity(TipsDetailsActivity.class, tip).setup().get();
		idle();
		assertEquals("多吃蔬菜水果", text(details, R.id.tips_details_title_tv));

		// collecting it without a login offers the login screen
		click(details, R.id.tips_details_collect_btn);
		idle();
		assertEquals(context.getString(R.string.dialog_need_login), dialogMessage());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(LoginActivity.class.getName(), started(details));
	}

	// ---- 18: AgreeDPRelationTask ----

	@Test
	public void agreeDPRelationTaskAcceptsAPendingRequestOnce() {
		String parent = newPhone();
		String child = newPhone();
		register(parent);
		register(child);
		int parentId = logIn(parent);
		// BindChildTask as the parent leaves a pending request for the child.
		assertNull(run(new BindChildTask(context, child)));
		logIn(child);

		// The child accepts once; a second accept of the same parent finds no request and gives an
		// AException carrying the backend's message.
		assertNull(run(new AgreeDPRelationTask(context, parentId, (byte) 1)));
		Exception again = run(new AgreeDPRelationTask(context, parentId, (byte) 1));
		assertTrue(again instanceof AException);
		assertEquals("没有该好友请求", again.getMessage());
	}

	// ---- helpers ----

	/** The items between the list's header and footer. */
	private static List<Object> rows(ListView lv) {
		List<Object> rows = new ArrayList<Object>();
		// A list with no adapter yet gives no rows.
		if (lv.getAdapter() != null) {
			// Adapter index 0 is the pull header and the last index the footer, so only 1 to count
			// - 2 are rows.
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
				// Adding one turns the row index back into the list position performItemClick
				// expects.
				return i + 1;
			}
		}
		return -1;
	}
}
