// Stand-in for the Xiaomi push SDK's com.xiaomi.mipush.sdk.MiPushClient: registration and alias
// commands. The push service (MiPushService) answers each with a command result broadcast to the
// app's PushMessageReceiver.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class MiPushClient {

	public static final String COMMAND_REGISTER = "register";
	public static final String COMMAND_SET_ALIAS = "set-alias";
	public static final String COMMAND_UNSET_ALIAS = "unset-alias";
	public static final String COMMAND_SUBSCRIBE_TOPIC = "subscribe-topic";
	public static final String COMMAND_UNSUBSCRIBE_TOPIC = "unsubscibe-topic";
	public static final String COMMAND_SET_ACCEPT_TIME = "accept-time";

	private static final String PREFS = "mipush";

	/** Registers the app; the regId is kept across starts, as the push service keeps it. */
	public static void registerPush(Context context, String appId, String appKey) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		String regId = prefs.getString("regId", null);
		if (regId == null) {
			regId = UUID.randomUUID().toString();
			prefs.edit().putString("regId", regId).commit();
		}
		Logger.log("register " + appId + " regId " + regId);
		MiPushService.commandResult(context, COMMAND_REGISTER, regId);
	}

	public static void setAlias(Context context, String alias, String category) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("alias", alias).commit();
		Logger.log("set-alias " + alias);
		MiPushService.commandResult(context, COMMAND_SET_ALIAS, alias);
	}
}
