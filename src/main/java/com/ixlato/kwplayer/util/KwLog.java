/*
 * Wraps android.util.Log: debug and warning output obey the isDebug switch, info and error always
 * print, and buildLogMsg prefixes a message with its caller.
 */
package com.ixlato.kwplayer.util;

import android.util.Log;

public final class KwLog {


	private static boolean isDebug = true;

	public static void d(String tag, String msg) {
		if (!isDebug)
			return;

		Log.d(tag, msg);
	}

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void w(String tag, String msg) {
		if (!isDebug) return;

		Log.w(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static String buildLogMsg(String message) {
		// Frame 1 is the caller of buildLogMsg, so a call from onCreate in KwPlayerActivity.java
		// gives "[KwPlayerActivity::onCreate]msg".
		StackTraceElement ste = new Throwable().getStackTrace()[1];

		StringBuilder sb = new StringBuilder();
		sb.append("[");
		sb.append(ste.getFileName().replace(".java", ""));
		sb.append("::");
		sb.append(ste.getMethodName());
		sb.append("]");
		sb.append(message);

		return sb.toString();
	}
}
