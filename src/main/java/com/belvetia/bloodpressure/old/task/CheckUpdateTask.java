/*
 * Asks the server whether an update exists for the given version name and keeps the returned
 * Update for the caller to read through getUpdate once process has run.
 */
package com.belvetia.bloodpressure.old.task;

import android.content.Context;

import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.BloodPressService;
import com.belvetia.bloodpressure.old.thrift.DuplicateUsernameException;
import com.belvetia.bloodpressure.old.thrift.SessionExpiredException;
import com.belvetia.bloodpressure.old.thrift.Update;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;
import com.belvetia.bloodpressure.old.thrift.WrongUsernameOrPasswordException;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class CheckUpdateTask extends SessionTask {

	private String mVersionName;
	private Update mUpdate;

	public CheckUpdateTask(Context context, String versionName) {
		super(context);
		mVersionName = versionName;
	}

	@Override
	protected void process(TServiceClient client, String session)
			throws TException, AException, SessionExpiredException,
			UserNotLoginException, DuplicateUsernameException,
			WrongUsernameOrPasswordException {
		BloodPressService.Client bClient = (BloodPressService.Client) client;
		// The argument order here is version name first, then session, which is the reverse of
		// most calls in these tasks.
		mUpdate = bClient.checkUpdate(mVersionName, session);
	}

	/**
	 * Returns null until process has completed; after that it returns whatever checkUpdate
	 * returned.
	 */
	public Update getUpdate() {
		return mUpdate;
	}
}
