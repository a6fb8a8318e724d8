/*
 * A single shared instance wraps one private SharedPreferences file; getters return the caller's
 * default when a key is absent, and each put opens a fresh editor and commits it.
 */
package com.belvetia.bloodpressure.old.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values of the app (user id, phone, flags, update times) kept in one SharedPreferences
 * file by key. Every put is committed at once.
 */
public class PreferenceManager {
	/**
	 * All values of the app live under this one file name.
	 */
	private static final String PREFERENCE_NAME = "bloodpressure_preference";

	private static PreferenceManager instance = null;
	private SharedPreferences mPreferences;

	private PreferenceManager(Context context) {
		// The application context is kept, so the singleton does not hold the Activity that first
		// asked for it.
		mPreferences = context.getApplicationContext().getSharedPreferences(
				PREFERENCE_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * Synchronized so that two threads cannot create two instances; after the first call, the
	 * context passed in is ignored.
	 */
	public static synchronized PreferenceManager getInstance(Context context) {
		if (instance == null) {
			instance = new PreferenceManager(context);
		}
		return instance;
	}

	public String getString(String key, String defValue) {
		return mPreferences.getString(key, defValue);
	}

	public void putString(String key, String value) {
		// commit() writes synchronously on the caller's thread, so a value read right after
		// already sees it.
		mPreferences.edit().putString(key, value).commit();
	}

	public int getInt(String key, int defValue) {
		return mPreferences.getInt(key, defValue);
	}

	public void putInt(String key, int value) {
		mPreferences.edit().putInt(key, value).commit();
	}

	public boolean getBoolean(String key, boolean defValue) {
		return mPreferences.getBoolean(key, defValue);
	}

	public void putBoolean(String key, boolean value) {
		mPreferences.edit().putBoolean(key, value).commit();
	}
}
