/*
 * Runs a three-panel password reset by SMS code: the user enters a phone number on an in-app digit
 * keypad, requests a code, types the code, then sets a new password. Button taps go through
 * onClick, and the two server tasks report back to onSuccess and onFail, which switch the visible
 * panel or show toasts. A one-second Timer drives a 120-second resend countdown on the code button
 * and also starts the code request a few ticks in. The countdown value time is shared by the click
 * handler, the timer and onFail. The screen refuses to work when no phone number was stored at
 * login.
 */
package com.belvetia.bloodpressure.old.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.dialog.DigitalKeyboardDialog;
import com.belvetia.bloodpressure.old.manager.PreferenceManager;
import com.belvetia.bloodpressure.old.task.ChangeByPhoneNumberTask;
import com.belvetia.bloodpressure.old.task.GetPhoneChangeCodeTask;
import com.belvetia.bloodpressure.old.task.SessionTask;
import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.InvalidIdentifyingCodeException;
import com.belvetia.bloodpressure.old.view.CustomToast;

import java.util.Timer;
import java.util.TimerTask;

public class UpdatePwdActivity extends BaseActivity implements View.OnClickListener,
		SessionTask.Callback {
	private Button backBtn;
	private LinearLayout oneStep, twoStep, threeStep;
	private Button getVerificationCodeBtn, commitVerificationCodeBtn;
	private EditText phoneNumEt, verificationCodeEt, newPwdEt, againPwdEt;
	private GetPhoneChangeCodeTask mPhoneTask;
	private ChangeByPhoneNumberTask mRegisterTask;
	private Button confirmBtn;
	private TimerTask task;
	/**
	 * Seconds left on the resend countdown: reset to 120 on each request, lowered once per tick,
	 * and forced to 0 by a failed code request so the next tick ends the countdown.
	 */
	private int time = 120;
	/**
	 * One Timer serves the whole screen and is cancelled in onDestroy; a cancelled java.util.Timer
	 * accepts no new tasks.
	 */
	private Timer timer = new Timer();
	/**
	 * First character 1, a second character from the bracket set, then nine digits, so eleven
	 * characters in all.
	 */
	private static final String PHONE_PATTERN = "[1]{1}[3,4,5,8]{1}[0-9]{9}";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_pwd);
		String str = PreferenceManager.getInstance(UpdatePwdActivity.this)
				.getString("key_user_phone_num_id", "");
		// An empty stored phone number makes the screen unusable; the dialog cannot be dismissed
		// except by its button, which finishes the activity, though views are still set up below.
		if (str.length() <= 0) {
			DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			};
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getString(R.string.dialog_title_hint));
			builder.setMessage("你在应用启动时，并未用手机号进行登录，所以，无法使用修改密码功能！");
			builder.setPositiveButton("确定", listener);
			builder.setCancelable(false);
			builder.show();
		}
		initViews();
	}

	private void initViews() {
		backBtn = (Button) findViewById(R.id.update_pwd_back_btn);
		backBtn.setOnClickListener(this);
		oneStep = (LinearLayout) findViewById(R.id.update_pwd_one_step);
		twoStep = (LinearLayout) findViewById(R.id.update_pwd_two_step);
		threeStep = (LinearLayout) findViewById(R.id.update_pwd_three_step);
		getVerificationCodeBtn = (Button) findViewById(R.id.get_verification_code_btn);
		commitVerificationCodeBtn = (Button) findViewById(R.id.commit_verification_code_btn);
		getVerificationCodeBtn.setOnClickListener(this);
		commitVerificationCodeBtn.setOnClickListener(this);
		phoneNumEt = (EditText) findViewById(R.id.phone_num_et);
		// TYPE_NULL plus no focus keeps the system keyboard away, so digits come only from the
		// DigitalKeyboardDialog opened on tap, whose result replaces the whole field text.
		phoneNumEt.setInputType(InputType.TYPE_NULL);
		phoneNumEt.setFocusable(false);
		phoneNumEt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final DigitalKeyboardDialog digitalKeyboard = new DigitalKeyboardDialog(
						UpdatePwdActivity.this);
				digitalKeyboard.show();
				digitalKeyboard
						.setOnDigitalKeyboardListener(new DigitalKeyboardDialog.OnDigitalKeyboardListener() {
							@Override
							public void sendDigitalMessage(String digitalStr) {
								phoneNumEt.setText(digitalStr);
							}
						});
			}
		});

		verificationCodeEt = (EditText) findViewById(R.id.verification_code_et);
		verificationCodeEt.setInputType(InputType.TYPE_NULL);
		verificationCodeEt.setFocusable(false);
		verificationCodeEt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final DigitalKeyboardDialog digitalKeyboard = new DigitalKeyboardDialog(
						UpdatePwdActivity.this);
				digitalKeyboard.show();
				digitalKeyboard
						.setOnDigitalKeyboardListener(new DigitalKeyboardDialog.OnDigitalKeyboardListener() {
							@Override
							public void sendDigitalMessage(String digitalStr) {
								verificationCodeEt.setText(digitalStr);
							}
						});
			}
		});
		newPwdEt = (EditText) findViewById(R.id.new_pwd_et);
		againPwdEt = (EditText) findViewById(R.id.again_pwd_et);
		confirmBtn = (Button) findViewById(R.id.confirm_btn);
		confirmBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.get_verification_code_btn:
			// Step one.
			if (isValidPhone(phoneNumEt.getText().toString().trim())) {
				// Disabled at once so a second tap cannot start another countdown or request; only
				// the countdown reaching zero enables it again.
				getVerificationCodeBtn.setEnabled(false);
				// The number is read now, so later edits to the field do not change which phone
				// the request targets.
				mPhoneTask = new GetPhoneChangeCodeTask(this, phoneNumEt
						.getText().toString(), (byte) 2);
				mPhoneTask.setCallback(this);
				mPhoneTask.setShowProgressDialog(false);

				task = new TimerTask() {
					@Override
					public void run() {
						// Timer runs tasks on its own background thread, so every view update and
						// the request start are posted to the UI thread.
						runOnUiThread(new Runnable() { // UI thread
							@Override
							public void run() {
								if (time <= 0) {
									getVerificationCodeBtn.setEnabled(true);
									getVerificationCodeBtn.setText("获取验证码");
									task.cancel();
								} else {
									getVerificationCodeBtn.setText(time
											+ "秒后重新获取验证码");
								}
								// Trace: runs at 0 s, 1 s, 2 s and so on show 120, 119, 118, 117,
								// 116; the fifth run lowers time from 116 to 115 and starts the
								// request about four seconds after the tap. Once time reaches 0
								// the task cancels itself and time goes below 0, so the request
								// cannot fire twice.
								time--;
								// The code request is sent on the fifth tick of the countdown.
								if (time == 115) {
									mPhoneTask.execute();
								}

							}
						});
					}
				};
				// Reset before scheduling because the first run happens immediately, with no
				// delay.
				time = 120;
				timer.schedule(task, 0, 1000);
			} else {

				CustomToast.makeText(this, R.string.phone_num_is_wrong,
						Toast.LENGTH_SHORT).show();

			}
			break;
		case R.id.commit_verification_code_btn:
			// Step two.
			if (verificationCodeEt.getText().toString().length() > 0) {
				// Only non-emptiness is checked here; the code itself is judged by the server in
				// step three, where a wrong code comes back through onFail.
				oneStep.setVisibility(View.GONE);
				twoStep.setVisibility(View.GONE);
				threeStep.setVisibility(View.VISIBLE);
			} else {
				CustomToast.makeText(this, R.string.please_input_verification_code,
						Toast.LENGTH_SHORT).show();
			}

			break;
		case R.id.confirm_btn:
			// Step three.
			if (newPwdEt.getText().toString().equals(againPwdEt.getText().toString())) {

				// Only equality of the two entries is checked before sending; the phone number,
				// new password and code from the earlier steps go out together.
				mRegisterTask = new ChangeByPhoneNumberTask(this, phoneNumEt
						.getText().toString(), newPwdEt.getText().toString(),
						verificationCodeEt.getText().toString());
				mRegisterTask.setCallback(this);
				mRegisterTask.setShowProgressDialog(true);
				// Shows a progress dialog, unlike the code request, which runs silently behind the
				// countdown.
				mRegisterTask.execute();
			} else {
				CustomToast.makeText(this, R.string.second_pwd_diffent,
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.update_pwd_back_btn:
			finish();
			break;

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the countdown so no further tick touches views or starts the code request after
		// the screen is gone.
		timer.cancel();
	}

	private boolean isValidPhone(String phone) {
		if (TextUtils.isEmpty(phone)) {
			return false;
		}
		// String.matches needs the whole trimmed string to fit the pattern, so a wrong length or
		// any extra character fails.
		return phone.matches(PHONE_PATTERN);
	}
	
	@Override
	public void onSuccess(SessionTask task) {
		// Both tasks share this callback, so the task type decides the reaction: a finished reset
		// closes the screen, a sent code reveals the code-entry panel.
		if (task instanceof ChangeByPhoneNumberTask) {
			String message = "修改成功";
			CustomToast.makeText(this, message, Toast.LENGTH_SHORT)
					.show();
			finish();
		} else if (task instanceof GetPhoneChangeCodeTask) {
			CustomToast.makeText(this, "验证码发送成功，请查收",
					Toast.LENGTH_SHORT).show();
			oneStep.setVisibility(View.GONE);
			twoStep.setVisibility(View.VISIBLE);
			threeStep.setVisibility(View.GONE);
		}
	}

	@Override
	public void onFail(SessionTask task, Exception e) {
		if (task instanceof ChangeByPhoneNumberTask) {
			String message = "修改失败";
			if (e instanceof InvalidIdentifyingCodeException) {
				message = message + ",验证码输入有误";
			}
			CustomToast.makeText(this, message, Toast.LENGTH_SHORT)
					.show();
		} else if (task instanceof GetPhoneChangeCodeTask) {
			String message = "验证码发送失败";
			// Any AException from the code request is shown as the daily-limit message; other
			// exceptions get the generic failure text.
			if (e instanceof AException) {
				message = "今日验证码获取已超过三次，请于明日再试";
			}
			CustomToast.makeText(this, message, Toast.LENGTH_SHORT)
					.show();
			// Ends the countdown early: the next tick sees 0, re-enables the code button and
			// cancels the timer task.
			time = 0;
		}
	}
}
