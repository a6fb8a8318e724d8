/*
 * Loads one page of the tips the user has collected. setPage picks the page before the task runs,
 * and the page size comes from mCountPerPage in the SessionTask base. The returned list is held
 * for getTipsList.
 */
package com.belvetia.bloodpressure.old.task;

import android.content.Context;

import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.BloodPressService;
import com.belvetia.bloodpressure.old.thrift.SessionExpiredException;
import com.belvetia.bloodpressure.old.thrift.Tips;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;

import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class GetTipsCollectListTask extends SessionTask {

	private List<Tips> mList;
	/**
	 * Stays at 0 when setPage is never called.
	 */
	private int mPage = 0;
	
	public void setPage(int mPage) {
		this.mPage = mPage;
	}

	public GetTipsCollectListTask(Context context) {
		super(context);
	}

	@Override
	protected void process(TServiceClient client, String session)
			throws TException, AException, SessionExpiredException,
			UserNotLoginException {
		BloodPressService.Client bClient = (BloodPressService.Client)client;
		mList = bClient.getMyCollectedTips(session, mPage, mCountPerPage);
	}

	/**
	 * Null before process has succeeded.
	 */
	public List<Tips> getTipsList() {
		return mList;
	}
	
}
