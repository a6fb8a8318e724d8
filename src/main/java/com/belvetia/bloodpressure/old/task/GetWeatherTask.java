/*
 * Looks up the weather for a city name through the service. The city is given at construction or
 * through setCity, and process stores the result for getWeather.
 */
package com.belvetia.bloodpressure.old.task;

import android.content.Context;

import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.BloodPressService;
import com.belvetia.bloodpressure.old.thrift.DuplicateUsernameException;
import com.belvetia.bloodpressure.old.thrift.SessionExpiredException;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;
import com.belvetia.bloodpressure.old.thrift.Weather;
import com.belvetia.bloodpressure.old.thrift.WrongUsernameOrPasswordException;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class GetWeatherTask extends SessionTask {

	private Weather weather;
	/**
	 * Read when process runs, so setCity must be called before the task executes to change the
	 * city that is queried.
	 */
	private String city;

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public GetWeatherTask(Context context, String city) {
		super(context);
		this.city = city;
	}

	@Override
	protected void process(TServiceClient client, String session)
			throws TException, AException, SessionExpiredException,
			UserNotLoginException, DuplicateUsernameException,
			WrongUsernameOrPasswordException {
		BloodPressService.Client bClient = (BloodPressService.Client) client;

		weather = bClient.getWeather(session, city);
	}

	/**
	 * Null until process has completed without an exception.
	 */
	public Weather getWeather() {
		return weather;
	}
}
