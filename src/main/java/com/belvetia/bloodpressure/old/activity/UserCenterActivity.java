/*
 * Shows the user center menu, where each row opens another screen and one row either starts login
 * or logs out. The login row's label is set in onResume from the stored login flag, and onClick
 * chooses between LoginActivity and a LogoutTask by comparing that label's text. The logout task
 * reports back through onSuccess or onFail, which rewrite the stored flag and, on success, the
 * label.
 */
package com.belvetia.bloodpressure.old.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.manager.PreferenceManager;
import com.belvetia.bloodpressure.old.task.LogoutTask;
import com.belvetia.bloodpressure.old.task.SessionTask;
import com.belvetia.bloodpressure.old.view.CustomToast;

public class UserCenterActivity extends BaseActivity implements
		View.OnClickListener, SessionTask.Callback {
	private Button backBtn;
	private LinearLayout personalMessageLayout, updatePwdLayout,
			bindingChildLayout, settingLayout, loginRegisterLayout,collectionLayout;
	private TextView registerLoginTv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_center);
		initViews();

	}

	private void initViews() {
		registerLoginTv = (TextView) findViewById(R.id.register_login_tv);
		backBtn = (Button) findViewById(R.id.user_center_back_btn);
		backBtn.setOnClickListener(this);
		personalMessageLayout = (LinearLayout) findViewById(R.id.personal_message_layout);
		personalMessageLayout.setOnClickListener(this);
		updatePwdLayout = (LinearLayout) findViewById(R.id.update_pwd_layout);
		updatePwdLayout.setOnClickListener(this);
		bindingChildLayout = (LinearLayout) findViewById(R.id.binding_child_layout);
		bindingChildLayout.setOnClickListener(this);
		settingLayout = (LinearLayout) findViewById(R.id.setting_layout);
		settingLayout.setOnClickListener(this);
		collectionLayout = (LinearLayout) findViewById(R.id.collection_layout);
		collectionLayout.setOnClickListener(this);
		loginRegisterLayout = (LinearLayout) findViewById(R.id.register_login_layout);
		loginRegisterLayout.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Checked on every resume rather than once in onCreate, so a flag change made while
		// another screen was in front shows up in the label on return.
		if (PreferenceManager.getInstance(UserCenterActivity.this).getBoolean(
				"key_is_login_success", false)) {
			registerLoginTv.setText("注销");
		} else {
			registerLoginTv.setText("登录注册");
		}
	}

	@Override
	public void onClick(View v) {
		// Used by the plain navigation cases; the login case builds its own intent and the back
		// button needs none.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.personal_message_layout:
			intent.setClass(UserCenterActivity.this,
					PersonalMessageActivity.class);
			startActivity(intent);
			break;
		case R.id.update_pwd_layout:
			intent.setClass(UserCenterActivity.this, UpdatePwdActivity.class);
			startActivity(intent);
			break;
		case R.id.binding_child_layout:
			intent.setClass(UserCenterActivity.this, BindingChildActivity.class);
			startActivity(intent);
			break;
		case R.id.collection_layout:
			intent.setClass(UserCenterActivity.this, CollectionActivity.class);
			startActivity(intent);
			break;
		case R.id.register_login_layout:
			// The choice rests on the label, which only onResume and onSuccess set; any label
			// other than the logout text opens LoginActivity with the "login" flag extra.
			if (!registerLoginTv.getText().toString().equals("注销")) {
				Intent intent1 = new Intent(UserCenterActivity.this,
						LoginActivity.class);
				intent1.putExtra("flag", "login");
				startActivity(intent1);
			} else {
				LogoutTask mLogoutTask = new LogoutTask(UserCenterActivity.this);
				mLogoutTask.setCallback(this);
				// The result arrives later in onSuccess or onFail; the label stays unchanged until
				// then.
				mLogoutTask.execute();
			}
			break;
		case R.id.setting_layout:
			intent.setClass(UserCenterActivity.this, SettingActivity.class);
			startActivity(intent);
			break;
		case R.id.user_center_back_btn:
			finish();
			break;

		}
	}

	@Override
	public void onSuccess(SessionTask task) {
		if (task instanceof LogoutTask) {
			CustomToast.makeText(UserCenterActivity.this, "注销成功！",
					Toast.LENGTH_SHORT).show();
			// Label and stored flag change together so the next onResume shows the same state.
			registerLoginTv.setText("登录注册");
			PreferenceManager.getInstance(UserCenterActivity.this).putBoolean(
					"key_is_login_success", false);
		}

	}

	@Override
	public void onFail(SessionTask task, Exception e) {
		if (task instanceof LogoutTask) {
			CustomToast.makeText(UserCenterActivity.this, "注销失败！",
					Toast.LENGTH_SHORT).show();
			// Writes the flag back to true, leaving the label on logout so the user can try again.
			PreferenceManager.getInstance(UserCenterActivity.this).putBoolean(
					"key_is_login_success", true);
		}

	}
}
