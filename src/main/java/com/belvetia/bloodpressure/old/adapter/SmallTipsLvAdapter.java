package com.belvetia.bloodpressure.old.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.thrift.Tips;

import java.util.List;

/**
 * Health tips, each row with its title and summary; the tips list and the collection share it.
 */
public class SmallTipsLvAdapter extends BaseAdapter {

	private Context context = null;

	/** 数据 */
	private List<Tips> list;

	public SmallTipsLvAdapter(List<Tips> tipsList, Context context) {
		this.list = tipsList;
		this.context = context;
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
					R.layout.tips_lv_item, null);
			viewHolder = new ViewHolder();
			viewHolder.titleTv = (TextView) convertView
					.findViewById(R.id.tips_lv_item_title_tv);
			viewHolder.contentTv = (TextView) convertView
					.findViewById(R.id.tips_lv_item_content_tv);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		Tips tips = list.get(position);
		viewHolder.titleTv.setText(tips.getTitle());
		viewHolder.contentTv.setText(tips.getSummary());
		return convertView;
	}

	class ViewHolder {
		TextView titleTv;
		TextView contentTv;
	}
}
