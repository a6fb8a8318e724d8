/*
 * Uploads one blood-pressure reading through SessionTask and keeps the id returned by the server,
 * so a Callback can read it from the task passed to onSuccess.
 */
package com.belvetia.bloodpressure.old.task;

import android.content.Context;

import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.BloodPressInfo;
import com.belvetia.bloodpressure.old.thrift.BloodPressService;
import com.belvetia.bloodpressure.old.thrift.DuplicateUsernameException;
import com.belvetia.bloodpressure.old.thrift.SessionExpiredException;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;
import com.belvetia.bloodpressure.old.thrift.WrongUsernameOrPasswordException;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class UploadBloodPressureTask extends SessionTask {
	
	private BloodPressInfo mBloodPressureInfo;
	/**
	 * Holds the server-assigned id of the uploaded reading; it stays 0 until process completes.
	 */
	private int bpId;

	public UploadBloodPressureTask(Context context, BloodPressInfo bloodPressInfo) {
		super(context);
		this.mBloodPressureInfo = bloodPressInfo;
	}
	
	@Override
	protected void process(TServiceClient client, String session)
			throws TException, AException, SessionExpiredException,
			UserNotLoginException, DuplicateUsernameException,
			WrongUsernameOrPasswordException {
		BloodPressService.Client bClient = (BloodPressService.Client) client;
		// If a retry runs after an expired session or missing login, this assignment happens on
		// the successful attempt.
		bpId = bClient.uploadBloodPress(session, mBloodPressureInfo);
	}

	public Context getContext(){
		return mContext;
	}
	
	/**
	 * Meaningful only after onSuccess; after a failure it still holds 0.
	 */
	public int getBpId(){
		return bpId;
	}
	
}
