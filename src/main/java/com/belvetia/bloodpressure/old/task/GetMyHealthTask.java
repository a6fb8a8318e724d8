/*
 * Fetches the current user's health reports from the server within the session and holds them for
 * getMyHealth.
 */
package com.belvetia.bloodpressure.old.task;

import android.content.Context;

import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.BloodPressService;
import com.belvetia.bloodpressure.old.thrift.DuplicateUsernameException;
import com.belvetia.bloodpressure.old.thrift.InvalidIdentifyingCodeException;
import com.belvetia.bloodpressure.old.thrift.Report;
import com.belvetia.bloodpressure.old.thrift.SessionExpiredException;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;
import com.belvetia.bloodpressure.old.thrift.WrongUsernameOrPasswordException;

import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class GetMyHealthTask extends SessionTask {

	private List<Report> mHealth;

	public GetMyHealthTask(Context context) {
		super(context);
	}

	@Override
	protected void process(TServiceClient client, String session)
			throws TException, AException, SessionExpiredException,
			UserNotLoginException, DuplicateUsernameException,
			WrongUsernameOrPasswordException, InvalidIdentifyingCodeException {
		BloodPressService.Client bClient = (BloodPressService.Client) client;
		// The session is the only argument, so which reports are returned depends on the logged-in
		// account.
		mHealth = bClient.getMyReport(session);
	}

	/**
	 * Returns null until process has completed; afterwards it returns the list from getMyReport.
	 */
	public List<Report> getMyHealth() {
		return mHealth;
	}
}
