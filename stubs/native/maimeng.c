/* Stand-in for libmaimeng, the game's compiled code (Cocos2d-x and its Lua scripts), which is not
 * in this repository. It implements what the Java side calls of it: SdkController.getProductListAD
 * reads the game's product list from the text file named by MAIMENG_PRODUCTS, one product a line
 * as "id,name,price,ratio", and registers each with SdkController.appendProductItem. With the
 * variable unset it registers nothing. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

JNIEXPORT void JNICALL Java_com_netease_em_SdkController_getProductListAD(JNIEnv *env, jclass cls)
{
	const char *path = getenv("MAIMENG_PRODUCTS");
	FILE *file;
	char line[512], id[128], name[256];
	float price;
	int ratio;
	jmethodID append;

	if (path == NULL || (file = fopen(path, "r")) == NULL) {
		return;
	}
	append = (*env)->GetStaticMethodID(env, cls, "appendProductItem", "(Ljava/lang/String;Ljava/lang/String;FI)V");
	while (append != NULL && fgets(line, sizeof(line), file) != NULL) {
		if (sscanf(line, "%127[^,],%255[^,],%f,%d", id, name, &price, &ratio) == 4) {
			jstring jid = (*env)->NewStringUTF(env, id);
			jstring jname = (*env)->NewStringUTF(env, name);
			(*env)->CallStaticVoidMethod(env, cls, append, jid, jname, price, ratio);
			(*env)->DeleteLocalRef(env, jid);
			(*env)->DeleteLocalRef(env, jname);
		}
	}
	fclose(file);
}
