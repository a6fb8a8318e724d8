/*
 * Sends a phone number to the user service within the current session, through sendInfoFromParent.
 */
package com.belvetia.bloodpressure.old.task;

import android.content.Context;

import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.SessionExpiredException;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;
import com.belvetia.bloodpressure.old.thrift.UserService;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class BindChildTask extends SessionTask {

	private String phoneNumber;

	public BindChildTask(Context context,String phone) {
		super(context);
		phoneNumber = phone;
	}

	@Override
	protected void process(TServiceClient client, String session)
			throws SessionExpiredException, UserNotLoginException, AException,
			TException {
		// Unlike most tasks here, this one casts to UserService.Client, so the client passed in
		// must come from the user service.
		UserService.Client bClient = (UserService.Client) client;
		bClient.sendInfoFromParent(session,phoneNumber);
	}

}
