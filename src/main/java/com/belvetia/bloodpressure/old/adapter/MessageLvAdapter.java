/*
 * Turns a list of Message objects into message_lv_item rows by handing TextRowAdapter three texts
 * per message.
 */
package com.belvetia.bloodpressure.old.adapter;

import android.content.Context;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.thrift.Message;
import com.belvetia.bloodpressure.old.util.AESUtil;

import java.util.List;

/**
 * The user's messages, each row with its title, summary and date.
 */
public class MessageLvAdapter extends TextRowAdapter<Message> {

	public MessageLvAdapter(Context context, List<Message> messageList) {
		// The order of these ids must match the order of getTexts: title, summary, date.
		super(context, messageList, R.layout.message_lv_item, R.id.tv_title, R.id.tv_content,
				R.id.tv_time);
	}

	@Override
	protected CharSequence[] getTexts(Message message) {
		// The date becomes yyyy-MM-dd, so messages from the same day show the same date.
		return new CharSequence[] { message.getTitle(), message.getSummary(),
				AESUtil.getDateToString(message.getTime_n()) };
	}
}
