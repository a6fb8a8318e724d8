// Stand-in for the Xiaomi push SDK's com.xiaomi.mipush.sdk.Logger: holds the app's logger, which
// the push client stand-in (MiPushClient, MiPushService) writes to.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {

	private static LoggerInterface logger;

	public static void setLogger(Context context, LoggerInterface newLogger) {
		logger = newLogger;
		logger.setTag(context.getPackageName());
	}

	static void log(String content) {
		if (logger != null) {
			logger.log(content);
		}
	}
}
