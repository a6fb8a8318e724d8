/*
 * Keeps the signed-in user's profile and third-party login tokens in persistent preferences, each
 * value under its own fixed key constant. Every accessor looks up
 * PreferenceManager.getInstance(context) on each call, so the caller must always pass a Context.
 * This class holds no per-user state in memory, and each getter reads back what its matching
 * setter wrote. When nothing was written, the string getters give an empty string, getType gives
 * the guest type and getLogout gives false.
 */
package com.belvetia.bloodpressure.old.manager;

import android.content.Context;

import com.belvetia.bloodpressure.old.task.SessionTask;

public class ProfileManager {
	private static final String KEY_USERNAME = "key_username";
	private static final String KEY_PASSWORD = "key_password";
	private static final String KEY_TYPE = "key_type";
	private static final String KEY_LOGOUT = "key_logout";
	private static final String KEY_SESSION = "key_session";
	private static final String KEY_WEIBO_TOKEN = "key_weibo_token";
	private static final String KEY_QQ_TOKEN = "key_qq_token";
	private static final String KEY_QQ_APPID = "key_qq_appid";

	/**
	 * Shared instance, created lazily by getInstance; it carries no data of its own.
	 */
	private static ProfileManager instance;

	/**
	 * Creates the instance on the first call; every later call returns that same object.
	 */
	public static ProfileManager getInstance() {
		if (instance == null) {
			instance = new ProfileManager();
		}
		return instance;
	}

	public void setUsername(Context context, String username) {
		PreferenceManager.getInstance(context).putString(KEY_USERNAME, username);
	}

	/**
	 * Falls back to an empty string when no username has been stored; the other string getters
	 * below use the same default, so callers should test emptiness rather than null.
	 */
	public String getUsername(Context context) {
		return PreferenceManager.getInstance(context).getString(KEY_USERNAME,
				"");
	}

	public void setPassword(Context context, String password) {
		PreferenceManager.getInstance(context).putString(KEY_PASSWORD, password);
	}

	public String getPassword(Context context) {
		return PreferenceManager.getInstance(context).getString(KEY_PASSWORD,
				"");
	}

	public void setType(Context context, int type) {
		PreferenceManager.getInstance(context).putInt(KEY_TYPE, type);
	}

	/**
	 * With no stored value this reports SessionTask.TYPE_GUEST, so an account type is treated as
	 * guest until setType has been called.
	 */
	public int getType(Context context) {
		return PreferenceManager.getInstance(context).getInt(KEY_TYPE, SessionTask.TYPE_GUEST);
	}

	/**
	 * Stores the value passed as isFirstLogin under the logout key; getLogout reads it back, and
	 * reads false when it was never written.
	 */
	public void setLogout(Context mContext, boolean isFirstLogin) {
		PreferenceManager.getInstance(mContext).putBoolean(KEY_LOGOUT,
				isFirstLogin);
	}

	public boolean getLogout(Context context) {
		return PreferenceManager.getInstance(context).getBoolean(KEY_LOGOUT,
				false);
	}

	/**
	 * Saves the session string that getSession returns; an empty result from getSession means none
	 * was saved.
	 */
	public void setSession(Context context, String sessionKey) {
		PreferenceManager.getInstance(context).putString(KEY_SESSION,
				sessionKey);
	}

	public String getSession(Context context) {
		return PreferenceManager.getInstance(context).getString(KEY_SESSION,
				"");
	}

	/**
	 * The Weibo token, QQ token and QQ app id below are each kept as a plain string under its own
	 * key and read back with an empty-string default.
	 */
	public void setWeiboToken(Context context, String token) {
		PreferenceManager.getInstance(context).putString(KEY_WEIBO_TOKEN,
				token);
	}

	public String getWeiboToken(Context context) {
		return PreferenceManager.getInstance(context).getString(KEY_WEIBO_TOKEN,
				"");
	}

	public void setQQToken(Context context, String token) {
		PreferenceManager.getInstance(context).putString(KEY_QQ_TOKEN, token);
	}

	public String getQQToken(Context context) {
		return PreferenceManager.getInstance(context).getString(KEY_QQ_TOKEN,
				"");
	}

	public void setQQAppid(Context context, String appid) {
		PreferenceManager.getInstance(context).putString(KEY_QQ_APPID, appid);
	}

	public String getQQAppid(Context context) {
		return PreferenceManager.getInstance(context).getString(KEY_QQ_APPID,
				"");
	}
}
