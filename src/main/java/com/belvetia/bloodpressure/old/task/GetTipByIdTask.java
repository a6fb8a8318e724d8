/*
 * Fetches one tip by its id through the service; process stores the returned Tips in mTip, which
 * callers read with getmTip once the task has run.
 */
package com.belvetia.bloodpressure.old.task;

import android.content.Context;

import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.BloodPressService;
import com.belvetia.bloodpressure.old.thrift.SessionExpiredException;
import com.belvetia.bloodpressure.old.thrift.Tips;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class GetTipByIdTask extends SessionTask {

	private int tipId;
	/**
	 * Null until process succeeds; a call that throws leaves it unchanged.
	 */
	private Tips mTip;

	public GetTipByIdTask(Context context, int tipsId) {
		super(context);
		this.tipId = tipsId;
		
	}
	
	@Override
	protected void process(TServiceClient client, String session)
			throws TException, AException, SessionExpiredException,
			UserNotLoginException {
		BloodPressService.Client bClient = (BloodPressService.Client)client;
		mTip = bClient.getTipsById(session, tipId);
	}

	public Tips getmTip() {
		return mTip;
	}

	public void setmTip(Tips mTip) {
		this.mTip = mTip;
	}

	public int getTipId() {
		return tipId;
	}

	/**
	 * Changing the id affects only a later run of process.
	 */
	public void setTipId(int tipId) {
		this.tipId = tipId;
	}

}
