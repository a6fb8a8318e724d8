/*
 * Binds a device, identified by the id string given to the constructor, to the account of the
 * current session, through the blood-pressure service's bindDeviceOldMan call.
 */
package com.belvetia.bloodpressure.old.task;

import android.content.Context;

import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.BloodPressService;
import com.belvetia.bloodpressure.old.thrift.Device;
import com.belvetia.bloodpressure.old.thrift.SessionExpiredException;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class BindDeviceTask extends SessionTask {

	private String deviceId;
	private Device device;

	/**
	 * The device id is stored as given; no check happens before it reaches the server.
	 */
	public BindDeviceTask(Context context, String device_id) {
		super(context);
		deviceId = device_id;
	}

	@Override
	protected void process(TServiceClient client, String session)
			throws TException, AException, SessionExpiredException,
			UserNotLoginException {
		// Requires a BloodPressService client; a client of another type throws ClassCastException.
		BloodPressService.Client bClient = (BloodPressService.Client) client;
		bClient.bindDeviceOldMan(session, deviceId);
	}

	public Device getDevice() {
		return device;
	}

}
