/*
 * Fetches the current user's messages from the server within the session and holds the list for
 * getMessageList to return.
 */
package com.belvetia.bloodpressure.old.task;

import android.content.Context;

import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.BloodPressService;
import com.belvetia.bloodpressure.old.thrift.DuplicateUsernameException;
import com.belvetia.bloodpressure.old.thrift.Message;
import com.belvetia.bloodpressure.old.thrift.SessionExpiredException;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;
import com.belvetia.bloodpressure.old.thrift.WrongUsernameOrPasswordException;

import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class GetMessageTask extends SessionTask {

	private List<Message> mList;

	public GetMessageTask(Context context) {
		super(context);
	}

	@Override
	protected void process(TServiceClient client, String session)
			throws TException, AException, SessionExpiredException,
			UserNotLoginException, DuplicateUsernameException,
			WrongUsernameOrPasswordException {
		BloodPressService.Client bClient = (BloodPressService.Client) client;
		// The count of the list just received is printed to standard output on the next line.
		mList = bClient.getMessage(session);
		System.out.println(""+mList.size());
	}

	/**
	 * Returns null until process has completed; afterwards it returns the list from getMessage.
	 */
	public List<Message> getMessageList() {
		return mList;
	}
}
