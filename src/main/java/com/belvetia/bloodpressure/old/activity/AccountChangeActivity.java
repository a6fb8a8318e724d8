/*
 * Lets a user who logged in with a phone number move their data onto a new number. The new number
 * is typed through a digit-keyboard dialog, checked against a pattern, and passed to
 * GetPhoneChangeCodeTask to request a code, while a one-second Timer counts the get-code button
 * down from 120. The code and new number are then submitted through AccountChangeTask. Both tasks
 * report to this activity's onSuccess and onFail, which tell them apart with instanceof. The
 * countdown state in time and timer is shared by the click handler, the timer ticks, those
 * callbacks and onDestroy.
 */
package com.belvetia.bloodpressure.old.activity;

import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.dialog.DigitalKeyboardDialog;
import com.belvetia.bloodpressure.old.dialog.DigitalKeyboardDialog.OnDigitalKeyboardListener;
import com.belvetia.bloodpressure.old.manager.PreferenceManager;
import com.belvetia.bloodpressure.old.task.AccountChangeTask;
import com.belvetia.bloodpressure.old.task.GetPhoneChangeCodeTask;
import com.belvetia.bloodpressure.old.task.SessionTask;
import com.belvetia.bloodpressure.old.task.SessionTask.Callback;
import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.InvalidIdentifyingCodeException;
import com.belvetia.bloodpressure.old.view.CustomToast;

import java.util.Timer;
import java.util.TimerTask;

public class AccountChangeActivity extends BaseActivity implements OnClickListener, Callback{
	private Button backBtn;
	private EditText codeEt;
	private EditText newNumEt;
	private Button getCodeBtn;
	private Button commitBtn;
	
	private AccountChangeTask mAccountChangeTask;
	private GetPhoneChangeCodeTask mPhoneChangeCodeTask;
	
	/**倒数计时所用的时间*/
	private int time = 120;
	/**
	 * Created anew on each get-code click, and cancelled when the countdown ends, when the code
	 * request succeeds, or in onDestroy.
	 */
	private Timer timer = null;
	private TimerTask task;
	
