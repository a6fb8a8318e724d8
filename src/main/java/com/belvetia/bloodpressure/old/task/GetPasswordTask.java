/*
 * Requests password retrieval for an email address through the server's getPassword call, within
 * the current session.
 */
package com.belvetia.bloodpressure.old.task;

import android.content.Context;

import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.BloodPressService;
import com.belvetia.bloodpressure.old.thrift.DuplicateUsernameException;
import com.belvetia.bloodpressure.old.thrift.SessionExpiredException;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;
import com.belvetia.bloodpressure.old.thrift.WrongUsernameOrPasswordException;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class GetPasswordTask extends SessionTask {

	private String mEmail;

	public GetPasswordTask(Context context, String email) {
		super(context);
		mEmail = email;
	}

	@Override
	protected void process(TServiceClient client, String session)
			throws TException, AException, SessionExpiredException,
			UserNotLoginException, DuplicateUsernameException,
			WrongUsernameOrPasswordException {
		BloodPressService.Client bClient = (BloodPressService.Client) client;
		// No value from this call is stored, and the task has no getter, so the caller learns the
		// outcome only from whether process throws.
		bClient.getPassword(session, mEmail);
	}
}
