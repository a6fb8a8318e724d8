/*
 * Two-step phone registration: step one takes a phone number and an SMS code, step two a password
 * typed twice, and RegisterByPhoneTask then registers. Requesting a code starts a once-a-second
 * Timer countdown from 120 that drives the button text and sends GetPhoneChangeCodeTask on its
 * sixth tick; the request's success or failure ends the countdown. On registration success the
 * phone number and a logged-in flag go into PreferenceManager, MainApplication.autoLogin runs and
 * MainActivity opens.
 */
package com.belvetia.bloodpressure.old.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.application.MainApplication;
import com.belvetia.bloodpressure.old.dialog.DigitalKeyboardDialog;
import com.belvetia.bloodpressure.old.manager.PreferenceManager;
import com.belvetia.bloodpressure.old.task.GetPhoneChangeCodeTask;
import com.belvetia.bloodpressure.old.task.RegisterByPhoneTask;
import com.belvetia.bloodpressure.old.task.SessionTask;
import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.DuplicateUsernameException;
import com.belvetia.bloodpressure.old.thrift.InvalidIdentifyingCodeException;
import com.belvetia.bloodpressure.old.view.CustomToast;

import java.util.Timer;
import java.util.TimerTask;

public class PhoneRegisterActivity extends BaseActivity implements
		View.OnClickListener, SessionTask.Callback {

	/**
	 * Whole-string match for eleven characters starting with 1; e.g. "13812345678" passes, while
	 * "12812345678" fails on its second digit.
	 */
	private static final String PHONE_PATTERN = "[1]{1}[3,4,5,8]{1}[0-9]{9}";

	private LinearLayout oneLayout;
	private LinearLayout twoLayout;

	private EditText phoneNumEt;
	private EditText codeEt;
	private EditText newPwdEt;
	private EditText againPwdEt;

	private Button nextBtn;
	private Button confirmBtn;
	private Button getCodeBtn;
	private Button skipBtn;
	private Button backBtn;

	private GetPhoneChangeCodeTask mPhoneTask;
	private RegisterByPhoneTask mRegisterTask;

	/**
	 * Countdown state shared by the timer thread's ticks and the result callbacks.
	 */
	private TimerTask task = null;
	/**
	 * Seconds left; the tick that finds it at 0 or below restores the button and cancels the
	 * timer.
	 */
	private int time = 120;
	private Timer timer = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.phone_login_dialog);

		oneLayout = (LinearLayout) findViewById(R.id.oneLayout);
		twoLayout = (LinearLayout) findViewById(R.id.twoLayout);

		newPwdEt = (EditText) findViewById(R.id.new_pwd_et);
		againPwdEt = (EditText) findViewById(R.id.again_pwd_et);

		skipBtn = (Button) findViewById(R.id.skip_btn);
		confirmBtn = (Button) findViewById(R.id.confirm_btn);
		confirmBtn.setOnClickListener(this);
		skipBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PhoneRegisterActivity.this,
						MainActivity.class);
				startActivity(intent);
				PhoneRegisterActivity.this.finish();
			}
		});
		backBtn = (Button) findViewById(R.id.register_back_btn);
		backBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				PhoneRegisterActivity.this.finish();
			}
		});
		// With a "flag" extra the screen shows back, otherwise skip, which opens MainActivity
		// without registering.
		if (getIntent().getStringExtra("flag") != null) {
			skipBtn.setVisibility(View.GONE);
			backBtn.setVisibility(View.VISIBLE);
		} else {
			skipBtn.setVisibility(View.VISIBLE);
			backBtn.setVisibility(View.GONE);
		}

		phoneNumEt = (EditText) findViewById(R.id.login_phone_num_et);
		// Input only through the digital keyboard dialog, as with the code field below.
		phoneNumEt.setInputType(InputType.TYPE_NULL);
		phoneNumEt.setFocusable(false);
		phoneNumEt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DigitalKeyboardDialog dialog = new DigitalKeyboardDialog(
						PhoneRegisterActivity.this);
				dialog.show();
				dialog.setOnDigitalKeyboardListener(new DigitalKeyboardDialog.OnDigitalKeyboardListener() {
					@Override
					public void sendDigitalMessage(String digitalStr) {
						phoneNumEt.setText(digitalStr);
					}
				});
			}
		});

		codeEt = (EditText) findViewById(R.id.verification_code_et);
		codeEt.setInputType(InputType.TYPE_NULL);
		codeEt.setFocusable(false);
		codeEt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DigitalKeyboardDialog dialog = new DigitalKeyboardDialog(
						PhoneRegisterActivity.this);
				dialog.show();
				dialog.setOnDigitalKeyboardListener(new DigitalKeyboardDialog.OnDigitalKeyboardListener() {
					@Override
					public void sendDigitalMessage(String digitalStr) {
						codeEt.setText(digitalStr);
					}
				});
			}
		});

		getCodeBtn = (Button) findViewById(R.id.login_get_ver_code_btn);
		getCodeBtn.setOnClickListener(this);

		nextBtn = (Button) findViewById(R.id.login_commit_btn);
		nextBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.confirm_btn:
			String newPwd = newPwdEt.getText().toString();
			String againPwd = againPwdEt.getText().toString();
			// Both entries must match and be non-empty.
			if (newPwd.length() > 0 && againPwd.equals(newPwd)) {
				// 执行注册、登录操作
				mRegisterTask = new RegisterByPhoneTask(this, phoneNumEt
						.getText().toString(), newPwd, codeEt.getText()
						.toString());
				mRegisterTask.setCallback(this);
				mRegisterTask.setShowProgressDialog(true);
				mRegisterTask.execute();
			} else {
				CustomToast.makeText(this, "两次密码输入不一致!",
						Toast.LENGTH_SHORT).show();
			}

			break;
		case R.id.login_get_ver_code_btn:
			if(isValidPhone(phoneNumEt.getText().toString())){
				// Disabling the button keeps a second tap from starting another timer while one
				// counts.
				getCodeBtn.setEnabled(false);
				mPhoneTask = new GetPhoneChangeCodeTask(this, phoneNumEt
						.getText().toString(), (byte) 1);
				mPhoneTask.setCallback(this);
				mPhoneTask.setShowProgressDialog(false);

				// 开启计时器，120后重新获取验证码
				timer = new Timer();
				// Each tick runs on the UI thread because it changes the button. Trace: ticks show
				// 120, 119, 118, 117 and 116 while time falls to 115, so the sixth tick's
				// decrement sends the request about five seconds after the tap, and only once
				// since time keeps falling.
				task = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// The tick runs on the UI thread because it touches the button.
								// The whole Timer is cancelled, so its thread ends too.
								if (time <= 0) {
									getCodeBtn.setEnabled(true);
									getCodeBtn.setText("获取验证码");
									timer.cancel();
								} else {
									getCodeBtn.setText(time + "秒后重新获取验证码");
								}
								time--;
								// the code request itself goes out a few seconds into the countdown
								if (time == 115) {
									mPhoneTask.execute();
								}
							}
						});
					}
				};
				// Reset before scheduling so that each new request counts down from 120 again.
				time = 120;
				timer.schedule(task, 0, 1000);
			}else{
				CustomToast.makeText(this, R.string.phone_num_is_wrong, Toast.LENGTH_SHORT).show();
			}
			
			break;
		case R.id.login_commit_btn:
			// TODO:判断验证码的格式是否正确
			if (codeEt.getText().toString().length() > 0) {
				oneLayout.setVisibility(View.GONE);
				twoLayout.setVisibility(View.VISIBLE);
			}
			break;
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops ticks from touching views after the screen closes.
		if (timer != null) {
			timer.cancel();
		}
	}

	private boolean isValidPhone(String phone){
		if(TextUtils.isEmpty(phone)){
			return false;
		}else{
			return phone.matches(PHONE_PATTERN);
		}
	}


	@Override
	public void onSuccess(SessionTask task) {
		// Ends the countdown early and frees the button; time is left as is, since the next
		// request resets it.
		if (task instanceof GetPhoneChangeCodeTask) {
			CustomToast.makeText(this, "验证码发送成功，请查收", Toast.LENGTH_SHORT).show();
			getCodeBtn.setEnabled(true);
			getCodeBtn.setText("获取验证码");
			timer.cancel();
		} else if (task instanceof RegisterByPhoneTask) {
			String message = getString(R.string.account_register_success);
			CustomToast.makeText(this, message, Toast.LENGTH_SHORT).show();

			PreferenceManager.getInstance(this).putString(
					"key_user_phone_num_id",
					phoneNumEt.getText().toString());
			PreferenceManager.getInstance(this).putBoolean(
					"key_is_login_success", true);

			((MainApplication) getApplication()).autoLogin();
			Intent intent = new Intent(PhoneRegisterActivity.this,
					MainActivity.class);
			startActivity(intent);
			PhoneRegisterActivity.this.finish();
		}
	}

	@Override
	public void onFail(SessionTask task, Exception e) {
		// The toast depends on the exception type, checked in order; other failures get a network
		// message.
		if (task instanceof GetPhoneChangeCodeTask) {
			if (e instanceof DuplicateUsernameException) {
				CustomToast.makeText(this, "发送验证码失败，用户名已存在！",
						Toast.LENGTH_SHORT).show();
			}else if(e instanceof AException){
				CustomToast.makeText(this, "今日验证码获取已超过三次，请于明日再试",
						Toast.LENGTH_SHORT).show();
			} else {
				CustomToast.makeText(this, "验证码发送失败，请检查网络",
						Toast.LENGTH_SHORT).show();
			}
			// Makes the next tick restore the button and cancel the timer.
			time = 0;
		} else if (task instanceof RegisterByPhoneTask) {
			// The generic failure message is kept unless the exception is a duplicate username or
			// an invalid code.
			String message = getString(R.string.account_register_fail);
			if (e instanceof DuplicateUsernameException) {
				message = getString(R.string.account_register_fail_duplicateusername);
			} else if (e instanceof InvalidIdentifyingCodeException) {
				message = getString(R.string.account_register_fail_invalidIdentifyingCode);
			}
			CustomToast.makeText(this, message, Toast.LENGTH_SHORT).show();
			PreferenceManager.getInstance(this).putBoolean(
					"key_is_login_success", false);
		}
	}

}
