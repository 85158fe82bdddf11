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
 *   GeneralHelper.key()  events.prefsKey  EVENTS_PREFS_KEY  standin-prefs-key  (passphrase of the encrypted prefs)
 *   UserSpecificWebLinkFragment.googledrivelink()  events.docViewer  EVENTS_DOC_VIEWER
 *                   https://docs.google.com/viewer?embedded=true&url=  (prefix that shows a document's url in a WebView)
 *
 * LinkedIn sign-in (com.torritra.linkedin.APIContants): the app's LinkedIn client id, secret and redirect
 * address are not in the code, so they come only from settings (placeholders / a localhost redirect by default:
 * linkedin-j refuses an empty key);
 * the endpoints are LinkedIn's public OAuth 2 / v2 API addresses, which the app's callers are written for.
 *   linkedinconsumerkey()     linkedin.clientId      LINKEDIN_CLIENT_ID      linkedin-client-id-not-set
 *   linkedinconsumersecret()  linkedin.clientSecret  LINKEDIN_CLIENT_SECRET  linkedin-client-secret-not-set
 *   oauthcallbackurl()        linkedin.redirectUri   LINKEDIN_REDIRECT_URI   http://localhost/linkedin/callback
 *   urltoloadloginpagelinkedin()  the authorization address, up to "redirect_uri=" (client id filled in)
 *   getaccesstokenurl() / getmedataurl() / getemailaddressdataurl()  the token, profile and e-mail addresses
 *
 * host/pin feed OkHttp's CertificatePinner, which needs a valid host pattern and a "sha256/" pin;
 * pins are checked only on TLS connections, so plain http to the stand-ins is not affected.
 */
#include <jni.h>
#include <stdlib.h>
#include <stdio.h>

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

JNIEXPORT jstring JNICALL Java_com_torritra_helper_GeneralHelper_key(JNIEnv *env, jclass cls) {
    return setting(env, "events.prefsKey", "EVENTS_PREFS_KEY", "standin-prefs-key");
}

JNIEXPORT jstring JNICALL Java_com_torritra_linkedin_APIContants_linkedinconsumerkey(JNIEnv *env, jclass cls) {
    return setting(env, "linkedin.clientId", "LINKEDIN_CLIENT_ID", "linkedin-client-id-not-set");
}

JNIEXPORT jstring JNICALL Java_com_torritra_linkedin_APIContants_linkedinconsumersecret(JNIEnv *env, jclass cls) {
    return setting(env, "linkedin.clientSecret", "LINKEDIN_CLIENT_SECRET", "linkedin-client-secret-not-set");
}

JNIEXPORT jstring JNICALL Java_com_torritra_linkedin_APIContants_oauthcallbackurl(JNIEnv *env, jclass cls) {
    return setting(env, "linkedin.redirectUri", "LINKEDIN_REDIRECT_URI", "http://localhost/linkedin/callback");
}

JNIEXPORT jstring JNICALL Java_com_torritra_linkedin_APIContants_urltoloadloginpagelinkedin(JNIEnv *env, jclass cls) {
    jstring key = setting(env, "linkedin.clientId", "LINKEDIN_CLIENT_ID", "linkedin-client-id-not-set");
    const char *chars = (*env)->GetStringUTFChars(env, key, NULL);
    char url[1024];
    snprintf(url, sizeof url, "https://www.linkedin.com/oauth/v2/authorization?response_type=code&client_id=%s&redirect_uri=", chars);
    (*env)->ReleaseStringUTFChars(env, key, chars);
    return (*env)->NewStringUTF(env, url);
}

JNIEXPORT jstring JNICALL Java_com_torritra_linkedin_APIContants_getaccesstokenurl(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "https://www.linkedin.com/oauth/v2/accessToken");
}

JNIEXPORT jstring JNICALL Java_com_torritra_linkedin_APIContants_getmedataurl(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "https://api.linkedin.com/v2/me");
}

JNIEXPORT jstring JNICALL Java_com_torritra_linkedin_APIContants_getemailaddressdataurl(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "https://api.linkedin.com/v2/emailAddress");
}

JNIEXPORT jstring JNICALL Java_com_torritra_fragment_feed_UserSpecificWebLinkFragment_googledrivelink(JNIEnv *env, jclass cls) {
    return setting(env, "events.docViewer", "EVENTS_DOC_VIEWER", "https://docs.google.com/viewer?embedded=true&url=");
}
