/*
 * Draws two line charts of one user's readings: a two-series chart built from the low and high
 * pressure fields, and a one-series chart built from the heart-rate field. The charts are first
 * drawn from the local database when the activity is created. Each resume starts a background
 * fetch, and when it succeeds the charts are redrawn from a fresh database read. The chart fields
 * and builder helpers come from LineChartBuilderFragment. drawChart writes into the two layouts
 * found in onCreateView, so it depends on that method having run first.
 */
package com.belvetia.bloodpressure.old.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.baidu.mobstat.StatService;
import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.manager.DataBaseManager;
import com.belvetia.bloodpressure.old.manager.PreferenceManager;
import com.belvetia.bloodpressure.old.task.GetBloodPressTask;
import com.belvetia.bloodpressure.old.task.SessionTask;
import com.belvetia.bloodpressure.old.thrift.BloodPressInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.chart.PointStyle;

/**
 * Acts as its own task callback, so fetch results arrive in onSuccess and onFail.
 */
public class ChartFragment extends LineChartBuilderFragment implements SessionTask.Callback {

	private LinearLayout layoutblood;
	private LinearLayout layoutrate;
	private List<BloodPressInfo> mList;
	private GetBloodPressTask mGetBloodPressTask;
	private int userId;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_chart, container, false);
		initViews(view);
		return view;
	}

	private void initViews(View view) {
		layoutblood = (LinearLayout) view.findViewById(R.id.ll_chart_press);
		layoutrate = (LinearLayout) view.findViewById(R.id.ll_chart_rate);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The user id defaults to 0 when none is stored. The same id is later passed to the fetch
		// task, so it must be read here before onResume starts a fetch.
		userId = PreferenceManager.getInstance(getActivity()).getInt(
				"key_user_id", 0);
		// ListFragment passes true for this second argument, while the chart passes false.
		mList = DataBaseManager.getInstance(getActivity())
				.getBloodPressList(userId, false);
		drawChart(mList);
	}

	public void onResume() {
		super.onResume();
		getBloodPressInfo();
		MobclickAgent.onPageStart("see");
		StatService.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("see");
		StatService.onPause(this);
	}

	private void getBloodPressInfo() {
		// The first two elements of the returned array become the id bounds that are handed to the
		// fetch task.
		int[] value = DataBaseManager.getInstance(getActivity())
				.getMinAndMaxId();
		int minId = value[0];
		int maxId = value[1];

		// A new task is built only when none is running. An AsyncTask instance can be executed
		// only once, so a finished task is replaced rather than re-executed.
		if (mGetBloodPressTask == null
				|| mGetBloodPressTask.getStatus() != AsyncTask.Status.RUNNING) {
			mGetBloodPressTask = new GetBloodPressTask(getActivity(), minId,
					maxId, userId);
			mGetBloodPressTask.setCallback(this);
			// The fetch runs quietly on every resume, so no progress dialog is shown.
			mGetBloodPressTask.setShowProgressDialog(false);
			mGetBloodPressTask.execute();
		}
	}

	@Override
	public void onSuccess(SessionTask task) {
		if (task instanceof GetBloodPressTask) {
			Context context = mGetBloodPressTask.getContext();
			List<BloodPressInfo> list = mGetBloodPressTask.getBloodPressList();

			// If the result is null or empty, the insert is skipped, but the charts are still
			// rebuilt from the database below.
			if (list != null && list.size() > 0) {
				DataBaseManager.getInstance(context).addBloodPress(list);
			}
			// The charts are drawn from a new database read rather than from the task's list, so
			// they show stored and newly fetched rows together.
			mList = DataBaseManager.getInstance(getActivity())
					.getBloodPressList(userId, false);
			drawChart(mList);
		}
	}

	@Override
	public void onFail(SessionTask task, Exception e) {
		if (task instanceof GetBloodPressTask) {

		}
	}

	public void drawChart(List<BloodPressInfo> list) {
		// 构造血压数据
		String[] titles1 = new String[] { "低压", "高压" };
		int[] colors1 = new int[] { Color.BLUE, 0xff48c58c };
		PointStyle[] styles1 = new PointStyle[] { PointStyle.CIRCLE,
				PointStyle.CIRCLE };
		mPressRenderer = buildRenderer(colors1, styles1);
		List<Integer> date = getXlable(list);

		double xMin = 0;
		// X positions run from 1 to n (see getXlable), so n+1 leaves one empty slot after the last
		// point. For example, 4 readings give xMax 5. An empty list gives xMax 1.
		double xMax = list.size() + 1;
		double xPanMax = list.size() + 1;
		// The visible window is capped at 10 units, while xPanMax keeps the full range so panning
		// can reach later points. For example, 25 readings show 0..10 and can pan up to 26.
		if(xMax>10){
			xMax=10;
		}
		// The pressure y range is fixed at 30..290 whatever the data holds.
		double yMin = 30;
		double yMax = 290;
		setChartSettings(mPressRenderer, "", "", "", xMin, xMax, yMin, yMax,
				Color.GRAY, Color.BLACK, getXlableValue(list));
		mPressRenderer.getSeriesRendererAt(0).setDisplayChartValues(true);
		mPressRenderer.getSeriesRendererAt(1).setDisplayChartValues(true);

		mPressRenderer
				.setPanLimits(new double[] { xMin, xPanMax, yMin, yMax });
		mPressRenderer.setZoomLimits(new double[] { xMin, xPanMax, yMin, yMax });
		// The low series is added first and the high series second, which matches the order of
		// titles1, colors1 and styles1. Series i is styled by renderer i.
		mPressDataset = buildDateDataset1(titles1, date, getLowPress(list),
				getHighPress(list));

		// 心率
		String[] titles2 = new String[] { "心率" };
		int minRate = 10;
		int maxRate = 170;
		int[] colors2 = new int[] { Color.RED };
		PointStyle[] styles2 = new PointStyle[] { PointStyle.CIRCLE };
		mRateRenderer = buildRenderer(colors2, styles2);
		// The rate chart uses the same x window and labels, so both charts line up point for
		// point.
		setChartSettings(mRateRenderer, "", "", "", xMin, xMax, minRate,
				maxRate, Color.GRAY, Color.BLACK, getXlableValue(list));
		mRateRenderer.getSeriesRendererAt(0).setDisplayChartValues(true);
		mRateRenderer
				.setPanLimits(new double[] { xMin, xPanMax, minRate, maxRate });
		mRateRenderer.setZoomLimits(new double[] { xMin, xPanMax, minRate,
				maxRate });

		mRateDataset = buildDateDataset1(titles2, date, getHeartRate(list));

		// Old views are cleared before adding, so each redraw replaces the previous chart instead
		// of stacking a second one.
		layoutblood.removeAllViews();
		mPressChartView = ChartFactory.getLineChartView(getActivity(),
				mPressDataset, mPressRenderer);
		layoutblood.addView(mPressChartView, new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		layoutrate.removeAllViews();
		mRateChartView = ChartFactory.getLineChartView(getActivity(),
				mRateDataset, mRateRenderer);
		layoutrate.addView(mRateChartView, new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

}
