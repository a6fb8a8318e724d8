/*
 * Signs a user in with a phone number and password through a LoginTask, and links to phone
 * registration. The phone field takes no typed input; tapping it opens DigitalKeyboardDialog,
 * whose callback writes the digits into the field. onClick validates both fields before starting
 * the task. The task's callbacks record the outcome in PreferenceManager, where a stored phone
 * number also changes how long LogoActivity waits.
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
import com.belvetia.bloodpressure.old.manager.PreferenceManager;
import com.belvetia.bloodpressure.old.task.LoginTask;
import com.belvetia.bloodpressure.old.task.SessionTask;
import com.belvetia.bloodpressure.old.thrift.WrongUsernameOrPasswordException;
import com.belvetia.bloodpressure.old.view.CustomToast;

import java.net.SocketException;

public class LoginActivity extends BaseActivity implements SessionTask.Callback,
		View.OnClickListener {

	private Button backBtn;
	private Button loginBtn;
	private Button registerBtn;
	private EditText pwdEt;
	private EditText phoneNumEt;
	
	private LoginTask mLoginTask;
	/**
	 * Used with String.matches, so the whole input must fit: 11 characters, a '1', one character
	 * from the bracketed set, then nine digits; "13812345678" passes, while "12812345678" fails on
	 * its second character.
	 */
	private static final String PHONE_PATTERN = "[1]{1}[3,4,5,8]{1}[0-9]{9}";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		
		pwdEt = (EditText) findViewById(R.id.pwd_et);
		
		phoneNumEt = (EditText) findViewById(R.id.phone_num_et);
		// With no input type and no focus, the system keyboard does not open, so the field is
		// filled through the digital keyboard dialog.
		phoneNumEt.setInputType(InputType.TYPE_NULL);
		phoneNumEt.setFocusable(false);
		phoneNumEt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DigitalKeyboardDialog dialog = new DigitalKeyboardDialog(LoginActivity.this);
				dialog.show();
				// The listener is set after show(); each message from the dialog replaces the
				// field's whole text.
				dialog.setOnDigitalKeyboardListener(new DigitalKeyboardDialog.OnDigitalKeyboardListener() {
					
					@Override
					public void sendDigitalMessage(String str) {
						phoneNumEt.setText(str);
					}
				});
			}
		});

		backBtn = (Button) findViewById(R.id.login_back_btn);
		backBtn.setOnClickListener(this);

		loginBtn = (Button) findViewById(R.id.login_btn);
		loginBtn.setOnClickListener(this);

		registerBtn = (Button) findViewById(R.id.register_btn);
		registerBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_back_btn:
			finish();
			break;
		case R.id.login_btn:
			boolean isValidPhone = isValidPhone(phoneNumEt.getText().toString());
			if(isValidPhone){
				// Any non-empty password is accepted here; only the phone format is checked
				// locally.
				if (pwdEt.getText().toString().length() > 0) {
					mLoginTask = new LoginTask(LoginActivity.this, phoneNumEt.getText().toString(), pwdEt.getText().toString(), SessionTask.TYPE_PHONE);
					mLoginTask.setCallback(LoginActivity.this);
					mLoginTask.setShowProgressDialog(true);
					mLoginTask.execute();
				} else {
					CustomToast.makeText(this, "用户密码不能为空！", Toast.LENGTH_SHORT).show();
				}
			}else{
				String msg = getString(R.string.phone_num_is_wrong);
				CustomToast.makeText(this, msg, Toast.LENGTH_SHORT).show();
			}
			
			break;
		case R.id.register_btn:
			Intent it = new Intent(this, PhoneRegisterActivity.class);
			it.putExtra("flag", "login");
			startActivity(it);
			break;
		default:
			break;
		}
	}

	@Override
	public void onSuccess(SessionTask task) {
		// The phone number is stored under the key LogoActivity reads at start-up, so a later
		// launch takes the delayed path there.
		PreferenceManager.getInstance(getApplicationContext())
				.putString("key_user_phone_num_id",
						phoneNumEt.getText().toString());
		CustomToast.makeText(LoginActivity.this,
				getString(R.string.login_success), Toast.LENGTH_SHORT).show();
		// The flag is set true here and false in onFail, so it reflects the most recent login
		// attempt.
		PreferenceManager.getInstance(this).putBoolean("key_is_login_success", true);
		finish();
		
	}

	@Override
	public void onFail(SessionTask task, Exception exception) {
		if (task instanceof LoginTask) {
			// Wrong credentials and socket errors get fixed messages; any other failure shows the
			// exception's own message.
			if(exception instanceof WrongUsernameOrPasswordException){
				String msg = getString(R.string.account_login_error);
				CustomToast.makeText(this, msg,  Toast.LENGTH_SHORT).show();
			}else if(exception instanceof SocketException){
				CustomToast.makeText(this, "网络连接异常~", Toast.LENGTH_SHORT).show();
			}else{
				CustomToast.makeText(this, exception.getMessage(),  Toast.LENGTH_SHORT).show();
			}
			PreferenceManager.getInstance(this).putBoolean("key_is_login_success", false);
		}
	}
	
	private boolean isValidPhone(String phone) {
		if (TextUtils.isEmpty(phone)) {
			return false;
		}
		return phone.matches(PHONE_PATTERN);
	}
}
