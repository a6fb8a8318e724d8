package com.belvetia.bloodpressure.old.adapter;

import android.content.Context;

import com.belvetia.bloodpressure.old.R;

import java.util.HashMap;
import java.util.List;

/**
 * The devices offered for binding, one cell each with the device's name (key "device_name") on
 * its button.
 */
public class DeviceListAdapter extends TextRowAdapter<HashMap<String, String>> {

	public DeviceListAdapter(Context context, List<HashMap<String, String>> deviceList) {
		super(context, deviceList, R.layout.device_gv_item, R.id.device_item_btn);
	}

	@Override
	protected CharSequence[] getTexts(HashMap<String, String> device) {
		// A map without "device_name" gives a null text, and the button is left blank.
		return new CharSequence[] { device.get("device_name") };
	}
}
