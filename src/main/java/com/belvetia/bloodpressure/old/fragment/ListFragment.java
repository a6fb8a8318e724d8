/*
 * Shows one user's readings in a pull-to-refresh list, with two counters above it that group
 * readings by their level. The list is filled from the local database first, then a server fetch
 * starts at creation and again on each pull. A long press asks for confirmation and then starts a
 * delete task. Both tasks report to onSuccess and onFail, which tell them apart by task type.
 * After a fetch the database is re-read and a new adapter is attached. After a delete the row is
 * removed from the database and from the in-memory list.
 */
package com.belvetia.bloodpressure.old.fragment;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.adapter.BloodPressureListAdapter;
import com.belvetia.bloodpressure.old.manager.DataBaseManager;
import com.belvetia.bloodpressure.old.manager.PreferenceManager;
import com.belvetia.bloodpressure.old.task.DeleteBloodPressTask;
import com.belvetia.bloodpressure.old.task.GetBloodPressTask;
import com.belvetia.bloodpressure.old.task.SessionTask;
import com.belvetia.bloodpressure.old.thrift.BloodPressInfo;
import com.belvetia.bloodpressure.old.view.XListView;
import com.belvetia.bloodpressure.old.view.XListView.IXListViewListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ListFragment extends Fragment implements SessionTask.Callback,
		IXListViewListener, OnItemLongClickListener {
	private XListView listLv;
	private TextView normalTv, abNormalTv;
	private BloodPressureListAdapter adapter;
	private GetBloodPressTask mGetBloodPressTask;
	private List<BloodPressInfo> mList;
	private int userId;
	private DeleteBloodPressTask mDeleteBloodPressTask;
	private BloodPressInfo delete_bInfo;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_list, container, false);
		initViews(view);

		return view;
	}

	// 初始化组件
	private void initViews(View view) {
		listLv = (XListView) view.findViewById(R.id.blood_pressure_list_lv);
		normalTv = (TextView) view.findViewById(R.id.list_good_tv);
		abNormalTv = (TextView) view.findViewById(R.id.list_bad_tv);
		// Load-more is disabled and onLoadMore does nothing, so only pull-to-refresh triggers a
		// fetch.
		listLv.setPullLoadEnable(false);
		listLv.setPullRefreshEnable(true);
		listLv.setXListViewListener(this);
		listLv.setOnItemLongClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("see");
		StatService.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("see");
		StatService.onPause(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		userId = PreferenceManager.getInstance(getActivity()).getInt(
				"key_user_id", 0);
		mList = DataBaseManager.getInstance(getActivity()).getBloodPressList(
				userId, true);
		statistics(mList);

		// With an empty database no adapter is attached here. The list stays without one until a
		// fetch succeeds.
		if (mList.size() > 0) {
			adapter = new BloodPressureListAdapter(mList, getActivity());
			listLv.setAdapter(adapter);
		}
		// A fetch starts once at creation. Unlike the chart, this fragment does not fetch again on
		// resume.
		onRefresh();
	}

	// 统计正常，异常的次数
	private void statistics(List<BloodPressInfo> list) {
		// Levels 2 and 3 count toward normalCount, and levels 1, 4, 5 and 6 count toward
		// abNormalCount. Any other level is not counted. For example, levels [1, 2, 6, 7] give
		// abNormal 2 and normal 1.
		int abNormalCount = 0;
		int normalCount = 0;
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getLevel() == 1) {
				abNormalCount++;
			} else if (list.get(i).getLevel() == 2) {
				normalCount++;
			} else if (list.get(i).getLevel() == 3) {
				normalCount++;
			} else if (list.get(i).getLevel() == 4) {
				abNormalCount++;
			} else if (list.get(i).getLevel() == 5) {
				abNormalCount++;
			} else if (list.get(i).getLevel() == 6) {
				abNormalCount++;
			}
		}
		abNormalTv.setText("" + abNormalCount);
		normalTv.setText("" + normalCount);
	}

	@Override
	public void onSuccess(SessionTask task) {
		if (task instanceof GetBloodPressTask) {
			// Both header and footer indicators are stopped, whichever one started the fetch.
			listLv.stopLoadMore();
			listLv.stopRefresh();

			Context context = mGetBloodPressTask.getContext();
			List<BloodPressInfo> list = mGetBloodPressTask.getBloodPressList();

			if (list != null && list.size() > 0) {
				DataBaseManager.getInstance(context).addBloodPress(list);
			}
			mList = DataBaseManager.getInstance(getActivity())
					.getBloodPressList(userId, true);
			// A new adapter is built over the freshly read list. The delete branch later mutates
			// this same list through mList.
			adapter = new BloodPressureListAdapter(mList, getActivity());
			listLv.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			statistics(mList);
		} else if (task instanceof DeleteBloodPressTask) {
			// Only the first id is handled. deleteBloodpress always sends a single-id list.
			if (((DeleteBloodPressTask) task).getIds().size() > 0) {
				DataBaseManager.getInstance(getActivity()).deleteBloodPress(
						((DeleteBloodPressTask) task).getIds().get(0));
			}
			// The row with the deleted id is removed from the in-memory list. The list is shared
			// with the adapter, so notifying it updates the view without a reload.
			for (Iterator<BloodPressInfo> it = mList.iterator(); it.hasNext();) {
				if (it.next().getId() == ((DeleteBloodPressTask) task).getIds().get(0)) {
					it.remove();
				}
			}
			adapter.notifyDataSetChanged();
			statistics(mList);
			Toast.makeText(getActivity(), "删除成功~", Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	public void onFail(SessionTask task, Exception e) {
		if (task instanceof GetBloodPressTask) {
			// A failed fetch still ends the refresh animation, and the list keeps its previous
			// contents.
			listLv.stopLoadMore();
			listLv.stopRefresh();
			Toast.makeText(getActivity(), "获取失败，请检查网络", Toast.LENGTH_SHORT).show();
		} else if (task instanceof DeleteBloodPressTask) {
			Toast.makeText(getActivity(), "删除失败~", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onRefresh() {
		getBloodPressInfo();

	}

	private void getBloodPressInfo() {
		int[] value = DataBaseManager.getInstance(getActivity())
				.getMinAndMaxId();
		// The first two elements of the returned array become the id bounds for the fetch task,
		// the same way ChartFragment uses them.
		int minId = value[0];
		int maxId = value[1];

		// A new task is built only when none is running, because an AsyncTask instance cannot be
		// executed twice. Repeated pulls during a fetch start nothing new.
		if (mGetBloodPressTask == null
				|| mGetBloodPressTask.getStatus() != AsyncTask.Status.RUNNING) {
			mGetBloodPressTask = new GetBloodPressTask(getActivity(), minId,
					maxId, userId);
			mGetBloodPressTask.setCallback(this);
			mGetBloodPressTask.setShowProgressDialog(false);
			mGetBloodPressTask.execute();
		}

	}

	@Override
	public void onLoadMore() {

	}

	public void deleteBloodpress(Integer id) {
		List<Integer> list = new ArrayList<Integer>();
		list.add(id);
		// When a delete is already running the new request is dropped without notice; the running
		// delete removes its own row by id when it finishes.
		if (mDeleteBloodPressTask == null
				|| mDeleteBloodPressTask.getStatus() != AsyncTask.Status.RUNNING) {
			mDeleteBloodPressTask = new DeleteBloodPressTask(getActivity(),
					list);
			mDeleteBloodPressTask.setCallback(this);
			// Unlike the background fetch, the delete shows a progress dialog while it runs.
			mDeleteBloodPressTask.setShowProgressDialog(true);
			mDeleteBloodPressTask.execute();
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			final int position, long id) {
		// The record is kept in a field, and the listener reads that field when the button is
		// clicked. A second long press before confirming replaces it, so the most recently pressed
		// row is the one deleted.
		delete_bInfo = (BloodPressInfo) parent.getItemAtPosition(position);
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				deleteBloodpress(delete_bInfo.getId());
			}
		};
		Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getString(R.string.dialog_title_hint));
		// The message shows the high, low and heart-rate values so the user can recognise the row
		// before confirming.
		builder.setMessage("是否删除此项数据\n高压：" + delete_bInfo.getHigh_press() + "低压："
				+ delete_bInfo.getLow_press() + "心率：" + delete_bInfo.getHeart_rate());
		builder.setPositiveButton(getString(R.string.dialog_yes), listener);
		// A null listener on the negative button just dismisses the dialog without deleting.
		builder.setNegativeButton(getString(R.string.dialog_no), null);
		builder.show();
		// Returning true consumes the long press, so no ordinary item click follows it.
		return true;
	}
}
