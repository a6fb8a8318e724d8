/*
 * Deletes blood-pressure records by id on the server within the current session. The id list and
 * the SessionTask context stay readable afterwards, so a caller can act on the same ids once the
 * task finishes.
 */
package com.belvetia.bloodpressure.old.task;

import android.content.Context;

import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.BloodPressService;
import com.belvetia.bloodpressure.old.thrift.SessionExpiredException;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;

import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class DeleteBloodPressTask extends SessionTask {

	private List<Integer> bloodPressId;

	public DeleteBloodPressTask(Context context, List<Integer> bloodPressId) {
		super(context);
		this.bloodPressId = bloodPressId;

	}

	@Override
	protected void process(TServiceClient client, String session)
			throws TException, AException, SessionExpiredException,
			UserNotLoginException {

		BloodPressService.Client bClient = (BloodPressService.Client) client;
		// The list is sent exactly as it was given to the constructor.
		bClient.deleteBloodPress(session, bloodPressId);

	}

	public Context getContext() {
		return mContext;
	}
	/**
	 * Returns the same list object that was passed to the constructor.
	 */
	public List<Integer> getIds() {
		return bloodPressId;
	}
}
