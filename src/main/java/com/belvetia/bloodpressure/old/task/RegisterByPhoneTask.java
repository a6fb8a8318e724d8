/*
 * Registers a new account by phone number using an identifying code, then stores the phone number
 * and password hash under the same preference keys the login tasks use. The password is
 * MD5-hashed, and the hash is encrypted with AESUtil using the username and the session. This
 * reverses the login tasks, where the session is the encrypted text.
 */
package com.belvetia.bloodpressure.old.task;

import android.content.Context;

import com.belvetia.bloodpressure.old.manager.PreferenceManager;
import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.BloodPressService;
import com.belvetia.bloodpressure.old.thrift.DuplicateUsernameException;
import com.belvetia.bloodpressure.old.thrift.InvalidIdentifyingCodeException;
import com.belvetia.bloodpressure.old.thrift.SessionExpiredException;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;
import com.belvetia.bloodpressure.old.thrift.WrongUsernameOrPasswordException;
import com.belvetia.bloodpressure.old.util.AESUtil;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class RegisterByPhoneTask extends SessionTask {

	private String mUsername;
	private String pwd;
	private String mIdentifyingCode;
	private Context context;

	public RegisterByPhoneTask(Context context, String username, String pwd,
			String identifyingCode) {
		super(context);
		mUsername = username;
		mIdentifyingCode = identifyingCode;
		this.context = context;
		this.pwd = pwd;
	}

	@Override
	protected void process(TServiceClient client, String session)
			throws TException, AException, SessionExpiredException,
			UserNotLoginException, DuplicateUsernameException,
			WrongUsernameOrPasswordException, InvalidIdentifyingCodeException {

		BloodPressService.Client bClient = (BloodPressService.Client) client;
		// The plain hash, not the encrypted form, is what gets saved, so it is the form LoginTask
		// takes after setPasswordHashed(true).
		String pwdStr = md5Hex(pwd);
		// The password hash is encrypted with the username and the session
		String pwdStrEn = new AESUtil().encryptHex(pwdStr, mUsername, session);

		// Any exception from this call, such as InvalidIdentifyingCodeException, skips both
		// preference writes. Unlike the login tasks, no user id is stored.
		bClient.registByPhoneNumber(session, mUsername, pwdStrEn,
				mIdentifyingCode);
		PreferenceManager.getInstance(context).putString(
				"key_user_phone_num_id", mUsername);
		PreferenceManager.getInstance(context).putString(
				"key_user_pwd_id", pwdStr);
	}

}
