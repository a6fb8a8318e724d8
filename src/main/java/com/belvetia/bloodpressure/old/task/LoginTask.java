/*
 * Logs in through the service's login call and, on success, saves the user id, the username and
 * the password hash to preferences. The hash is either computed from the typed password with
 * md5Hex or taken as given when setPasswordHashed(true) was called. The second case lets a caller
 * log in again with the value stored under key_user_pwd_id. The session, encrypted with AESUtil,
 * is sent instead of the password.
 */
package com.belvetia.bloodpressure.old.task;

import android.content.Context;

import com.belvetia.bloodpressure.old.manager.PreferenceManager;
import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.BloodPressService;
import com.belvetia.bloodpressure.old.thrift.DuplicateUsernameException;
import com.belvetia.bloodpressure.old.thrift.SessionExpiredException;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;
import com.belvetia.bloodpressure.old.thrift.WrongUsernameOrPasswordException;
import com.belvetia.bloodpressure.old.util.AESUtil;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class LoginTask extends SessionTask {

	private String mUsername;
	private String mPassword;
	private String loginResult;
	private int mType;
	private Context context;
	/**
	 * Defaults to false, so the password is hashed unless the caller opts out.
	 */
	private boolean isPasswordHashed;

	public LoginTask(Context context, String username, String password,
			int type) {
		super(context);
		this.context = context;
		mUsername = username;
		mPassword = password;
		mType = type;
	}

	public LoginTask(Context context, String username, String password) {
		this(context, username, password, TYPE_DEVICE_ID);
	}

	/** The password given is the hash that a login stored, not the one the user typed. */
	public void setPasswordHashed(boolean isHashed) {
		this.isPasswordHashed = isHashed;
	}

	@Override
	protected void process(TServiceClient client, String session)
			throws TException, AException, SessionExpiredException,
			UserNotLoginException, DuplicateUsernameException,
			WrongUsernameOrPasswordException {
		BloodPressService.Client bClient = (BloodPressService.Client) client;
		// Hashing an already hashed value would give a different string from the stored hash,
		// which is why the flag skips md5Hex.
		String password = isPasswordHashed ? mPassword : md5Hex(mPassword);
		// The session is encrypted with the username and the password hash
		String password_s = new AESUtil().encryptHex(session, mUsername,
				password);
		loginResult = bClient.login(session, mUsername, password_s, mType);
		// Runs only after login returns. A non-numeric result makes Integer.parseInt throw before
		// the username and hash are saved.
		PreferenceManager.getInstance(context).putInt(
				"key_user_id",
				Integer.parseInt(loginResult));
		PreferenceManager.getInstance(context).putString(
				"key_user_phone_num_id", mUsername);
		PreferenceManager.getInstance(context).putString(
				"key_user_pwd_id", password);
	}

	public int getType() {
		return mType;
	}

	public String getLoginResult() {
		return loginResult;
	}

}
