/*
 * Collects free-text feedback, sends it with a FeedbackTask, and closes the screen once the send
 * succeeds. submit() hides the keyboard, checks the trimmed text and starts at most one task at a
 * time, and the task reports back through onSuccess or onFail.
 */
package com.belvetia.bloodpressure.old.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.task.FeedbackTask;
import com.belvetia.bloodpressure.old.task.SessionTask;
import com.belvetia.bloodpressure.old.view.CustomToast;

public class FeedBackActivity extends BaseActivity implements SessionTask.Callback {

	private Button backBtn;
	private Button okBtn;
	private EditText etContent;

	private FeedbackTask mFeedbackTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feed_back);

		backBtn = (Button) findViewById(R.id.feedback_back_btn);
		backBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		etContent = (EditText) findViewById(R.id.et_content);

		okBtn = (Button) findViewById(R.id.feedback_ok_btn);
		okBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				submit();
			}
		});
	}

	private void submit() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if (imm != null && imm.isActive()) {
			imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
		}
		// Trimming comes before both checks, so "  abc  " counts as 3 characters and is rejected
		// by the length rule below.
		String content = etContent.getText().toString().trim();
		if (TextUtils.isEmpty(content)) {
			CustomToast.makeText(FeedBackActivity.this, "内容不能为空~~", Toast.LENGTH_SHORT).show();
			// Clearing the field removes input that held only whitespace.
			etContent.setText("");
		} else if(content.length() < 5){
			CustomToast.makeText(FeedBackActivity.this, "为了给您提供更好的服务，请认真输入~~", Toast.LENGTH_SHORT).show();
		} else{
			// A second tap while a send is running starts nothing.
			if (mFeedbackTask == null
					|| mFeedbackTask.getStatus() != AsyncTask.Status.RUNNING) {
				mFeedbackTask = new FeedbackTask(this, content);
				mFeedbackTask.setCallback(this);
				mFeedbackTask.execute();
			}

		}
	}

	@Override
	public void onSuccess(SessionTask task) {
		if (task instanceof FeedbackTask) {
			String msg = getString(R.string.feedback_success);
			CustomToast.makeText(this, msg, Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	@Override
	public void onFail(SessionTask task, Exception exception) {
		if (task instanceof FeedbackTask) {
			String msg = getString(R.string.feedback_fail);
			// The activity stays open on failure, so the typed text remains for another try.
			CustomToast.makeText(this, msg, Toast.LENGTH_SHORT).show();
		}
	}
}
