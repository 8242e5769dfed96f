/* Stand-in for libccvideo, the CC recorder's native video engine (loaded by CCRecordConfig). It
 * answers CCRecorder's device checks from this host: there is no hardware video encoder, and the
 * record level follows the number of CPU cores (1 on four or more, 0 on two or three, -1 on one). */
#include <jni.h>
#include <unistd.h>

JNIEXPORT jint JNICALL Java_com_netease_cc_gamevideo_CCRecorder_CCRecordHardCodecSupport(JNIEnv *env, jobject self)
{
	return -1;
}

JNIEXPORT jint JNICALL Java_com_netease_cc_gamevideo_CCRecorder_CCRecordPerformance(JNIEnv *env, jobject self)
{
	long cores = sysconf(_SC_NPROCESSORS_ONLN);
	return cores >= 4 ? 1 : (cores >= 2 ? 0 : -1);
}
