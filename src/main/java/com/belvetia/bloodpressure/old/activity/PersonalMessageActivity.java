/*
 * A five-step form for the user's profile: sex, height, weight, birthday and high blood pressure
 * history, each step in its own panel that the step's button hides to reveal the next once its
 * field is filled. On create it fills the form from the first cached UserInfo in
 * GlobalValueManager, then starts GetUserInfoTask to fetch the server copy, which replaces the
 * form and cache if it arrives. Radio listeners and the keyboard dialogs write each answer into
 * mUserInfo as it is made, while the birthday is copied in only when step four passes. Commit
 * sends mUserInfo with SetUserInfoTask, and on success it becomes the single cached entry and the
 * screen closes.
 */
package com.belvetia.bloodpressure.old.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.dialog.DigitalKeyboardDialog;
import com.belvetia.bloodpressure.old.manager.GlobalValueManager;
import com.belvetia.bloodpressure.old.task.GetUserInfoTask;
import com.belvetia.bloodpressure.old.task.SessionTask;
import com.belvetia.bloodpressure.old.task.SetUserInfoTask;
import com.belvetia.bloodpressure.old.thrift.UserInfo;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;
import com.belvetia.bloodpressure.old.util.AESUtil;
import com.belvetia.bloodpressure.old.view.CustomToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class PersonalMessageActivity extends BaseActivity implements
		android.view.View.OnClickListener, SessionTask.Callback {

	private Button backBtn;

	/**
	 * Step panels one to five; onClick moves from one panel to the next by hiding the current one
	 * and showing the following one.
	 */
	private LinearLayout oneLayout;
	private LinearLayout twoLayout;
	private LinearLayout threeLayout;
	private LinearLayout fourLayout;
	private LinearLayout fiveLayout;

	/**
	 * Buttons that leave steps one to four; commitBtn ends step five.
	 */
	private Button oneBtn;
	private Button twoBtn;
	private Button threeBtn;
	private Button fourBtn;

	private Button commitBtn;

	private RadioGroup sexRg;
	private RadioButton manRb;
	private RadioButton womanRb;

	private EditText heightEt;

	private EditText weightEt;

	private EditText birthdayEt;

	private RadioGroup bpHistoryRg;
	private RadioButton isBpHistoryRb;
	private RadioButton noBpHistoryRb;

	/**
	 * Holds the date picked in the birthday dialog; the date listener sets only its year, month
	 * and day before updateDate formats it.
	 */
	private Calendar cal = Calendar.getInstance();

	private SetUserInfoTask mSetUserInfoTask;
	private GetUserInfoTask mGetUserInfoTask;

	/**
	 * The object that edits are written into and that SetUserInfoTask sends; onCreate, showInfo
	 * and a successful fetch swap it, and the listeners read this field each time, so they write
	 * into whichever object it holds at that moment.
	 */
	private UserInfo mUserInfo;
	/**
	 * List from GlobalValueManager whose index 0 is read as the current user's info; both success
	 * paths rewrite it to one entry, then call setmUserInfo.
	 */
	private List<UserInfo> userInfoList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_message);

		userInfoList = GlobalValueManager.getInstance(this).getmUserInfo();

		// Views must exist before showInfo runs, since it sets their text and checked state.
		initViews();
		// showInfo replaces mUserInfo with the cached object, and the next line then replaces it
		// with a copy. Edits are therefore collected in that copy, or in a fresh UserInfo when
		// nothing is cached, until GetUserInfoTask succeeds.
		if (userInfoList.size() > 0) {
			showInfo(userInfoList.get(0));
		}

		mUserInfo = userInfoList.size() > 0 ? new UserInfo(userInfoList.get(0)) : new UserInfo();

		// Started last, after mUserInfo is set, because a successful fetch passes through showInfo
		// and replaces mUserInfo again.
		getUserInfoTask();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void initViews() {

		backBtn = (Button) findViewById(R.id.personal_message_back_btn);
		backBtn.setOnClickListener(this);

		oneLayout = (LinearLayout) findViewById(R.id.personal_message_one_layout);
		oneLayout.setOnClickListener(this);
		twoLayout = (LinearLayout) findViewById(R.id.personal_message_two_layout);
		twoLayout.setOnClickListener(this);
		threeLayout = (LinearLayout) findViewById(R.id.personal_message_three_layout);
		threeLayout.setOnClickListener(this);
		fourLayout = (LinearLayout) findViewById(R.id.personal_message_four_layout);
		fourLayout.setOnClickListener(this);
		fiveLayout = (LinearLayout) findViewById(R.id.personal_message_five_layout);
		fiveLayout.setOnClickListener(this);

		oneBtn = (Button) findViewById(R.id.one_btn);
		oneBtn.setOnClickListener(this);
		twoBtn = (Button) findViewById(R.id.two_btn);
		twoBtn.setOnClickListener(this);
		threeBtn = (Button) findViewById(R.id.three_btn);
		threeBtn.setOnClickListener(this);
		fourBtn = (Button) findViewById(R.id.four_btn);
		fourBtn.setOnClickListener(this);

		commitBtn = (Button) findViewById(R.id.commit_btn);
		commitBtn.setOnClickListener(this);

		sexRg = (RadioGroup) findViewById(R.id.rg_sex);
		manRb = (RadioButton) findViewById(R.id.rb_man);
		womanRb = (RadioButton) findViewById(R.id.rb_woman);
		// Records the sex in mUserInfo. Calls to setChecked in showInfo also fire this listener,
		// so loading info writes its sex back into the object just loaded.
		sexRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						if (checkedId == manRb.getId()) {
							mUserInfo.setSex("male");
							manRb.setChecked(true);
							womanRb.setChecked(false);
						} else if (checkedId == womanRb.getId()) {
							mUserInfo.setSex("female");
							manRb.setChecked(false);
							womanRb.setChecked(true);
						}
					}
				});

		heightEt = (EditText) findViewById(R.id.height_et);
		// Typing is disabled and focus refused so that a click opens the digital keyboard dialog
		// instead of a soft keyboard.
		heightEt.setInputType(InputType.TYPE_NULL);
		heightEt.setFocusable(false);
		heightEt.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				DigitalKeyboardDialog dialog = new DigitalKeyboardDialog(
						PersonalMessageActivity.this);
				dialog.show();
				// Set after show; the string the dialog sends goes unchanged into both the field
				// and mUserInfo's height.
				dialog.setOnDigitalKeyboardListener(new DigitalKeyboardDialog.OnDigitalKeyboardListener() {
							@Override
							public void sendDigitalMessage(String digitalStr) {
								heightEt.setText(digitalStr);
								mUserInfo.setHeight(digitalStr);
							}
						});
			}
		});

		// Same keyboard-dialog input as height, stored as weight.
		weightEt = (EditText) findViewById(R.id.weight_et);
		weightEt.setInputType(InputType.TYPE_NULL);
		weightEt.setFocusable(false);
		weightEt.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				DigitalKeyboardDialog dialog = new DigitalKeyboardDialog(
						PersonalMessageActivity.this);
				dialog.show();
				dialog.setOnDigitalKeyboardListener(new DigitalKeyboardDialog.OnDigitalKeyboardListener() {
							@Override
							public void sendDigitalMessage(String digitalStr) {
								weightEt.setText(digitalStr);
								mUserInfo.setWeight(digitalStr);
							}
						});
			}
		});

		birthdayEt = (EditText) findViewById(R.id.birthday_et);
		birthdayEt.setInputType(InputType.TYPE_NULL);
		birthdayEt.setFocusable(false);
		birthdayEt.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty field, or one holding "Unknown" or "null", opens the picker on today's
				// date instead.
				String temp = birthdayEt.getText().toString();
				if (temp == null || temp.equals("Unknown")
						|| temp.length() == 0 || temp.equals("null")) {
					Date d = new Date();
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					temp = sdf.format(d);
				}
				// Months in the text are 1-based but DatePickerDialog expects 0-based, hence the
				// -1. For example, "1980-05-17" opens on year 1980, month 4, day 17. Any text not
				// in yyyy-MM-dd layout would make substring or Integer.parseInt throw.
				new DatePickerDialog(PersonalMessageActivity.this,
						listener, Integer.parseInt(temp.substring(0, 4)),
						Integer.parseInt(temp.substring(5, 7)) - 1,
						Integer.parseInt(temp.substring(8, 10))).show();
			}
		});

		// Works like the sex group, storing "yes" or "no" as history.
		bpHistoryRg = (RadioGroup) findViewById(R.id.rg_bp_history);
		isBpHistoryRb = (RadioButton) findViewById(R.id.rb_is_bp_history);
		noBpHistoryRb = (RadioButton) findViewById(R.id.rb_no_bp_history);
		bpHistoryRg
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						if (checkedId == isBpHistoryRb.getId()) {
							mUserInfo.setHistory("yes");
							isBpHistoryRb.setChecked(true);
							noBpHistoryRb.setChecked(false);
						} else if (checkedId == noBpHistoryRb.getId()) {
							mUserInfo.setHistory("no");
							noBpHistoryRb.setChecked(true);
							isBpHistoryRb.setChecked(false);
						}
					}
				});
	}

	/**
	 * Makes info the edited object and copies its values into the views. A sex other than "male"
	 * checks the woman button and a history other than "yes" checks the no button, so sex and
	 * history must be non-null. The birthday text comes from AESUtil.getDateToString, and the date
	 * picker later parses that text as yyyy-MM-dd.
	 */
	private void showInfo(UserInfo info) {
		mUserInfo = info;
		if (mUserInfo.getSex().equals("male")) {
			manRb.setChecked(true);
		} else {
			womanRb.setChecked(true);
		}

		heightEt.setText(mUserInfo.getHeight());
		weightEt.setText(mUserInfo.getWeight());
		birthdayEt.setText(AESUtil.getDateToString(mUserInfo
				.getBorn_time()));

		if (mUserInfo.getHistory().equals("yes")) {
			isBpHistoryRb.setChecked(true);
		} else {
			noBpHistoryRb.setChecked(true);
		}

	}

	/**
	 * Each step button checks only its own field and otherwise toasts a prompt; commit needs a
	 * history choice before it saves.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Leaves without saving; edits already made to mUserInfo are dropped with the activity.
		case R.id.personal_message_back_btn:
			finish();
			break;
		case R.id.one_btn:
			if (!manRb.isChecked() && !womanRb.isChecked()) {
				CustomToast.makeText(PersonalMessageActivity.this,
						getString(R.string.input_your_sex), Toast.LENGTH_SHORT)
						.show();
			} else {
				oneLayout.setVisibility(View.GONE);
				twoLayout.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.two_btn:
			if (heightEt.getText().toString().length() > 0) {
				twoLayout.setVisibility(View.GONE);
				threeLayout.setVisibility(View.VISIBLE);
			} else {
				CustomToast.makeText(PersonalMessageActivity.this,
						getString(R.string.input_your_height),
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.three_btn:
			if (weightEt.getText().toString().length() > 0) {
				threeLayout.setVisibility(View.GONE);
				fourLayout.setVisibility(View.VISIBLE);
			} else {
				CustomToast.makeText(PersonalMessageActivity.this,
						getString(R.string.input_your_weight),
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.four_btn:
			if (!TextUtils.isEmpty(birthdayEt.getText().toString())) {
				fourLayout.setVisibility(View.GONE);
				fiveLayout.setVisibility(View.VISIBLE);
				// The birthday reaches mUserInfo only here, converted back with
				// AESUtil.getStringToDate, so a date picked after passing step four is not saved.
				mUserInfo.setBorn_time(AESUtil
						.getStringToDate(birthdayEt.getText().toString()));
			} else {
				CustomToast.makeText(PersonalMessageActivity.this,
						getString(R.string.input_your_birthday),
						Toast.LENGTH_SHORT).show();
			}

			break;
		case R.id.commit_btn:
			if (isBpHistoryRb.isChecked() || noBpHistoryRb.isChecked()) {
				setUserInfoTask();
			}else{
				CustomToast.makeText(PersonalMessageActivity.this,
						getString(R.string.select_is_have_high_bp_history),
						Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}

	/**
	 * The picker's month is 0-based like Calendar.MONTH, so it is stored unchanged; updateDate
	 * then shows it 1-based, e.g. month 4 becomes "05".
	 */
	private OnDateSetListener listener = new OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {

			cal.set(Calendar.YEAR, year);
			cal.set(Calendar.MONTH, monthOfYear);
			cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

			updateDate();
		}
	};

	/**
	 * Updates only the field text; mUserInfo gets the date when step four passes.
	 */
	@SuppressLint("SimpleDateFormat")
	private void updateDate() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		birthdayEt.setText(sdf.format(cal.getTime()));
	}

	/**
	 * A new save is skipped while one is running, so repeated taps on commit send once; a finished
	 * task is replaced by a new one because an AsyncTask can run only once.
	 */
	private void setUserInfoTask() {
		if (mSetUserInfoTask == null
				|| mSetUserInfoTask.getStatus() != AsyncTask.Status.RUNNING) {
			mSetUserInfoTask = new SetUserInfoTask(this, mUserInfo);
			mSetUserInfoTask.setCallback(this);
			mSetUserInfoTask.execute();
		}
	}

	/**
	 * Same guard as setUserInfoTask, for the fetch.
	 */
	private void getUserInfoTask() {
		if (mGetUserInfoTask == null
				|| mGetUserInfoTask.getStatus() != AsyncTask.Status.RUNNING) {
			mGetUserInfoTask = new GetUserInfoTask(PersonalMessageActivity.this);
			mGetUserInfoTask.setCallback(this);
			mGetUserInfoTask.execute();
		}
	}

	/**
	 * On a fetch, showInfo makes the fetched object mUserInfo, so later edits go into it directly
	 * and it is also what gets cached.
	 */
	@Override
	public void onSuccess(SessionTask task) {
		if (task instanceof SetUserInfoTask) {
			String message = getString(R.string.personal_set_success);
			CustomToast.makeText(PersonalMessageActivity.this, message,
					Toast.LENGTH_SHORT).show();
			// The saved info replaces the cached one, so index 0 is what was saved.
			userInfoList.clear();
			userInfoList.add(mUserInfo);
			GlobalValueManager.getInstance(this).setmUserInfo(this);
			finish();
		} else if (task instanceof GetUserInfoTask) {
			// A null result leaves the form, mUserInfo and the cache untouched.
			UserInfo info = mGetUserInfoTask.getUserInfo();
			if (info != null) {
				showInfo(info);
				userInfoList.clear();
				userInfoList.add(mUserInfo);
				GlobalValueManager.getInstance(this).setmUserInfo(this);
			}
		}
	}

	@Override
	public void onFail(SessionTask task, Exception e) {
		if(task instanceof SetUserInfoTask){
			if (e instanceof UserNotLoginException) {
				showLoginDialog();
			}else {
				CustomToast.makeText(this, R.string.personal_set_failed, Toast.LENGTH_SHORT).show();
			}			
		} else if(task instanceof GetUserInfoTask) {
		}
	}
}
