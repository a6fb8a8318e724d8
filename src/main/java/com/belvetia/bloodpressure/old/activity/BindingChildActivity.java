/*
 * Sends a bind request for a child's phone number. The number is entered through
 * DigitalKeyboardDialog, checked against PHONE_PATTERN, and passed to BindChildTask, whose result
 * comes back to onSuccess or onFail. Repeat sends are throttled by time, which onSuccess sets and
 * the commit click reads.
 */
package com.belvetia.bloodpressure.old.activity;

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
import com.belvetia.bloodpressure.old.task.BindChildTask;
import com.belvetia.bloodpressure.old.task.SessionTask;
import com.belvetia.bloodpressure.old.task.SessionTask.Callback;
import com.belvetia.bloodpressure.old.thrift.SessionExpiredException;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;
import com.belvetia.bloodpressure.old.view.CustomToast;

public class BindingChildActivity extends BaseActivity implements Callback{
	
	/**电话号码的正则表达式*/
	private static final String PHONE_PATTERN = "[1]{1}[3,4,5,8]{1}[0-9]{9}";
	
	private Button backBtn;
	private EditText childPhoneNumEt;
	private Button commitBtn;
	private BindChildTask bindChildTask;
	/**标记上次发送请求的时间，让用户在六十秒后才能再次发送请求*/
	private long time = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_binding_child);
		backBtn = (Button)findViewById(R.id.binding_child_back_btn);
		backBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		childPhoneNumEt = (EditText)findViewById(R.id.child_phone_num_et);
		// No system keyboard opens: the field is filled only by the digit dialog, whose text
		// replaces the field's content.
		childPhoneNumEt.setInputType(InputType.TYPE_NULL);
		childPhoneNumEt.setFocusable(false);
		childPhoneNumEt.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DigitalKeyboardDialog dialog = new DigitalKeyboardDialog(BindingChildActivity.this);
				dialog.show();
				dialog.setOnDigitalKeyboardListener(new OnDigitalKeyboardListener() {
					
					@Override
					public void sendDigitalMessage(String digitalStr) {
						childPhoneNumEt.setText(digitalStr);
						
					}
				});
			}
		});
		commitBtn = (Button)findViewById(R.id.bind_child_commit);
		commitBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(isValidPhone(childPhoneNumEt.getText().toString())){
					// time starts at 0, so the first valid click always sends. After a success at
					// moment t, a click at t+30000 ms is refused and one after t+60000 ms is sent.
					// A failed request leaves time unchanged, so it can be retried at once.
					if(System.currentTimeMillis() - time > (1000*60)){
						sendRequst();
					}else{
						CustomToast.makeText(BindingChildActivity.this, "不能够连续发送，请五分钟后，再次尝试！", Toast.LENGTH_SHORT).show();
					}
				}else{
					String message = getString(R.string.phone_num_is_wrong);
					CustomToast.makeText(BindingChildActivity.this, message, Toast.LENGTH_LONG).show();
				}
			}
		});
	}
	
	/**
	 * Shows a progress dialog while the task runs and reports to this activity's Callback methods.
	 */
	private void sendRequst(){
		bindChildTask = new BindChildTask(BindingChildActivity.this, childPhoneNumEt.getText().toString());
		bindChildTask.setCallback(BindingChildActivity.this);
		bindChildTask.setShowProgressDialog(true);
		bindChildTask.execute();
	}
	
	/**判断手机号码是否合法*/
	private boolean isValidPhone(String s){
		if(TextUtils.isEmpty(s)){
			return false;
		}else{
			// Same 11-character pattern check as the account-change screen; empty or null text is
			// rejected before matching.
			return s.matches(PHONE_PATTERN);
		}
	}

	@Override
	public void onSuccess(SessionTask task) {
		if(task instanceof BindChildTask){
			time = System.currentTimeMillis();
			CustomToast.makeText(BindingChildActivity.this, "发送成功！", Toast.LENGTH_SHORT).show();
		}
		
	}

	@Override
	public void onFail(SessionTask task, Exception e) {
		if(task instanceof BindChildTask){
			// A not-logged-in failure opens the login dialog, an expired session gets its own
			// message, and any other failure shows the exception's message.
			if(e instanceof UserNotLoginException){
				showLoginDialog();
			}else if(e instanceof SessionExpiredException){
				CustomToast.makeText(BindingChildActivity.this, "会话过期异常,请重新登录！", Toast.LENGTH_SHORT).show();
			}else{
				CustomToast.makeText(BindingChildActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
		
	}
}
