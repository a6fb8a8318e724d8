/*
 * Changes the logged-in user's phone number on the server and then stores the new number locally
 * under key_user_phone_num_id. SessionTask supplies the service client and current session to
 * process. The Context is also kept here because process needs it for the IMEI lookup and the
 * preference write.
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
import com.belvetia.bloodpressure.old.util.TelephonyUtil;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class AccountChangeTask extends SessionTask {

	private String mPhoneNumber;
	private String code;
	private Context context;
	public AccountChangeTask(Context context, String phoneNumber, String code) {
		super(context);
		mPhoneNumber = phoneNumber;
		this.code = code;
		this.context = context;
	}

	@Override
	protected void process(TServiceClient client, String session)
			throws TException, AException, SessionExpiredException,
			UserNotLoginException, WrongUsernameOrPasswordException,
			DuplicateUsernameException, InvalidIdentifyingCodeException {
		BloodPressService.Client bClient = (BloodPressService.Client) client;
		// Sends the device IMEI and the verification code together with the new number. If this
		// call throws, the next line is skipped, so the stored number changes only after the
		// server accepts the change.
		bClient.changeUserPhoneNumber(session, mPhoneNumber, TelephonyUtil.getIMEI(context),code);
		PreferenceManager.getInstance(context).putString("key_user_phone_num_id", mPhoneNumber);
	}

	public String getmPhoneNumber() {
		return mPhoneNumber;
	}

	/**
	 * Replaces the number that a later process call sends and stores.
	 */
	public void setmPhoneNumber(String mPhoneNumber) {
		this.mPhoneNumber = mPhoneNumber;
	}

}
