// Stand-in for the Xiaomi push SDK's com.xiaomi.mipush.sdk.MiPushCommandMessage: the result of a
// command (register, set-alias, ...) as it reaches the app's PushMessageReceiver.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.List;

public class MiPushCommandMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	String command;
	List<String> commandArguments;
	long resultCode;
	String reason;

	public String getCommand() {
		return command;
	}

	public List<String> getCommandArguments() {
		return commandArguments;
	}

	public long getResultCode() {
		return resultCode;
	}

	public String getReason() {
		return reason;
	}

	@Override
	public String toString() {
		return "command={" + command + "},resultCode={" + resultCode + "},reason={" + reason
				+ "},commandArguments={" + commandArguments + "}";
	}
}
