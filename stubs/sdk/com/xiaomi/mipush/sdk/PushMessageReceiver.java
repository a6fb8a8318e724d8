// Stand-in for the Xiaomi push SDK's com.xiaomi.mipush.sdk.PushMessageReceiver: the broadcast
// receiver the app subclasses; it hands what the push service broadcasts (MiPushService) to
// onCommandResult or onReceiveMessage.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.hasExtra(MiPushService.EXTRA_COMMAND)) {
			onCommandResult(context, (MiPushCommandMessage) intent.getSerializableExtra(MiPushService.EXTRA_COMMAND));
		} else if (intent.hasExtra(MiPushService.EXTRA_MESSAGE)) {
			onReceiveMessage(context, (MiPushMessage) intent.getSerializableExtra(MiPushService.EXTRA_MESSAGE));
		}
	}

	public void onReceiveMessage(Context context, MiPushMessage message) {
	}

	public void onCommandResult(Context context, MiPushCommandMessage message) {
	}
}
