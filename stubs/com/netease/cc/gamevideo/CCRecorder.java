/*
 * Stand-in for the CC recorder's native video engine: its device checks, answered by the libccvideo
 * stand-in (stubs/native/ccvideo.c), which CCRecordConfig loads.
 */
package com.netease.cc.gamevideo;

public class CCRecorder {
	public native int CCRecordHardCodecSupport();

	public native int CCRecordPerformance();
}
