package com.belvetia.bloodpressure.old.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.belvetia.bloodpressure.old.R;

import java.util.HashMap;
import java.util.List;

/**
 * The devices offered for binding, one cell each with the device's name (key "device_name").
 */
public class DeviceListAdapter extends BaseAdapter {

	private Context context = null;

	/** 数据 */
	private List<HashMap<String, String>> list;

	public DeviceListAdapter(Context context,
			List<HashMap<String, String>> deviceList) {
		this.context = context;
		this.list = deviceList;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.device_gv_item, null);
			viewHolder = new ViewHolder();
			viewHolder.deviceBtn = (Button) convertView
					.findViewById(R.id.device_item_btn);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.deviceBtn.setText(list.get(position).get("device_name"));
		return convertView;
	}

	class ViewHolder {
		Button deviceBtn;
	}
}
