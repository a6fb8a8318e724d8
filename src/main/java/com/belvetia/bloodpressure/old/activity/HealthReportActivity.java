/*
 * Lists the user's health reports, loaded by a GetMyHealthTask when the screen opens and again on
 * each pull-down refresh. Each result replaces the whole list. Tapping a report either opens its
 * URL in ReportDetailsActivity or, for the placeholder entry, shows a hint dialog. A load that
 * fails because the user is not logged in opens the login dialog instead of showing an error
 * toast.
 */
package com.belvetia.bloodpressure.old.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.adapter.ReportLvAdapter;
import com.belvetia.bloodpressure.old.task.GetMyHealthTask;
import com.belvetia.bloodpressure.old.task.SessionTask;
import com.belvetia.bloodpressure.old.thrift.Report;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;
import com.belvetia.bloodpressure.old.view.CustomToast;
import com.belvetia.bloodpressure.old.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class HealthReportActivity extends BaseActivity implements SessionTask.Callback, XListView.IXListViewListener, AdapterView.OnItemClickListener {

	private Button backBtn;
	private XListView reportLv;
	private ReportLvAdapter adapter;
	/**
	 * Backing list handed to the adapter; it is cleared and refilled in place on each success.
	 */
	private List<Report> mList;
	
	private GetMyHealthTask mGetMyHealthTask;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_health_report);
		
		mList = new ArrayList<Report>();
		
		backBtn = (Button)findViewById(R.id.health_report_back_btn);
		backBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		reportLv = (XListView)findViewById(R.id.report_lv);
		// Paging is off, so onLoadMore stays empty and every load replaces the list.
		reportLv.setPullLoadEnable(false);
		reportLv.setPullRefreshEnable(true);
		reportLv.setXListViewListener(this);
		reportLv.setOnItemClickListener(this);
		
		getMyHealth();
	}
	
	private void getMyHealth(){
		
		// Starts a load only when none is running, so a refresh pulled during the first load does
		// nothing.
		if(mGetMyHealthTask == null || mGetMyHealthTask.getStatus() != AsyncTask.Status.RUNNING){
			mGetMyHealthTask = new GetMyHealthTask(this);
			mGetMyHealthTask.setCallback(this);
			mGetMyHealthTask.setShowProgressDialog(false);
			mGetMyHealthTask.execute();
		}
	}

	@Override
	public void onSuccess(SessionTask task) {
		if(task instanceof GetMyHealthTask){
			reportLv.stopLoadMore();
			reportLv.stopRefresh();
			
			mList.clear();
			List<Report> list = ((GetMyHealthTask) task).getMyHealth();
			mList.addAll(list);
			// The adapter is created only on the first non-empty result; once it exists, the
			// notifyDataSetChanged call below also shows an emptied list after a refresh that
			// returns no reports.
			if(mList.size() > 0){
				if(adapter == null){
					adapter = new ReportLvAdapter(this, mList);
					reportLv.setAdapter(adapter);
				}
			}
			if(adapter != null){
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onFail(SessionTask task, Exception exception) {
		if(task instanceof GetMyHealthTask){
			// Every failure closes the refresh header; a login failure then opens the login dialog.
			reportLv.stopLoadMore();
			reportLv.stopRefresh();
			if(exception instanceof UserNotLoginException){
				showLoginDialog();
			}else{
				CustomToast.makeText(this, "获取失败，请检查网络", Toast.LENGTH_SHORT).show();
			}
			
		}
	}
	
	@Override
	public void onRefresh() {
		getMyHealth();
	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Report report = (Report) parent.getItemAtPosition(position);
		// A report whose type equals this fixed string marks that no report exists yet, so it gets
		// the hint dialog instead of a detail screen; getType() must not be null here, or equals
		// throws.
		if(!report.getType().equals("暂无健康报告")){
			Intent intent = new Intent(this, ReportDetailsActivity.class);
			// ReportDetailsActivity receives only the report's URL, under the key "health".
			intent.putExtra("health", report.getUrl());
			startActivity(intent);
		}else{
			DialogInterface.OnClickListener mDialogBtnClickListener = new DialogInterface.OnClickListener() {
		  			
		  			@Override
		  			public void onClick(DialogInterface dialog, int which) {
		  				dialog.cancel();
		  			}
		  	};
		  	AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getString(R.string.dialog_title_hint));
			builder.setMessage("坚持输入7天才能够获得健康报告，加油！");
			builder.setPositiveButton("确定", mDialogBtnClickListener);
			builder.show();
		}
		
	}
}
