/*
 * JNI stand-in for the native side that the demo reaches, built by the Maven build into
 * target/natives/libnatives.so. It stands in for the system's performance counter
 * (PerformanceTimer), the sound device with its decoder (AudioStreamer), and the driver set-up
 * of GL and GLUT. Only the natives the program calls are here.
 */
#include <jni.h>
#include <time.h>

/* GL's static initializer asks for a procedure address: an int can't hold one on these machines. */
JNIEXPORT jint JNICALL Java_GL_ooOOoOoOoo(JNIEnv *env, jclass cls, jstring name)
{
    return 0;
}

/* PerformanceTimer: the counter's frequency, in counts a second, into frequency[0]. */
JNIEXPORT jboolean JNICALL Java_PerformanceTimer_OoOooooOooo(JNIEnv *env, jclass cls, jlongArray frequency)
{
    jlong countsPerSecond = 1000000000;
    (*env)->SetLongArrayRegion(env, frequency, 0, 1, &countsPerSecond);
    return JNI_TRUE;
}

/* PerformanceTimer: the counter, CLOCK_MONOTONIC in nanoseconds, into value[0]. */
JNIEXPORT jboolean JNICALL Java_PerformanceTimer_OoOOOOOoOoO(JNIEnv *env, jclass cls, jlongArray value)
{
    struct timespec now;
    jlong counts;
    clock_gettime(CLOCK_MONOTONIC, &now);
    counts = (jlong) now.tv_sec * 1000000000 + now.tv_nsec;
    (*env)->SetLongArrayRegion(env, value, 0, 1, &counts);
    return JNI_TRUE;
}

/* AudioStreamer: the sound device and its decoder. There is none: opening succeeds, each chunk is
   taken whole and the status always answers ready. */
JNIEXPORT jint JNICALL Java_AudioStreamer_OOOOoOooooo(JNIEnv *env, jclass cls)
{
    return 0;
}

JNIEXPORT jint JNICALL Java_AudioStreamer_OOOOoOoOOOo(JNIEnv *env, jclass cls, jbyteArray bytes, jint length)
{
    return length;
}

/* 0 is busy and -600 asks for a retry; anything else is ready. */
JNIEXPORT jint JNICALL Java_AudioStreamer_OOOOoOoOoOO(JNIEnv *env, jclass cls)
{
    return 1;
}

/* The end of the stream. */
JNIEXPORT jint JNICALL Java_AudioStreamer_OOOOoOOOooO(JNIEnv *env, jclass cls)
{
    return 0;
}

/* Releases the device. */
JNIEXPORT jint JNICALL Java_AudioStreamer_OOOOoOooOOO(JNIEnv *env, jclass cls)
{
    return 0;
}

/* GLUT.init: NEWT, which serves GLUT's routines, needs no set-up. */
JNIEXPORT void JNICALL Java_GLUT_OooOooOOoOOo(JNIEnv *env, jclass cls, jintArray argCount, jobjectArray args)
{
}
