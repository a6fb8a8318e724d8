/*
 * Shows a list of BloodPressInfo records as rows, each with high pressure, low pressure, heart
 * rate, a formatted time and a coloured level label. Rows are recycled: the first time a row is
 * inflated, its text views are looked up once and kept in a ViewHolder stored as the row's tag.
 * The adapter keeps a reference to the caller's list rather than a copy.
 */
package com.belvetia.bloodpressure.old.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.thrift.BloodPressInfo;
import com.belvetia.bloodpressure.old.util.AESUtil;

import java.util.List;

public class BloodPressureListAdapter extends BaseAdapter {

	private Context context = null;

	/** 数据 */
	private List<BloodPressInfo> list;

	/**
	 * 初始化数据
	 * 
	 * @param bloodPressureList
	 *            数据
	 * @param context
	 *            上下文
	 */

	public BloodPressureListAdapter(List<BloodPressInfo> bloodPressureList,
			Context context) {
		this.list = bloodPressureList;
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
		// The id is just the position, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A null convertView means there is no recycled row to reuse, so a new row is inflated and
		// its views are cached.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.blood_pressure_list_item, null);
			viewHolder = new ViewHolder();
			viewHolder.resultTv = (TextView) convertView
					.findViewById(R.id.bp_result_item_tv);
			viewHolder.dateTv = (TextView) convertView
					.findViewById(R.id.bp_date_item_tv);
			viewHolder.hpTv = (TextView) convertView
					.findViewById(R.id.bp_high_item_tv);
			viewHolder.lpTv = (TextView) convertView
					.findViewById(R.id.bp_low_item_tv);
			viewHolder.heartRateTv = (TextView) convertView
					.findViewById(R.id.bp_heart_rate_item_tv);

			convertView.setTag(viewHolder);
		} else {
			// A recycled row already carries its holder, so no view lookups are repeated.
			viewHolder = (ViewHolder) convertView.getTag();
		}

		BloodPressInfo info = list.get(position);
		
		
		String hp = info.getHigh_press();
		String lp = info.getLow_press();
		String hr = info.getHeart_rate();
		
		viewHolder.hpTv.setText("高压 \n" + hp);
		viewHolder.lpTv.setText("低压 \n" + lp);
		viewHolder.heartRateTv.setText("心率 \n" + hr);


		viewHolder.dateTv.setText(AESUtil.getDateToString(list.get(position)
				.getTime_n()));

		// Levels 1 to 6 each map to a label and colour. For any other level the label is not set,
		// so a recycled row keeps its previous text and colour.
		if (info.getLevel() == 1) {
			viewHolder.resultTv.setText("低血压");
			viewHolder.resultTv.setTextColor(Color.parseColor("#ead007"));
		} else if (info.getLevel() == 2) {
			viewHolder.resultTv.setText("理想");
			viewHolder.resultTv.setTextColor(Color.parseColor("#aacf53"));
		} else if (info.getLevel() == 3) {
			viewHolder.resultTv.setText("偏高");
			viewHolder.resultTv.setTextColor(Color.parseColor("#f08300"));
		} else if (info.getLevel() == 4) {
			viewHolder.resultTv.setText("轻度");
			viewHolder.resultTv.setTextColor(Color.parseColor("#f91454"));
		} else if (info.getLevel() == 5) {
			viewHolder.resultTv.setText("中度");
			viewHolder.resultTv.setTextColor(Color.parseColor("#d81717"));
		} else if (info.getLevel() == 6) {
			viewHolder.resultTv.setText("重度");
			viewHolder.resultTv.setTextColor(Color.parseColor("#8b0208"));
		}
		return convertView;
	}

	/**
	 * Holds one row's text views, which are found once when the row is inflated.
	 */
	class ViewHolder {
		TextView dateTv;
		TextView hpTv;
		TextView lpTv;
		TextView heartRateTv;
		TextView resultTv;
	}
}
