/*
 * Shows the user's collected tips in a pull-to-refresh list that loads more pages on pull-up. The
 * list starts from the one held by GlobalValueManager. Page 1 is requested again on every resume
 * and on pull-down, and the next page on pull-up, with only one GetTipsCollectListTask running at
 * a time. The task's callbacks close the list's header and footer, merge the page into mList, and
 * keep mPage in step with the last page that loaded.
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
import com.belvetia.bloodpressure.old.task.GetTipsCollectListTask;
import com.belvetia.bloodpressure.old.task.SessionTask;
import com.belvetia.bloodpressure.old.thrift.Tips;
import com.belvetia.bloodpressure.old.view.CustomToast;
import com.belvetia.bloodpressure.old.view.XListView;

import java.util.List;

public class CollectionActivity extends BaseActivity implements XListView.IXListViewListener, SessionTask.Callback{

	private Button backBtn;
	private XListView smallTipsLv;
	private SmallTipsLvAdapter adapter;
	/**
	 * Shared with the adapter, so changes appear through notifyDataSetChanged rather than by
	 * swapping adapters; it starts as the list taken from GlobalValueManager.
	 */
	private List<Tips> mList;
	
	private GetTipsCollectListTask mGetTipsListTask;
	/**
	 * 1-based number of the page last requested; onRefresh resets it to 1, and onSuccess uses page
	 * 1 to decide whether to clear mList.
	 */
	private int mPage;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collection);
		initViews();
		mGetTipsListTask = null;
		mPage = 1;
	}

	@Override
	public void onResume(){
		super.onResume();
		// Each return to this screen, for instance from TipsDetailsActivity, requests page 1
		// again.
		onRefresh();
	}
	
	private void initViews() {
		backBtn = (Button)findViewById(R.id.collection_back_btn);
		backBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		smallTipsLv = (XListView)findViewById(R.id.collection_tips_lv);
		smallTipsLv.setPullLoadEnable(true);
		smallTipsLv.setPullRefreshEnable(true);
		smallTipsLv.setXListViewListener(this);
		
		mList = GlobalValueManager.getInstance(this).getTipsCollectList();
		// With an empty stored list no adapter is set yet; onSuccess creates one when the first
		// non-empty page arrives.
		if(mList.size() > 0){
			adapter = new SmallTipsLvAdapter(mList, this);
			smallTipsLv.setAdapter(adapter);
		}
	
		smallTipsLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Tips tips = (Tips)parent.getItemAtPosition(position);
				Intent intent = new Intent(CollectionActivity.this, TipsDetailsActivity.class);
				intent.putExtra("tips", tips);
				intent.putExtra("collect", "yes");
				startActivity(intent);
			}
		});
	}

	@Override
	public void onRefresh() {
		// A pull made while a request is still running is ignored, so two pages are never in
		// flight at once and cannot overwrite each other's result.
		if (mGetTipsListTask == null
				|| mGetTipsListTask.getStatus() != AsyncTask.Status.RUNNING) {
			mPage = 1;
			mGetTipsListTask = new GetTipsCollectListTask(this);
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
			// mPage is bumped before the request and rolled back on failure, so a failed page is
			// retried on the next pull.
			mPage++;
			mGetTipsListTask = new GetTipsCollectListTask(this);
			mGetTipsListTask.setCallback(this);
			mGetTipsListTask.setPage(mPage);
			mGetTipsListTask.setShowProgressDialog(false);
			mGetTipsListTask.execute();
		}
	}

	@Override
	public void onSuccess(SessionTask task) {
		if(task instanceof GetTipsCollectListTask){
			smallTipsLv.stopRefresh();
			smallTipsLv.stopLoadMore();
			List<Tips> list = mGetTipsListTask.getTipsList();
			// A first page replaces the whole list, while later pages are appended; for example,
			// page 2 adds its tips after those already shown from page 1.
			if(mPage == 1){
				mList.clear();
			}
			// An empty page on refresh leaves the cleared list, and the adapter is told so.
			if(list.isEmpty()){
				if(adapter != null){
					adapter.notifyDataSetChanged();
				}
				String msg = getString(R.string.no_more);
				CustomToast.makeText(this, msg, Toast.LENGTH_SHORT).show();
			}else{
				for(Tips tips : list){
					mList.add(tips);
				}
				if(adapter == null){
					adapter = new SmallTipsLvAdapter(mList, this);
					smallTipsLv.setAdapter(adapter);
				}
				adapter.notifyDataSetChanged();
				if(mPage == 1){
					// GlobalValueManager is told to update its collected list only after a
					// non-empty first page.
					GlobalValueManager.getInstance(this).setTipsCollectList(this);
				}
				
			}

		}
		
	}

	@Override
	public void onFail(SessionTask task, Exception exception) {
		if(task instanceof GetTipsCollectListTask){
			CustomToast.makeText(this, exception.getMessage(), Toast.LENGTH_SHORT).show();
			smallTipsLv.stopRefresh();
			smallTipsLv.stopLoadMore();
			// The floor of 1 keeps mPage at 1 after a failed refresh instead of letting it drop to
			// 0.
			if (mPage > 1) {
				mPage--;
			}
		}
	}
}
