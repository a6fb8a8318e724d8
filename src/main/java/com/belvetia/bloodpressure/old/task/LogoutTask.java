/*
 * Ends the server-side session by calling logout with the current session. It keeps no result, and
 * this class clears no preferences, so any stored user id or password hash stays in place.
 */
package com.belvetia.bloodpressure.old.task;

import android.content.Context;

import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.BloodPressService;
import com.belvetia.bloodpressure.old.thrift.SessionExpiredException;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class LogoutTask extends SessionTask {

	public LogoutTask(Context context) {
		super(context);
	}

	@Override
	protected void process(TServiceClient client, String session)
			throws TException, AException, SessionExpiredException,
			UserNotLoginException {
		BloodPressService.Client bClient = (BloodPressService.Client)client;
		bClient.logout(session);
	}
}
