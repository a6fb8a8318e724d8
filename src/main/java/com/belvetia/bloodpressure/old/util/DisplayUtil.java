package com.belvetia.bloodpressure.old.util;

import android.content.Context;

/**
 * The screen's size in pixels and its density (pixels per dp).
 */
public class DisplayUtil {

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static float getDensity(Context context) {
		// Density is pixels per dp: at 2.0, 60 dp is 120 px.
		return context.getResources().getDisplayMetrics().density;
	}
}
