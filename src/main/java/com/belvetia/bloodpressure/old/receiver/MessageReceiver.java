/*
 * Handles Xiaomi push callbacks: incoming messages open a screen, and command results update
 * cached push settings. A message's content is a comma-separated list of key=value pairs, and the
 * value of the first pair picks the screen: 01 shows a measurement result built from the following
 * pairs, 02 the health report, and 04 a tip detail. Command results record the registration id,
 * alias, topic or accept-time window. Their text is posted to the handler that MainApplication
 * exposes.
 */
package com.belvetia.bloodpressure.old.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.belvetia.bloodpressure.old.activity.HealthReportActivity;
import com.belvetia.bloodpressure.old.activity.MeasureResultActivity;
import com.belvetia.bloodpressure.old.activity.TipsDetailsActivity;
import com.belvetia.bloodpressure.old.application.MainApplication;
import com.belvetia.bloodpressure.old.thrift.BloodPressInfo;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class MessageReceiver extends PushMessageReceiver {

	private String mRegId;
	private String mTopic;
	/**
	 * Starts empty rather than null, so the TextUtils.isEmpty test in onCommandResult treats never
	 * set and set to empty alike.
	 */
	private String mAlias = "";
	private String mStartTime;
	private String mEndTime;
	private String mMessage;
	private String mCommand;
	private String mReason;
	/**
	 * Stays at -1 until the first command result replaces it with the reported code.
	 */
	private long mResultCode = -1;

	@Override
	public void onReceiveMessage(Context context, MiPushMessage message) {
		Log.v("小米推送", "onReceiveMessage is called. " + message.toString());
		mMessage = message.getContent();
		// The topic takes precedence: the alias is recorded only when the message carries no
		// topic.
		if (!TextUtils.isEmpty(message.getTopic())) {
			mTopic = message.getTopic();
		} else if(!TextUtils.isEmpty(message.getAlias())) {
			mAlias = message.getAlias();
		}
		// Each pair is split on '=' and its value read at index [1]. For example, content
		// "t=04,id=17" gives type 04 and a tipid of 17.
		String[] notification = message.getContent().split(",");
		System.out.println(message.getContent());
		// Type 01 needs at least ten pairs, in the order type, id, time, high, low, heart rate,
		// mood, remark, level, member id. A shorter list, or a non-numeric value in a number
		// field, throws here.
		if ("01".equals(notification[0].split("=")[1])) {
			BloodPressInfo info = new BloodPressInfo();
			info.setId(Integer.parseInt(notification[1].split("=")[1]));
			info.setTime_n(Long.valueOf(notification[2].split("=")[1]));
			info.setHigh_press(notification[3].split("=")[1]);
			info.setLow_press(notification[4].split("=")[1]);
			info.setHeart_rate(notification[5].split("=")[1]);
			// Mood and remark split with limit -1 so that an empty value such as "m=" still has an
			// element at [1]. A plain split would drop the trailing empty string, and index [1]
			// would then be out of bounds.
			info.setMood(notification[6].split("=", -1)[1]);
			info.setRemark(notification[7].split("=", -1)[1]);
			info.setLevel(Byte.parseByte(notification[8].split("=")[1]));
			info.setMemberId(Integer.parseInt(notification[9].split("=")[1]));
			Intent intent = new Intent(context, MeasureResultActivity.class);
			// A receiver's Context is not an Activity, so NEW_TASK is required to start an
			// activity from it.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("flag", 2);
			intent.putExtra("info", info);
			context.startActivity(intent);
		} else if ("02".equals(notification[0].split("=")[1])) {
			Intent intent = new Intent(context, HealthReportActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}else if ("04".equals(notification[0].split("=")[1])) {
			Intent intent = new Intent(context, TipsDetailsActivity.class);
			// The value of the second pair becomes the integer tipid extra, and collect is always
			// sent as "no".
			intent.putExtra("tipid",Integer.valueOf(notification[1].split("=")[1]));
			intent.putExtra("collect","no");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	@Override
	public void onCommandResult(Context context, MiPushCommandMessage message) {
		Log.v("小米推送", "onCommandResult is called. " + message.toString());
		String command = message.getCommand();
		List<String> arguments = message.getCommandArguments();
		if (arguments != null) {
			// Each command updates its field only when it has the expected number of arguments;
			// any other command or count leaves all fields unchanged.
			if (MiPushClient.COMMAND_REGISTER.equals(command) && arguments.size() == 1) {
				mRegId = arguments.get(0);
			} else if ((MiPushClient.COMMAND_SET_ALIAS.equals(command)
					|| MiPushClient.COMMAND_UNSET_ALIAS.equals(command)) && arguments.size() == 1) {
				mAlias = arguments.get(0);
			} else if ((MiPushClient.COMMAND_SUBSCRIBE_TOPIC.equals(command)
					|| MiPushClient.COMMAND_UNSUBSCRIBE_TOPIC.equals(command)) && arguments.size() == 1) {
				mTopic = arguments.get(0);
			} else if (MiPushClient.COMMAND_SET_ACCEPT_TIME.equals(command) && arguments.size() == 2) {
				mStartTime = arguments.get(0);
				mEndTime = arguments.get(1);
			}

			// Runs after every command that has arguments, not only alias commands, so an alias of
			// "logout" is requested whenever mAlias is still empty.
			if (TextUtils.isEmpty(mAlias)) {
				MiPushClient.setAlias(context, "logout", null);
			}
		}

		// The result code and reason are recorded even when the arguments list was null.
		mResultCode = message.getResultCode();
		mReason = message.getReason();
		// Message.obtain takes a message from the shared pool; its obj carries the command
		// result's text to the application handler.
		Message msg = Message.obtain();
		msg.obj = message.toString();
		MainApplication.getHandler().sendMessage(msg);
	}

	/**
	 * Handler that keeps the Context given at construction.
	 */
	public static class MessageHandler extends Handler {

		private Context context;

		public MessageHandler(Context context) {
			this.context = context;
		}

		@Override
		public void handleMessage(Message msg) {
		}
	}
}
