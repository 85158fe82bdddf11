/*
 * The app's native library "native-lib" (com.torritra.api.ApiClient loads it). Each function hands
 * back one server setting: first the Java system property (set by a test or the start before
 * ApiClient loads), else the environment variable, else a localhost default. The settings point
 * at the stand-in servers on this machine (see standin.server.Servers).
 *
 *   baseurl()       events.baseUrl   EVENTS_BASE_URL   http://localhost:8480/
 *   baseimageurl()  events.imageUrl  EVENTS_IMAGE_URL  http://localhost:8480/images/
 *   chatserverurl() events.chatUrl   EVENTS_CHAT_URL   http://localhost:8481
 *   host()          events.host      EVENTS_HOST       localhost
 *   pin()           events.pin       EVENTS_PIN        sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=
 *
 * host/pin feed OkHttp's CertificatePinner, which needs a valid host pattern and a "sha256/" pin;
 * pins are checked only on TLS connections, so plain http to the stand-ins is not affected.
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *property, const char *variable, const char *fallback) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system != NULL) {
        jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
        if (getProperty != NULL) {
            jstring name = (*env)->NewStringUTF(env, property);
            jobject value = (*env)->CallStaticObjectMethod(env, system, getProperty, name);
            if ((*env)->ExceptionCheck(env)) {
                (*env)->ExceptionClear(env);
                value = NULL;
            }
            (*env)->DeleteLocalRef(env, name);
            if (value != NULL && (*env)->GetStringLength(env, (jstring) value) > 0) {
                return (jstring) value;
            }
        }
    }
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
    }
    const char *fromEnv = getenv(variable);
    return (*env)->NewStringUTF(env, (fromEnv != NULL && fromEnv[0] != '\0') ? fromEnv : fallback);
}

JNIEXPORT jstring JNICALL Java_com_torritra_api_ApiClient_baseurl(JNIEnv *env, jclass cls) {
    return setting(env, "events.baseUrl", "EVENTS_BASE_URL", "http://localhost:8480/");
}

JNIEXPORT jstring JNICALL Java_com_torritra_api_ApiClient_baseimageurl(JNIEnv *env, jclass cls) {
    return setting(env, "events.imageUrl", "EVENTS_IMAGE_URL", "http://localhost:8480/images/");
}

JNIEXPORT jstring JNICALL Java_com_torritra_api_ApiClient_chatserverurl(JNIEnv *env, jclass cls) {
    return setting(env, "events.chatUrl", "EVENTS_CHAT_URL", "http://localhost:8481");
}

JNIEXPORT jstring JNICALL Java_com_torritra_api_ApiClient_host(JNIEnv *env, jclass cls) {
    return setting(env, "events.host", "EVENTS_HOST", "localhost");
}

JNIEXPORT jstring JNICALL Java_com_torritra_api_ApiClient_pin(JNIEnv *env, jclass cls) {
    return setting(env, "events.pin", "EVENTS_PIN", "sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=");
}
