/*
 * Logs every uncaught exception with its thread's name, then passes the same thread and throwable
 * to the default handler that was installed before, so the earlier crash handling still runs.
 */
package com.netease.em;

import android.util.Log;

public class DumpHandler implements Thread.UncaughtExceptionHandler {
	private static final String TAG = "DumpHandler";

	private final Thread.UncaughtExceptionHandler mDefaultHandler;

	private DumpHandler(Thread.UncaughtExceptionHandler defaultHandler) {
		mDefaultHandler = defaultHandler;
	}

	/**
	 * Installs the crash handler once; the handler that was there before still gets each exception.
	 */
	public static void init() {
		Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
		// Skips wrapping when a DumpHandler is already installed, so calling init again does not
		// log each crash twice.
		if (!(current instanceof DumpHandler)) {
			Thread.setDefaultUncaughtExceptionHandler(new DumpHandler(current));
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Log.e(TAG, "uncaught exception in thread " + thread.getName(), ex);
		if (mDefaultHandler != null) {
			mDefaultHandler.uncaughtException(thread, ex);
		}
	}
}
