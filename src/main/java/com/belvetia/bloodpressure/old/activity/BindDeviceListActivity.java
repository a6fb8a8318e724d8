/*
 * Shows a grid of device names and a scan button that binds a blood-pressure device. The scan
 * button starts EquipmentScanActivity for a result. The scanned text is cut down to a device id
 * and sent through BindDeviceTask. On success the id is stored through GlobalValueManager and the
 * button label changes to show the bound state, the same label onCreate picks when an id is
 * already stored.
 */
package com.belvetia.bloodpressure.old.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.adapter.DeviceListAdapter;
import com.belvetia.bloodpressure.old.manager.GlobalValueManager;
import com.belvetia.bloodpressure.old.task.BindDeviceTask;
import com.belvetia.bloodpressure.old.task.SessionTask;
import com.belvetia.bloodpressure.old.task.SessionTask.Callback;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;
import com.belvetia.bloodpressure.old.view.CustomToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindDeviceListActivity extends BaseActivity implements OnClickListener,Callback{
	private Button backBtn;
	private GridView deviceGv;
	private Button btnScan;
	private String deviceId;
	
	private BindDeviceTask mBindDeviceTask;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_device_list);
		deviceGv = (GridView)findViewById(R.id.device_gv);
		btnScan = (Button) findViewById(R.id.btn_scan);
		btnScan.setOnClickListener(this);
		
		backBtn = (Button)findViewById(R.id.bind_device_back_btn);
		backBtn.setOnClickListener(this);
		
		// A non-empty stored device id is taken to mean a device is already bound, and the scan
		// button label says so.
		if(GlobalValueManager.getInstance(this).getBloodPressureDeviceId(this, GlobalValueManager.KEY_BLOOD_PRESSURE_DEVICE_ID).length() > 0){
			btnScan.setText("绑定设备（已绑定）");
			btnScan.setTextSize(20);
		}else{
			btnScan.setText("扫描");
		}
		
		setDeviceListData();
		deviceGv.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				CustomToast.makeText(BindDeviceListActivity.this, "功能暂未开放，敬请期待！", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * The grid lists three fixed entries, each a map holding only a device_name key for
	 * DeviceListAdapter; tapping any of them only shows a not-yet-available toast.
	 */
	private void setDeviceListData() {
		List<HashMap<String, String>> deviceList = new ArrayList<HashMap<String,String>>();
		
		HashMap<String,String> demo1 = new HashMap<>();
		demo1.put("device_name", "优瑞恩");
		deviceList.add(demo1);
		HashMap<String,String> demo2 = new HashMap<>();
		demo2.put("device_name", "瑞光康泰");
		deviceList.add(demo2);
		HashMap<String,String> demo3 = new HashMap<>();
		demo3.put("device_name", "示例血压计");
		deviceList.add(demo3);
		
		DeviceListAdapter deviceAdapter = new DeviceListAdapter(this,deviceList);
		deviceGv.setAdapter(deviceAdapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bind_device_back_btn:
			finish();
			break;
		case R.id.btn_scan:
			
			Intent intent = new Intent(BindDeviceListActivity.this,EquipmentScanActivity.class);
			// Request code 0 is what onActivityResult checks to recognise the scanner's reply.
			startActivityForResult(intent, 0);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 0){
			if(resultCode == RESULT_OK){
				// The scanner returns its text under the "result" extra.
				Bundle bdl = data.getExtras();
					String	scanResult = bdl.getString("result");
					// the device id is the part of the scanned text after "="
					String scannedId = scanResult.substring((scanResult.indexOf("=")+1), scanResult.length());
					// If the text has no "=", indexOf gives -1 and the whole text is used;
					// "abc=123" gives "123". A new bind starts only when none is running and the
					// trimmed id is non-empty, though deviceId keeps the untrimmed text.
					if (mBindDeviceTask == null || mBindDeviceTask.getStatus() != AsyncTask.Status.RUNNING) {
						if(!TextUtils.isEmpty(scannedId.trim())){
							deviceId = scannedId;
							mBindDeviceTask = new BindDeviceTask(this, deviceId);
							mBindDeviceTask.setCallback(this);
							mBindDeviceTask.execute();
						}
				}
				
			    
			}
		}
	}
	
	@Override
	public void onSuccess(SessionTask task) {
		if(task instanceof BindDeviceTask){
			CustomToast.makeText(BindDeviceListActivity.this, "绑定成功", Toast.LENGTH_LONG).show();
			// deviceId is set only when a bind starts, so it is the id this bind sent.
			GlobalValueManager.getInstance(this).setBloodPressureDeviceId(this, GlobalValueManager.KEY_BLOOD_PRESSURE_DEVICE_ID, deviceId);
			btnScan.setText("绑定设备（已绑定）");
			btnScan.setTextSize(20);
		}
	}

	@Override
	public void onFail(SessionTask task, Exception e) {
		if(task instanceof BindDeviceTask){
			// A not-logged-in failure opens the login dialog from BaseActivity; any other failure
			// shows the exception's message.
			if(e instanceof UserNotLoginException){
				showLoginDialog();
			}else {
				CustomToast.makeText(BindDeviceListActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	}
}
