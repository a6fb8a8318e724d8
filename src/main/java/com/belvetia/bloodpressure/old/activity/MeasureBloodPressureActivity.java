/*
 * Collects a high pressure, a low pressure and a heart rate reading through a popup digit keyboard
 * and validates them in checkInfo. It then passes them as strings to MeasureResultActivity with
 * request code 1. When that screen returns result code 2, the three fields are cleared for a new
 * entry. A separate button opens the device binding list.
 */
package com.belvetia.bloodpressure.old.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.dialog.DigitalKeyboardDialog;
import com.belvetia.bloodpressure.old.view.CustomToast;

/**
 * 录入血压（高压、低压）和心率，也可进入绑定设备页面
 */
public class MeasureBloodPressureActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Each field is filled only by its own digit keyboard dialog and is read as text in checkInfo
	 * and when the intent is built.
	 */
	private EditText highBloodPressureEt, lowBloodPressureEt, heartRateEt;
	private Button backBtn, okBtn, bindDeviceBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_measure_blood_pressure);

		// 获取控件实例
		highBloodPressureEt = (EditText) findViewById(R.id.high_blood_pressure_et);
		lowBloodPressureEt = (EditText) findViewById(R.id.low_blood_pressure_et);
		heartRateEt = (EditText) findViewById(R.id.heart_rate_et);
		backBtn = (Button) findViewById(R.id.measure_bp_back_btn);
		backBtn.setOnClickListener(this);
		okBtn = (Button) findViewById(R.id.measure_bp_ok_btn);
		okBtn.setOnClickListener(this);
		bindDeviceBtn = (Button) findViewById(R.id.bind_device_btn);
		bindDeviceBtn.setOnClickListener(this);

		// The fields take no typed input and no focus, so the system keyboard stays closed. A tap
		// instead shows a DigitalKeyboardDialog, whose listener writes the entered digits back
		// into the same field.
		highBloodPressureEt
				.setInputType(InputType.TYPE_NULL);
		highBloodPressureEt.setFocusable(false);
		highBloodPressureEt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DigitalKeyboardDialog mDigitalKeyboardDialog = new DigitalKeyboardDialog(
						MeasureBloodPressureActivity.this);
				mDigitalKeyboardDialog.show();
				// A new dialog is created for each tap, and the listener is attached right after
				// show.
				mDigitalKeyboardDialog
						.setOnDigitalKeyboardListener(new DigitalKeyboardDialog.OnDigitalKeyboardListener() {

							@Override
							public void sendDigitalMessage(String digitalStr) {
								highBloodPressureEt.setText(digitalStr);
							}
						});
			}
		});
		lowBloodPressureEt
				.setInputType(InputType.TYPE_NULL);
		lowBloodPressureEt.setFocusable(false);
		lowBloodPressureEt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DigitalKeyboardDialog mDigitalKeyboardDialog = new DigitalKeyboardDialog(
						MeasureBloodPressureActivity.this);
				mDigitalKeyboardDialog.show();
				mDigitalKeyboardDialog
						.setOnDigitalKeyboardListener(new DigitalKeyboardDialog.OnDigitalKeyboardListener() {

							@Override
							public void sendDigitalMessage(String digitalStr) {
								lowBloodPressureEt.setText(digitalStr);
							}
						});
			}
		});
		heartRateEt
				.setInputType(InputType.TYPE_NULL);
		heartRateEt.setFocusable(false);
		heartRateEt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DigitalKeyboardDialog mDigitalKeyboardDialog = new DigitalKeyboardDialog(
						MeasureBloodPressureActivity.this);
				mDigitalKeyboardDialog.show();
				mDigitalKeyboardDialog
						.setOnDigitalKeyboardListener(new DigitalKeyboardDialog.OnDigitalKeyboardListener() {

							@Override
							public void sendDigitalMessage(String digitalStr) {
								heartRateEt.setText(digitalStr);
							}
						});
			}
		});
	}

	/**
	 * Back simply finishes. OK proceeds only when checkInfo returns true; on any failure checkInfo
	 * has already shown its own error toast.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.measure_bp_back_btn:
			MeasureBloodPressureActivity.this.finish();
			break;
		case R.id.measure_bp_ok_btn:
			if (checkInfo()) {
				// The flag extra is fixed at 1 for entries made on this screen.
				Intent intent = new Intent(this, MeasureResultActivity.class);
				intent.putExtra("hbp", highBloodPressureEt.getText().toString());
				intent.putExtra("lbp", lowBloodPressureEt.getText().toString());
				intent.putExtra("heartRate", heartRateEt.getText().toString());
				intent.putExtra("flag", 1);
				// Request code 1 is matched in onActivityResult to decide whether to clear the
				// fields.
				startActivityForResult(intent, 1);
			}
			break;
		// Opens the binding list with startActivity, so returning from it never reaches the
		// clearing in onActivityResult.
		case R.id.bind_device_btn:
			Intent bindDeviceIntent = new Intent(this,
					BindDeviceListActivity.class);
			startActivity(bindDeviceIntent);
			break;
		}
	}

	/**
	 * 检查高压、低压、心率是否都已录入、是否在有效范围内，以及高压是否大于低压
	 * 
	 * @return 验证通过返回true，否则返回false
	 */
	private boolean checkInfo() {
		// Checks run in order and stop at the first failure, each showing its own toast: empty
		// high, low or heart rate, then high range, low range, heart rate range, then ordering.
		// For example, 120, 80, 72 passes; a high of 310 fails on the high range even if low is
		// also bad; 90 and 90 fails the ordering rule because high must be strictly above low.
		boolean flag = false;
		if (TextUtils.isEmpty(highBloodPressureEt.getText().toString())) {
			String message = getString(R.string.record_error_empty);
			CustomToast.makeText(MeasureBloodPressureActivity.this, message,
					Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(lowBloodPressureEt.getText().toString())) {
			String message = getString(R.string.record_error_empty);
			CustomToast.makeText(MeasureBloodPressureActivity.this, message,
					Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(heartRateEt.getText().toString())) {
			String message = getString(R.string.record_error_empty);
			CustomToast.makeText(MeasureBloodPressureActivity.this, message,
					Toast.LENGTH_SHORT).show();
		} else {
			// Parsed only after all three fields are known to be non-empty.
			int highBP = Integer
					.parseInt(this.highBloodPressureEt.getText().toString());
			int lowBP = Integer.parseInt(lowBloodPressureEt.getText()
					.toString());
			int heartRate = Integer.parseInt(heartRateEt.getText().toString());
			// 各项数值须在30到300之间
			if (highBP >= 30 && highBP <= 300) {
				if (lowBP >= 30 && lowBP <= 300) {
					if (heartRate >= 30 && heartRate <= 300) {
						// Equal values also count as invalid, not only low above high.
						if (highBP <= lowBP) {
							String message = getString(R.string.record_error_logic);
							CustomToast.makeText(
									MeasureBloodPressureActivity.this, message,
									Toast.LENGTH_SHORT).show();
						} else {
							flag = true;
						}
					} else {
						String message = getString(R.string.record_error_heart_rate);
						CustomToast.makeText(
								MeasureBloodPressureActivity.this, message,
								Toast.LENGTH_SHORT).show();
					}
				} else {
					String message = getString(R.string.record_error_low_pressure);
					CustomToast.makeText(MeasureBloodPressureActivity.this,
							message, Toast.LENGTH_SHORT).show();
				}
			} else {
				String message = getString(R.string.record_error_high_pressure);
				CustomToast.makeText(MeasureBloodPressureActivity.this,
						message, Toast.LENGTH_SHORT).show();
			}
		}
		return flag;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 结果页返回结果码2时清空三个编辑框
		if (requestCode == 1 && resultCode == 2) {
			highBloodPressureEt.setText("");
			lowBloodPressureEt.setText("");
			heartRateEt.setText("");
		}
	}

}
