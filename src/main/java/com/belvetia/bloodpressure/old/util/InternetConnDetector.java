/*
 * A single instance on the application context asks ConnectivityManager for the active network and
 * reports the connection state as an int.
 */
package com.belvetia.bloodpressure.old.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection.
 */
public class InternetConnDetector {

	private static InternetConnDetector instance = null;
	private Context mContext;

	private InternetConnDetector(Context context) {
		mContext = context.getApplicationContext();
	}

	/**
	 * Later calls reuse the first instance and ignore their context.
	 */
	public static synchronized InternetConnDetector getInstance(Context context) {
		if (instance == null) {
			instance = new InternetConnDetector(context);
		}
		return instance;
	}

	/**
	 * 0 when no network is connected, else 1.
	 */
	public int isConnectingToInternet() {
		ConnectivityManager manager = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// This returns null when no network is active; that case and a network that exists but is
		// not yet connected both give 0.
		NetworkInfo info = manager.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return 0;
		}
		return 1;
	}
}
