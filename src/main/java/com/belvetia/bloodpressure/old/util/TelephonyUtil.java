package com.belvetia.bloodpressure.old.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Device and subscriber ids. Without the phone-state permission the system refuses them; then
 * null is returned and the caller falls back to its own id.
 */
public class TelephonyUtil {

	public static String getIMEI(Context context) {
		TelephonyManager manager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			// This can also be null without an exception, e.g. on a device without telephony.
			return manager.getDeviceId();
		} catch (SecurityException e) {
			return null;
		}
	}

	public static String getIMSI(Context context) {
		TelephonyManager manager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			// This is also null when no SIM is present.
			return manager.getSubscriberId();
		} catch (SecurityException e) {
			return null;
		}
	}
}
