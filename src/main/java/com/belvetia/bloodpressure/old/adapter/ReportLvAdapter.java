package com.belvetia.bloodpressure.old.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.thrift.Report;
import com.belvetia.bloodpressure.old.util.AESUtil;

import java.util.List;

/**
 * The user's health reports, each row with its type, summary and date.
 */
public class ReportLvAdapter extends BaseAdapter {

	private Context context = null;

	/** 数据 */
	private List<Report> list;

	public ReportLvAdapter(Context context, List<Report> reportList) {
		this.context = context;
		this.list = reportList;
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
					R.layout.report_lv_item, null);
			viewHolder = new ViewHolder();
			viewHolder.typeTv = (TextView) convertView
					.findViewById(R.id.tv_type);
			viewHolder.contentTv = (TextView) convertView
					.findViewById(R.id.tv_content);
			viewHolder.timeTv = (TextView) convertView
					.findViewById(R.id.tv_time);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		Report report = list.get(position);
		viewHolder.typeTv.setText(report.getType());
		viewHolder.contentTv.setText(report.getSummary());
		viewHolder.timeTv.setText(AESUtil.getDateToString(report.getTime_n()));
		return convertView;
	}

	class ViewHolder {
		TextView typeTv;
		TextView contentTv;
		TextView timeTv;
	}
}
