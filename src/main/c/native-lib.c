/*
 * The app's JNI library "native-lib": the server URL getters of BTR_Manager.
 * Every URL is built from one setting, the Java system property "btr.server.url"
 * (the local stand-in server, e.g. "http://127.0.0.1:8080", no trailing slash),
 * plus a fixed path suffix. btrGetRestUrl and btrGetBUrl return only a suffix,
 * because BTR_Manager appends them to the main URL.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define DEFAULT_SERVER_URL "http://127.0.0.1:8080"

static jstring server_url(JNIEnv *env, const char *suffix) {
    jclass systemClass = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, systemClass, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, "btr.server.url");
    jstring def = (*env)->NewStringUTF(env, DEFAULT_SERVER_URL);
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, systemClass, getProperty, key, def);
    const char *base = (*env)->GetStringUTFChars(env, value, NULL);
    size_t size = strlen(base) + strlen(suffix) + 1;
    char *url = malloc(size);
    snprintf(url, size, "%s%s", base, suffix);
    (*env)->ReleaseStringUTFChars(env, value, base);
    jstring result = (*env)->NewStringUTF(env, url);
    free(url);
    return result;
}

#define GETTER(name) JNIEXPORT jstring JNICALL \
    Java_com_nordetix_colorbynumber_color_pixel_BTR_1Library_BTR_1Firebase_BTR_1Manager_##name(JNIEnv *env, jclass cls)

GETTER(btrGetMainUrl) { return server_url(env, "/"); }

GETTER(btrGetThumbUrl) { return server_url(env, "/thumb/"); }

GETTER(btrGetRestUrl) { return (*env)->NewStringUTF(env, "api/"); }

GETTER(btrGetBUrl) { return (*env)->NewStringUTF(env, "b/"); }

GETTER(btrMISSION) { return server_url(env, "/mission/"); }

GETTER(btrGetGiftUrl) { return server_url(env, "/gift"); }

GETTER(btrGetMusicUrl) { return server_url(env, "/music"); }

GETTER(btrGetStory) { return server_url(env, "/story"); }

GETTER(btrGetExclusive) { return server_url(env, "/exclusive"); }

GETTER(btrGetExclusiveBanner) { return server_url(env, "/banner"); }

GETTER(btrGetStoryImageUrl) { return server_url(env, "/c_img/publish/%s/%s"); }
