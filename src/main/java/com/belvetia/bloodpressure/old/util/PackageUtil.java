package com.belvetia.bloodpressure.old.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

public class PackageUtil {

	/**
	 * The versionName of the manifest, or "" when the package cannot be read.
	 */
	public static String getVersionName(Context context) {
		try {
			// Flags 0 ask only for the basic package info, which includes versionName.
			return context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * The value of an application meta-data entry of the manifest.
	 */
	public static String getMetaData(Context context, String key) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			// getString gives null for a missing key. It also gives null for a value that is not a
			// string, e.g. a number-only value.
			return info.metaData.getString(key);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}
}
