/*
 * Resets the password for an account identified by phone number and verification code, then saves
 * the account name and the password digest locally. The new password is first hashed to MD5 hex.
 * The hash is then encrypted with AESUtil, using the username and the current session, before it
 * is sent. The two preferences are written only if the server call returns normally.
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

public class ChangeByPhoneNumberTask extends SessionTask {
	private Context context;
	private String mUsername;
	private String mNewPassword;
	private String mIdentifyingCode;
	public ChangeByPhoneNumberTask(Context context, String username,
			String newPassword, String identifyingCode) {
		super(context);
		mUsername = username;
		mNewPassword = newPassword;
		mIdentifyingCode = identifyingCode;
		this.context = context;
	}
	@Override
	protected void process(TServiceClient client, String session)
			throws TException, AException, SessionExpiredException,
			UserNotLoginException, DuplicateUsernameException,
			WrongUsernameOrPasswordException, InvalidIdentifyingCodeException {
		BloodPressService.Client bClient = (BloodPressService.Client) client;
		//新密码 md5 加密
		String pwd = md5Hex(mNewPassword);
		// The username and session are passed to encryptHex along with the digest, so the
		// encrypted value sent depends on the current session.
		String password = new AESUtil()
				.encryptHex(pwd, mUsername, session);
		bClient.changePasswordByPhoneNumber(session, password, mUsername, mIdentifyingCode);
		// Reached only when changePasswordByPhoneNumber did not throw; both stored values are then
		// overwritten.
		PreferenceManager.getInstance(context).putString("key_user_phone_num_id", mUsername);
		PreferenceManager.getInstance(context).putString("key_user_pwd_id", pwd);
	}
}
