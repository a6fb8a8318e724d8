// Stand-in for Umeng Analytics' com.umeng.analytics.MobclickAgent (the analytics jar Maven Central
// serves lacks updateOnlineConfig): the calls the app makes, recording and sending nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	public static void updateOnlineConfig(Context context) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onPageStart(String pageName) {
	}

	public static void onPageEnd(String pageName) {
	}
}
