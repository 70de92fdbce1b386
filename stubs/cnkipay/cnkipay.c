/*
 * Stand-in for the native payment library cnkipay (libcnkipay.so), which CnkiTradeService loads
 * and whose two calls build the signed secrets of a recharge or a purchase. Plain: no payment
 * service is reached, so neither call gives a secret (null), and the callers report the
 * recharge or payment as not made.
 */
#include <jni.h>

JNIEXPORT jobject JNICALL Java_com_drarorel_cnkipayservice_CnkiTradeService_CreateAppSecret(
        JNIEnv *env, jobject self, jstring uuid, jstring userName, jstring userPassword,
        jobject rechargeInfo, jstring captcha) {
    return NULL;
}

JNIEXPORT jobject JNICALL Java_com_drarorel_cnkipayservice_CnkiTradeService_CreateAppPay(
        JNIEnv *env, jobject self, jstring uuid, jstring userName, jstring userPassword,
        jstring orderInfo, jstring device, jstring payAction) {
    return NULL;
}
