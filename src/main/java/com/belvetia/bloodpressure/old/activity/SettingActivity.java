/*
 * A settings screen whose rows open other screens, switch spoken prompts on or off, or run an
 * update check. The sound switch keeps a stored flag in GlobalValueManager and a label in step.
 * onCreate reads the flag to choose the label, and each tap writes the flag and swaps the label
 * together. The update check runs as a CheckUpdateTask with this activity as its callback, so the
 * result comes back through onSuccess or onFail. When a newer version exists, a dialog offers to
 * open its download address.
 */
package com.belvetia.bloodpressure.old.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.manager.GlobalValueManager;
import com.belvetia.bloodpressure.old.task.CheckUpdateTask;
import com.belvetia.bloodpressure.old.task.SessionTask;
import com.belvetia.bloodpressure.old.thrift.Update;
import com.belvetia.bloodpressure.old.util.PackageUtil;
import com.belvetia.bloodpressure.old.view.CustomToast;

public class SettingActivity extends BaseActivity implements View.OnClickListener,SessionTask.Callback{

	private Button backBtn;
	///意见反馈
	private LinearLayout feedBackLayout;
	///检查更新
	private LinearLayout checkUpdateLayout;
	///开源证书
	private LinearLayout licenseLayout;
	///关于血压点
	private LinearLayout aboutLayout;
	private LinearLayout soundLayout;
	private TextView soundTv;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		backBtn = (Button)findViewById(R.id.setting_back_btn);
		backBtn.setOnClickListener(this);
		feedBackLayout = (LinearLayout)findViewById(R.id.feedback_layout);
		feedBackLayout.setOnClickListener(this);
		checkUpdateLayout = (LinearLayout)findViewById(R.id.check_update_layout);
		checkUpdateLayout.setOnClickListener(this);
		licenseLayout = (LinearLayout)findViewById(R.id.license_layout);
		licenseLayout.setOnClickListener(this);
		aboutLayout = (LinearLayout)findViewById(R.id.about_layout);
		aboutLayout.setOnClickListener(this);
		soundLayout = (LinearLayout)findViewById(R.id.sound_layout);
		soundLayout.setOnClickListener(this);
		soundTv = (TextView)findViewById(R.id.sound_tv);
		// A true flag means prompts are on, so the label offers the close action; false shows the
		// open action.
		boolean flag = GlobalValueManager.getInstance(this).getSoundTips(this, GlobalValueManager.KEY_SOUND_CLOSE_OR_OPEN_ID);
		if(flag){
			soundTv.setText(getString(R.string.close_sound));
		}else {
			soundTv.setText(getString(R.string.open_sound));
		}
	}
	@Override
	public void onClick(View v) {
		// One Intent is built on every click, and only the navigation cases give it a target
		// class.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.setting_back_btn:
			this.finish();
			break;
		case R.id.sound_layout:
			// The current state is taken from the label text, not read again from storage, so the
			// label must match the stored flag for the switch to flip the right way.
			if(soundTv.getText().equals(getString(R.string.open_sound))){
				GlobalValueManager.getInstance(SettingActivity.this).setSoundTips(SettingActivity.this, GlobalValueManager.KEY_SOUND_CLOSE_OR_OPEN_ID, true);
				soundTv.setText(getString(R.string.close_sound));
				CustomToast.makeText(SettingActivity.this, "开启语音提示成功！", Toast.LENGTH_LONG).show();
			}else {
				GlobalValueManager.getInstance(SettingActivity.this).setSoundTips(SettingActivity.this, GlobalValueManager.KEY_SOUND_CLOSE_OR_OPEN_ID, false);
				soundTv.setText(getString(R.string.open_sound));
				CustomToast.makeText(SettingActivity.this, "语音提示已关闭！", Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.feedback_layout:
			intent.setClass(this, FeedBackActivity.class);
			this.startActivity(intent);
			break;
		case R.id.check_update_layout:
			checkUpdate();
			break;
		case R.id.license_layout:
			intent.setClass(this, LicenseActivity.class);
			this.startActivity(intent);
			break;
		case R.id.about_layout:
			intent.setClass(this, AboutActivity.class);
			this.startActivity(intent);
			break;
		default:
			break;
		}
	}
	/**
	 * 检查更新
	 */
	private void checkUpdate(){
		// The installed version name is passed to the task, and a progress dialog is shown while
		// it runs.
		CheckUpdateTask task = new CheckUpdateTask(this, PackageUtil.getVersionName(this));
		task.setCallback(this);
		task.setShowProgressDialog(true);
		task.execute();
	}
	@Override
	public void onSuccess(SessionTask task) {
		// Only CheckUpdateTask results are handled here; any other SessionTask that succeeds on
		// this callback is ignored.
		if(task instanceof CheckUpdateTask){
			Update update = ((CheckUpdateTask) task).getUpdate();
			if(update.isHasNewVersion()){
				final String downloadUrl = update.getDownloadUrl();
				DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// ACTION_VIEW hands the download address to whichever app handles that
						// URI.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
					}
				};
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(getString(R.string.dialog_title_hint));
				builder.setMessage(getString(R.string.dialog_check_update));
				builder.setPositiveButton(getString(R.string.dialog_yes), listener);
				// A null listener means choosing no just dismisses the dialog.
				builder.setNegativeButton(getString(R.string.dialog_no), null);
				builder.show();
			}else{
				CustomToast.makeText(SettingActivity.this, "已经是最新版本~", Toast.LENGTH_LONG).show();
			}
		}
	}
	@Override
	public void onFail(SessionTask task, Exception e) {
		if(task instanceof CheckUpdateTask){
			// Every exception from the check gets the same network hint; the exception itself is
			// not inspected.
			CustomToast.makeText(SettingActivity.this, "检查更新失败，请检查网络", Toast.LENGTH_LONG).show();
		}
	}
	

}
