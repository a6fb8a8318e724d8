/*
 * Reads a Message from the launching intent and fills three text views with its title, date and
 * content; the back button closes the screen.
 */
package com.belvetia.bloodpressure.old.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.thrift.Message;
import com.belvetia.bloodpressure.old.util.AESUtil;

/**
 * Shows one message, handed in the "message" extra: title, date and content.
 */
public class MessageDetailsActivity extends BaseActivity {

	private TextView titleTv, timeTv, contentTv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_details);
		// The extra must be present and hold a Message; otherwise message is null and the setText
		// calls below throw.
		Message message = (Message) getIntent().getSerializableExtra("message");

		titleTv = (TextView) findViewById(R.id.tv_title);
		timeTv = (TextView) findViewById(R.id.tv_time);
		contentTv = (TextView) findViewById(R.id.tv_content);
		titleTv.setText(message.getTitle());
		// time_n is formatted as a day, yyyy-MM-dd in the local zone, so the hour and minute are
		// not shown.
		timeTv.setText(AESUtil.getDateToString(message.getTime_n()));
		contentTv.setText(message.getContent());

		finishOnClick(R.id.message_details_back_btn);
	}
}
