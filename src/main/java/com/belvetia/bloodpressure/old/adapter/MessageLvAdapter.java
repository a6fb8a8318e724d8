package com.belvetia.bloodpressure.old.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.thrift.Message;
import com.belvetia.bloodpressure.old.util.AESUtil;

import java.util.List;

/**
 * The user's messages, each row with its title, summary and date.
 */
public class MessageLvAdapter extends BaseAdapter {

	private Context context = null;

	/** 数据 */
	private List<Message> list;

	public MessageLvAdapter(Context context, List<Message> messageList) {
		this.context = context;
		this.list = messageList;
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
					R.layout.message_lv_item, null);
			viewHolder = new ViewHolder();
			viewHolder.titleTv = (TextView) convertView
					.findViewById(R.id.tv_title);
			viewHolder.contentTv = (TextView) convertView
					.findViewById(R.id.tv_content);
			viewHolder.timeTv = (TextView) convertView
					.findViewById(R.id.tv_time);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		Message message = list.get(position);
		viewHolder.titleTv.setText(message.getTitle());
		viewHolder.contentTv.setText(message.getSummary());
		viewHolder.timeTv.setText(AESUtil.getDateToString(message.getTime_n()));
		return convertView;
	}

	class ViewHolder {
		TextView titleTv;
		TextView contentTv;
		TextView timeTv;
	}
}
