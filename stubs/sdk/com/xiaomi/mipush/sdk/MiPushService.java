// Stand-in for the Xiaomi push service (the service process that delivers to the app): it
// broadcasts command results and pushed messages to the app's PushMessageReceiver, declared in
// the manifest for the action RECEIVE_MESSAGE. pushMessage is how a message reaches the app here.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.UUID;

public class MiPushService {

	public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
	static final String EXTRA_COMMAND = "key_command";
	static final String EXTRA_MESSAGE = "key_message";

	static void commandResult(Context context, String command, String... arguments) {
		MiPushCommandMessage message = new MiPushCommandMessage();
		message.command = command;
		message.commandArguments = Arrays.asList(arguments);
		// Every command succeeds here with result code 0 and no reason. The real push service can
		// answer with a failure code.
		message.resultCode = 0;
		broadcast(context, new Intent(ACTION_RECEIVE_MESSAGE).putExtra(EXTRA_COMMAND, message));
	}

	/** Pushes a message with the given content to the app, as the push service delivers one. */
	public static void pushMessage(Context context, String content) {
		MiPushMessage message = new MiPushMessage();
		message.messageId = UUID.randomUUID().toString();
		message.content = content;
		message.alias = context.getSharedPreferences("mipush", Context.MODE_PRIVATE).getString("alias", null);
		Logger.log("message " + message.messageId + " arrived");
		broadcast(context, new Intent(ACTION_RECEIVE_MESSAGE).putExtra(EXTRA_MESSAGE, message));
	}

	private static void broadcast(Context context, Intent intent) {
		intent.setPackage(context.getPackageName());
		context.sendBroadcast(intent);
	}
}
