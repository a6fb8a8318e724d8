/*
 * A paged list of tips with pull-to-refresh and load-more. The list first shows the tips cached in
 * GlobalValueManager, and onCreate then starts a refresh of page 1. Refresh and load-more share
 * one task field and skip the request while that task is running, so at most one page load is in
 * flight. mPage records which page was asked for, and onSuccess uses it to decide between
 * replacing the list and appending to it. Tapping a row opens that tip's detail screen.
 */
package com.belvetia.bloodpressure.old.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.adapter.SmallTipsLvAdapter;
import com.belvetia.bloodpressure.old.manager.GlobalValueManager;
import com.belvetia.bloodpressure.old.task.GetTipsListTask;
import com.belvetia.bloodpressure.old.task.SessionTask;
import com.belvetia.bloodpressure.old.thrift.Tips;
import com.belvetia.bloodpressure.old.view.CustomToast;
import com.belvetia.bloodpressure.old.view.XListView;

import java.util.Iterator;
import java.util.List;

public class SmallTipsActivity extends BaseActivity implements XListView.IXListViewListener,SessionTask.Callback{
	private XListView smallTipsLv;
	private Button backBtn;

	private SmallTipsLvAdapter adapter;
	private List<Tips> mList;
	private GetTipsListTask mGetTipsListTask;
	/**
	 * Page number of the latest request, starting at 1.
	 */
	private int mPage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_small_tips);
		initViews();
		mGetTipsListTask = null;
		mPage = 1;
		onRefresh();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void initViews() {
		backBtn = (Button) findViewById(R.id.small_tips_back_btn);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SmallTipsActivity.this.finish();
			}
		});
		smallTipsLv = (XListView) findViewById(R.id.small_tips_lv);
		smallTipsLv.setPullLoadEnable(true);
		smallTipsLv.setPullRefreshEnable(true);
		smallTipsLv.setXListViewListener(this);
		mList = GlobalValueManager.getInstance(this).getTipsList();
		// With an empty cache the adapter is left unset; onSuccess creates it once data arrives.
		if(mList.size() > 0){
			adapter = new SmallTipsLvAdapter(mList, this);
			smallTipsLv.setAdapter(adapter);
		}
		smallTipsLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Tips bean = (Tips) parent.getItemAtPosition(position);
				Intent intent = new Intent(SmallTipsActivity.this, TipsDetailsActivity.class);
				intent.putExtra("tips", bean);
				// Marks the tip as not yet collected, so the detail screen shows the collect
				// button.
				intent.putExtra("collect", "no");
				SmallTipsActivity.this.startActivity(intent);
			}
		});
	}
	@Override
	public void onRefresh() {
		if (mGetTipsListTask == null
				|| mGetTipsListTask.getStatus() != AsyncTask.Status.RUNNING) {
			mPage = 1;
			mGetTipsListTask = new GetTipsListTask(this);
			mGetTipsListTask.setCallback(this);
			mGetTipsListTask.setPage(mPage);
			mGetTipsListTask.setShowProgressDialog(false);
			mGetTipsListTask.execute();
		}
	}

	@Override
	public void onLoadMore() {
		if (mGetTipsListTask == null
				|| mGetTipsListTask.getStatus() != AsyncTask.Status.RUNNING) {
			// The page number is raised before the request and rolled back on failure, so a
			// failed page is asked for again.
			mPage ++;
			mGetTipsListTask = new GetTipsListTask(this);
			mGetTipsListTask.setCallback(this);
			mGetTipsListTask.setPage(mPage);
			mGetTipsListTask.setShowProgressDialog(false);
			mGetTipsListTask.execute();
		}
	}

	@Override
	public void onSuccess(SessionTask task) {
		if(task instanceof GetTipsListTask){
			smallTipsLv.stopRefresh();
			smallTipsLv.stopLoadMore();
			// The result is read from the field, which holds the finished task because a new task
			// is only created when the previous one is not running.
			List<Tips> list = mGetTipsListTask.getTipsList();
			// Page 1 replaces the whole list, so a refresh drops pages appended earlier; later
			// pages are appended in the order returned.
			if (mPage == 1) {
				mList.clear();
			}
			Iterator<Tips> it = list.iterator();
			while (it.hasNext()) {
				mList.add(it.next());
			}
			if(adapter == null){
				adapter = new SmallTipsLvAdapter(mList, this);
				smallTipsLv.setAdapter(adapter);
			}
			adapter.notifyDataSetChanged();
			if(mPage==1){
				// GlobalValueManager.setTipsList is called only after a first-page result.
				GlobalValueManager.getInstance(this).setTipsList(this);
			}
		}
	}

	@Override
	public void onFail(SessionTask task, Exception e) {
		if(task instanceof GetTipsListTask){
			CustomToast.makeText(this, "刷新获取失败！", Toast.LENGTH_SHORT).show();
			smallTipsLv.stopRefresh();
			smallTipsLv.stopLoadMore();
			// A failed refresh leaves mPage at 1, so the page number never drops below the first
			// page.
			if (mPage > 1) {
				mPage--;
			}
		}
	}
}
