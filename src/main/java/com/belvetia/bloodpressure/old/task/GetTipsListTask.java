/*
 * Loads one page of recommended tips from the service. The page is chosen with setPage before the
 * task runs, and the list is read afterwards with getTipsList.
 */
package com.belvetia.bloodpressure.old.task;

import android.content.Context;

import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.BloodPressService;
import com.belvetia.bloodpressure.old.thrift.SessionExpiredException;
import com.belvetia.bloodpressure.old.thrift.Tips;
import com.belvetia.bloodpressure.old.thrift.TipsFlag;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;

import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class GetTipsListTask extends SessionTask {

	private List<Tips> mList;
	private int mPage = 0;
	
	public GetTipsListTask(Context context) {
		super(context);
	}

	/**
	 * Only forwards to the base class, so the progress dialog behaves exactly as in SessionTask.
	 */
	@Override
	public void setShowProgressDialog(boolean isShow) {
		super.setShowProgressDialog(isShow);
	}

	public void setPage(int mPage) {
		this.mPage = mPage;
	}

	@Override
	protected void process(TServiceClient client, String session)
			throws TException, AException, SessionExpiredException,
			UserNotLoginException {
		BloodPressService.Client bClient = (BloodPressService.Client)client;
		
		// The page size is fixed at 5 here, unlike the collected-tips task, which uses
		// mCountPerPage. Only tips with the RECOMMEND flag are requested.
		mList = bClient.getTipsList(session, mPage, 5, TipsFlag.RECOMMEND);
	}

	public List<Tips> getTipsList() {
		return mList;
	}
	
}
