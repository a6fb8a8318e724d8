/*
 * Reads the logged-in user's profile from the service with the current session and keeps it for
 * getUserInfo.
 */
package com.belvetia.bloodpressure.old.task;

import android.content.Context;

import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.BloodPressService;
import com.belvetia.bloodpressure.old.thrift.DuplicateUsernameException;
import com.belvetia.bloodpressure.old.thrift.SessionExpiredException;
import com.belvetia.bloodpressure.old.thrift.UserInfo;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;
import com.belvetia.bloodpressure.old.thrift.WrongUsernameOrPasswordException;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class GetUserInfoTask extends SessionTask {

	/**
	 * Starts as an empty UserInfo, so getUserInfo does not return null before process runs. After
	 * a successful call, the object the service returned replaces this instance.
	 */
	private UserInfo mUserInfo = new UserInfo();

	public GetUserInfoTask(Context context) {
		super(context);
	}

	@Override
	protected void process(TServiceClient client, String session)
			throws TException, AException, SessionExpiredException,
			UserNotLoginException, DuplicateUsernameException,
			WrongUsernameOrPasswordException {
		BloodPressService.Client bClient = (BloodPressService.Client) client;

		mUserInfo = bClient.getUserInfo(session);
	}

	public UserInfo getUserInfo() {
		return mUserInfo;
	}
}
