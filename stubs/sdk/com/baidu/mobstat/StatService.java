// Stand-in for Baidu Mobile Statistics' com.baidu.mobstat.StatService (an analytics SDK served by
// no registry): the calls the app makes, recording and sending nothing.
package com.baidu.mobstat;

import android.content.Context;
import android.support.v4.app.Fragment;

public class StatService {

	public static void setAppChannel(Context context, String channel, boolean saveChannel) {
	}

	public static void onResume(Fragment fragment) {
	}

	public static void onPause(Fragment fragment) {
	}
}
