/*
 * Asks the blood-pressure service for an identifying code for a phone number within the current
 * session. The number and a type byte are stored when the task is built, and both are sent when
 * the SessionTask base runs process. No result is kept, so success shows only as process returning
 * without an exception.
 */
package com.belvetia.bloodpressure.old.task;

import android.content.Context;

import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.BloodPressService;
import com.belvetia.bloodpressure.old.thrift.DuplicateUsernameException;
import com.belvetia.bloodpressure.old.thrift.SessionExpiredException;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;
import com.belvetia.bloodpressure.old.thrift.WrongUsernameOrPasswordException;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class GetPhoneChangeCodeTask extends SessionTask {

	private String mPhoneNumber;
	/**
	 * Sent to the service unchanged; it has no getter or setter, so it stays fixed once the task
	 * is built.
	 */
	private byte mType;
	
	public GetPhoneChangeCodeTask(Context context, String phoneNumber, byte type) {
		super(context);
		mPhoneNumber = phoneNumber;
		mType = type;
	}

	@Override
	protected void process(TServiceClient client, String session)
			throws TException, AException, SessionExpiredException,
			UserNotLoginException, WrongUsernameOrPasswordException,
			DuplicateUsernameException {
		BloodPressService.Client bClient = (BloodPressService.Client)client;
		bClient.getIdentifyingCode(session, mPhoneNumber, mType);

	}

	public String getmPhoneNumber() {
		return mPhoneNumber;
	}

	/**
	 * Takes effect only if called before process runs, because the number is read when the request
	 * is sent.
	 */
	public void setmPhoneNumber(String mPhoneNumber) {
		this.mPhoneNumber = mPhoneNumber;
	}


	
}
