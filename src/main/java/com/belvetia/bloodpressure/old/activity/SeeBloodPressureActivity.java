/*
 * Shows the blood-pressure data in one of two fragments, a list and a chart, which share one
 * container and are switched by a radio group. Each fragment is created the first time its tab is
 * chosen and is afterwards only hidden or shown, so both keep their state while the user switches.
 * setTabSelection is the only path for a switch: it hides whichever fragments exist, then adds or
 * shows the chosen one, all in one committed transaction. The fragment fields must be set before
 * the first call, and onCreate sets them from the manager's tags.
 */
package com.belvetia.bloodpressure.old.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.fragment.ChartFragment;
import com.belvetia.bloodpressure.old.fragment.ListFragment;
import com.umeng.analytics.MobclickAgent;

public class SeeBloodPressureActivity extends FragmentActivity {

	private RadioGroup seeRg;
	private RadioButton listRb,chartRb;
	private Button backBtn;
	
	private FragmentManager fragmentManager;
	private Fragment listFragment, chartFragment;//列表页  图表页
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_see_blood_pressure);
		backBtn = (Button)findViewById(R.id.see_bp_back_btn);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SeeBloodPressureActivity.this.finish();
			}
		});
		fragmentManager = getSupportFragmentManager();
		// A re-created screen gets its fragments back from the manager; they are not added again.
		listFragment = fragmentManager.findFragmentByTag("list");
		chartFragment = fragmentManager.findFragmentByTag("chart");
		seeRg = (RadioGroup)findViewById(R.id.rg_see);
		listRb = (RadioButton)findViewById(R.id.rb_list);
		chartRb = (RadioButton)findViewById(R.id.rb_chart);
		// The list tab is shown on start without waiting for a check change.
		setTabSelection(1);
		seeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == listRb.getId()) {
					setTabSelection(1);
				}else if(checkedId == chartRb.getId()){
					setTabSelection(2);
				}
			}
		});
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Pause and resume are reported to the analytics agent in matching pairs.
		MobclickAgent.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	private void setTabSelection(int index) {
		// 开启一个Fragment事务
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
		hideFragments(transaction);
		// Index 1 is the list and 2 the chart; any other value leaves both hidden after the
		// commit.
		switch (index) {
		case 1:
			if (listFragment == null) {
				// 如果listFragment为空，则创建一个并添加到界面上
				listFragment = new ListFragment();
				// The tag matches the lookup in onCreate, which lets a re-created activity find
				// this fragment instead of adding a second one.
				transaction.add(R.id.see_content, listFragment, "list");
			} else {
				// 如果listFragment不为空，则直接将它显示出来
				transaction.show(listFragment);
			}
			break;
		case 2:
			if (chartFragment == null) {
				// 如果chartFragment为空，则创建一个并添加到界面上
				chartFragment = new ChartFragment();
				transaction.add(R.id.see_content, chartFragment, "chart");
			} else {
				// 如果chartFragment不为空，则直接将它显示出来
				transaction.show(chartFragment);
			}
			break;
		default:
			break;
		}
		transaction.commit();
	}
	/**
	 * 将所有的Fragment都置为隐藏状态。
	 * 
	 * @param transaction
	 *            用于对Fragment执行操作的事务
	 */
	private void hideFragments(FragmentTransaction transaction) {
		if (listFragment != null) {
			transaction.hide(listFragment);
		}
		if (chartFragment != null) {
			transaction.hide(chartFragment);
		}
	}
}
