/*
 * Reads the Wi-Fi MAC address through WifiManager's current connection info.
 */
package com.belvetia.bloodpressure.old.util;

import android.content.Context;
import android.net.wifi.WifiManager;

public class NetUtil {

	/**
	 * The Wi-Fi MAC address the system reports.
	 */
	public static String getMacAddress(Context context) {
		WifiManager wifiManager = (WifiManager) context.getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		// This queries the system again on every call; nothing is cached.
		return wifiManager.getConnectionInfo().getMacAddress();
	}
}
