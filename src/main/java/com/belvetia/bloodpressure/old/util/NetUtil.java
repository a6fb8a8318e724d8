package com.belvetia.bloodpressure.old.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class NetUtil {

	/**
	 * The Wi-Fi MAC address the system reports, or null when there is no Wi-Fi information.
	 */
	public static String getMacAddress(Context context) {
		WifiManager wifiManager = (WifiManager) context.getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifiManager.getConnectionInfo();
		if (info == null) {
			return null;
		}
		return info.getMacAddress();
	}
}