	/**电话号码的正则表达式*/
	private static final String PHONE_PATTERN = "[1]{1}[3,4,5,8]{1}[0-9]{9}";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_change);
		showTips();
		// A missing or empty stored phone number means the flow cannot run, so a non-cancelable
		// dialog is shown whose only button closes the activity; it appears along with the tips
		// dialog opened just above.
		if(PreferenceManager.getInstance(this).getString("key_user_phone_num_id","").length() <= 0){
			DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			};
			Builder builder = new Builder(this);
			builder.setTitle(getString(R.string.dialog_title_hint));
			builder.setMessage("你在应用启动时，并未用手机号进行登录，所以，无法使用账户更换功能！");
			builder.setPositiveButton("确定", listener);
			builder.setCancelable(false);
			builder.show();
		}
		backBtn = (Button)findViewById(R.id.account_change_back_btn);
		backBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		codeEt = (EditText)findViewById(R.id.ver_code_et);
		// With no input type and no focus the system keyboard never opens; the click handler
		// supplies digits through DigitalKeyboardDialog instead, and the text it sends replaces
		// the field's whole content.
		codeEt.setInputType(InputType.TYPE_NULL);
		codeEt.setFocusable(false);
		codeEt.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DigitalKeyboardDialog dialog = new DigitalKeyboardDialog(AccountChangeActivity.this);
				dialog.show();
				dialog.setOnDigitalKeyboardListener(new OnDigitalKeyboardListener() {
					
					@Override
					public void sendDigitalMessage(String digitalStr) {
						codeEt.setText(digitalStr);
					}
				});
			}
		});
		newNumEt = (EditText)findViewById(R.id.new_phone_num_et);
		// Same keyboard arrangement as the code field.
		newNumEt.setInputType(InputType.TYPE_NULL);
		newNumEt.setFocusable(false);
		newNumEt.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DigitalKeyboardDialog dialog = new DigitalKeyboardDialog(AccountChangeActivity.this);
				dialog.show();
				dialog.setOnDigitalKeyboardListener(new OnDigitalKeyboardListener() {
					
					@Override
					public void sendDigitalMessage(String digitalStr) {
						newNumEt.setText(digitalStr);
					}
				});
			}
		});
		getCodeBtn = (Button)findViewById(R.id.accout_get_ver_code_btn);
		getCodeBtn.setOnClickListener(this);
		commitBtn = (Button)findViewById(R.id.accout_commit_btn);
		commitBtn.setOnClickListener(this);
	}
	
	private void showTips(){
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		};
		Builder builder = new Builder(this);
		builder.setTitle(getString(R.string.dialog_title_hint));
		builder.setMessage("账户更换功能是在你手机号丢失后或者换了新手机号后，把你的旧手机号上的数据替换给新手机号的方法，让你的数据不会丢失，请谨慎使用！");
		builder.setPositiveButton("确定", listener);
		builder.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.accout_get_ver_code_btn:
			// Only a number passing isValidPhone starts a request; the button is disabled at once
			// so a code cannot be requested again while the countdown runs.
			if(isValidPhone(newNumEt.getText().toString())){
				getCodeBtn.setEnabled(false);
				mPhoneChangeCodeTask = new GetPhoneChangeCodeTask(this, newNumEt.getText().toString(), (byte) 2);
				mPhoneChangeCodeTask.setCallback(this);
				mPhoneChangeCodeTask.setShowProgressDialog(false);
				mPhoneChangeCodeTask.execute();
				timer = new Timer();
				task = new TimerTask() {
							
							@Override
							public void run() {
								// TimerTask runs on the timer's own thread, so the button is
								// updated through runOnUiThread.
								runOnUiThread(new Runnable() {
									
									@Override
									public void run() {
										
										if(time <= 0){
											getCodeBtn.setEnabled(true);
											getCodeBtn.setText("获取验证码");
											timer.cancel();
										}else {
											getCodeBtn.setText(""+time);
										}
										// Decrements after the check, so the value reaches -1 on
										// the final tick, after the timer is cancelled.
										time--;
									}
								});
								
							}
						};
				// Reset before scheduling because onFail may have set it to 0. With delay 0 and
				// period 1000 the first tick shows 120 at once, then 119, 118 and so on, until the
				// tick where time is 0 restores the button and cancels the timer.
				time = 120;
				timer.schedule(task, 0, 1000);
				
			}else{
				CustomToast.makeText(this, R.string.phone_num_is_wrong, Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.accout_commit_btn:
			// Only the code's presence is checked here; the new number is sent as it stands in the
			// field.
			if(codeEt.getText().toString().length() > 0){
				mAccountChangeTask = new AccountChangeTask(this, newNumEt.getText().toString(), codeEt.getText().toString());
				mAccountChangeTask.setCallback(this);
				mAccountChangeTask.setShowProgressDialog(true);
				mAccountChangeTask.execute();
			}else {
				CustomToast.makeText(this, R.string.please_input_verification_code, Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (timer != null) {
			timer.cancel();
		}
	}

	/**判断手机号码是否合法*/
	private boolean isValidPhone(String s){
		if(TextUtils.isEmpty(s)){
			return false;
		}else{
			// matches() needs the whole string to fit PHONE_PATTERN: 11 characters, a leading 1,
			// then one character from [3,4,5,8], then nine digits. "13812345678" passes,
			// "12812345678" fails at the second character, and a 10-character number fails on
			// length.
			return s.matches(PHONE_PATTERN);
		}
	}

	@Override
	public void onSuccess(SessionTask task) {
		String message;
		if(task instanceof AccountChangeTask){
			message = "更换成功";
			CustomToast.makeText(this, message, Toast.LENGTH_SHORT).show();
			finish();
		}else if(task instanceof GetPhoneChangeCodeTask){
			CustomToast.makeText(this, "验证码发送成功，请查收", Toast.LENGTH_SHORT).show();
			getCodeBtn.setEnabled(true);
			getCodeBtn.setText("获取验证码");
			// A successful send ends the countdown early and re-enables the button right away.
			timer.cancel();
		}
	}

	@Override
	public void onFail(SessionTask task, Exception e) {
		String message;
		if(task instanceof GetPhoneChangeCodeTask){
			message = "验证码发送失败";
			// Any AException is reported with the daily-limit message instead of the generic
			// failure text.
			if(e instanceof AException){
				message = "今日验证码获取已超过三次，请于明日再试";
			}
			CustomToast.makeText(this, message, Toast.LENGTH_SHORT).show();
			// Setting time to 0 makes the next timer tick restore the button text, re-enable it
			// and cancel the timer.
			time = 0;
		}
		if(task instanceof AccountChangeTask){
			message = "账户替换失败";
			if(e instanceof InvalidIdentifyingCodeException){
				message = "替换失败,验证码输入有误";
			}
			CustomToast.makeText(this, message, Toast.LENGTH_SHORT).show();
		}

	}

}
