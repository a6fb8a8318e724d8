/*
 * Turns a list of Report objects into report_lv_item rows by giving TextRowAdapter three texts per
 * report.
 */
package com.belvetia.bloodpressure.old.adapter;

import android.content.Context;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.thrift.Report;
import com.belvetia.bloodpressure.old.util.AESUtil;

import java.util.List;

/**
 * The user's health reports, each row with its type, summary and date.
 */
public class ReportLvAdapter extends TextRowAdapter<Report> {

	public ReportLvAdapter(Context context, List<Report> reportList) {
		// These ids pair by position with getTexts: type, summary, then date.
		super(context, reportList, R.layout.report_lv_item, R.id.tv_type, R.id.tv_content,
				R.id.tv_time);
	}

	@Override
	protected CharSequence[] getTexts(Report report) {
		// The time of day is dropped, because the date shows as yyyy-MM-dd.
		return new CharSequence[] { report.getType(), report.getSummary(),
				AESUtil.getDateToString(report.getTime_n()) };
	}
}
