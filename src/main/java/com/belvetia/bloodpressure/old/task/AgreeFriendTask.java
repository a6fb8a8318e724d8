/*
 * Accepts a pending friendship with the given friend id on the server, using the client and
 * session that SessionTask passes to process.
 */
package com.belvetia.bloodpressure.old.task;

import android.content.Context;

import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.BloodPressService;
import com.belvetia.bloodpressure.old.thrift.SessionExpiredException;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class AgreeFriendTask extends SessionTask {

	private int mFriendId;

	public AgreeFriendTask(Context context, int friendId) {
		super(context);
		mFriendId = friendId;
	}

	@Override
	protected void process(TServiceClient client, String session)
			throws TException, AException, SessionExpiredException,
			UserNotLoginException {
		// Requires a BloodPressService client; a client of another service type fails this cast.
		BloodPressService.Client bClient = (BloodPressService.Client) client;
		bClient.agreeAddFriendship(session, mFriendId);
	}
}
