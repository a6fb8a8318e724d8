// Stand-in for the Xiaomi push SDK's com.xiaomi.mipush.sdk.MiPushMessage: a pushed message as it
// reaches the app's PushMessageReceiver (see MiPushService.pushMessage).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	String messageId;
	String content;
	String topic;
	String alias;

	public String getMessageId() {
		return messageId;
	}

	public String getContent() {
		return content;
	}

	public String getTopic() {
		return topic;
	}

	public String getAlias() {
		return alias;
	}

	@Override
	public String toString() {
		return "messageId={" + messageId + "},content={" + content + "},topic={" + topic
				+ "},alias={" + alias + "}";
	}
}
