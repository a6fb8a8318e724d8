package com.belvetia.bloodpressure.old.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection, and of which kind.
 */
public class InternetConnDetector {
	private static final int NET_NONE = 0;
	private static final int NET_WIFI = 1;
	private static final int NET_MOBILE = 2;

	private static InternetConnDetector instance = null;
	private Context mContext;

	private InternetConnDetector(Context context) {
		mContext = context.getApplicationContext();
	}

	public static synchronized InternetConnDetector getInstance(Context context) {
		if (instance == null) {
			instance = new InternetConnDetector(context);
		}
		return instance;
	}

	/**
	 * NET_NONE (0) when no network is connected, else NET_WIFI or NET_MOBILE.
	 */
	public int isConnectingToInternet() {
		ConnectivityManager manager = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return NET_NONE;
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return NET_WIFI;
		}
		return NET_MOBILE;
	}
}
