/*
 * Fetches the blood-pressure records of one user between minId and maxId within the current
 * session. The records are kept for getBloodPressList to return. getContext exposes the Context
 * held by SessionTask, so code handling the result can reach it.
 */
package com.belvetia.bloodpressure.old.task;

import android.content.Context;
import android.util.Log;

import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.BloodPressInfo;
import com.belvetia.bloodpressure.old.thrift.BloodPressService;
import com.belvetia.bloodpressure.old.thrift.SessionExpiredException;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;

import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class GetBloodPressTask extends SessionTask {

	private int minId;
	private int maxId;
	private int userId;
	private List<BloodPressInfo> mList;

	public GetBloodPressTask(Context context, int minId, int maxId, int userId) {
		super(context);
		this.minId = minId;
		this.maxId = maxId;
		this.userId = userId;
	}

	@Override
	protected void process(TServiceClient client, String session)
			throws TException, AException, SessionExpiredException,
			UserNotLoginException {

		BloodPressService.Client bClient = (BloodPressService.Client) client;
		// Logs the requested id bounds at error level before each fetch.
		Log.e("GetPressBlood","min:" +minId+"  max:" +maxId);
		// Replaces mList with the server's list on every run; userId selects whose records are
		// returned.
		mList = bClient.getBloodPress(session, minId, maxId, userId);

	}
	/**
	 * Returns null until process has completed.
	 */
	public List<BloodPressInfo> getBloodPressList() {
		return mList;
	}

	public Context getContext() {
		return mContext;
	}
}
