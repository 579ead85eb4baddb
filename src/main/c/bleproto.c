/*
 * bleproto: frame building and parsing for com.quariria.speed.ble.EbikeProtocol.
 *
 * Frame: byte 0 start mark 0xAA, byte 1 kind (1 query, 2 write, 3 answer), bytes 2-3 command id
 * big-endian, bytes 4-5 payload length big-endian, the payload from byte 6, then a 4-byte trailer:
 * a 16-bit sum of every byte before it, big-endian, and the end mark 0x0D 0x0A.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#define START_MARK 0xAA
#define KIND_QUERY 1
#define KIND_WRITE 2
#define KIND_ANSWER 3
#define HEADER 6
#define TRAILER 4

static const char *UUIDS[] = {
    "0000fff0-0000-1000-8000-00805f9b34fb", /* service */
    "0000fff2-0000-1000-8000-00805f9b34fb", /* write characteristic */
    "0000fff1-0000-1000-8000-00805f9b34fb", /* notify characteristic */
    "00002902-0000-1000-8000-00805f9b34fb", /* client characteristic configuration (CCCD) */
};

static void throw_illegal(JNIEnv *env, const char *msg) {
    jclass cls = (*env)->FindClass(env, "java/lang/IllegalArgumentException");
    if (cls != NULL) (*env)->ThrowNew(env, cls, msg);
}

static unsigned sum16(const unsigned char *p, size_t n) {
    unsigned s = 0;
    for (size_t i = 0; i < n; i++) s += p[i];
    return s & 0xFFFF;
}

static jbyteArray build(JNIEnv *env, int kind, jint cmd, const unsigned char *payload, size_t len) {
    if (len > 0xFFFF) {
        throw_illegal(env, "payload too long");
        return NULL;
    }
    size_t size = HEADER + len + TRAILER;
    unsigned char *f = malloc(size);
    if (f == NULL) return NULL;
    f[0] = START_MARK;
    f[1] = (unsigned char) kind;
    f[2] = (unsigned char) ((cmd >> 8) & 0xFF);
    f[3] = (unsigned char) (cmd & 0xFF);
    f[4] = (unsigned char) (len >> 8);
    f[5] = (unsigned char) (len & 0xFF);
    if (len > 0) memcpy(f + HEADER, payload, len);
    unsigned s = sum16(f, HEADER + len);
    f[HEADER + len] = (unsigned char) (s >> 8);
    f[HEADER + len + 1] = (unsigned char) (s & 0xFF);
    f[HEADER + len + 2] = 0x0D;
    f[HEADER + len + 3] = 0x0A;
    jbyteArray out = (*env)->NewByteArray(env, (jsize) size);
    if (out != NULL) (*env)->SetByteArrayRegion(env, out, 0, (jsize) size, (const jbyte *) f);
    free(f);
    return out;
}

static int hex_digit(char c) {
    if (c >= '0' && c <= '9') return c - '0';
    if (c >= 'a' && c <= 'f') return c - 'a' + 10;
    if (c >= 'A' && c <= 'F') return c - 'A' + 10;
    return -1;
}

JNIEXPORT jstring JNICALL
Java_com_quariria_speed_ble_EbikeProtocol_getUuidNative(JNIEnv *env, jobject self, jint which) {
    if (which < 0 || which > 3) {
        throw_illegal(env, "no such UUID");
        return NULL;
    }
    return (*env)->NewStringUTF(env, UUIDS[which]);
}

JNIEXPORT jbyteArray JNICALL
Java_com_quariria_speed_ble_EbikeProtocol_queryCommandNative(JNIEnv *env, jobject self, jint cmd) {
    return build(env, KIND_QUERY, cmd, NULL, 0);
}

JNIEXPORT jbyteArray JNICALL
Java_com_quariria_speed_ble_EbikeProtocol_writeCommandNative(JNIEnv *env, jobject self, jint cmd,
                                                             jbyteArray data) {
    jsize len = (*env)->GetArrayLength(env, data);
    jbyte *bytes = (*env)->GetByteArrayElements(env, data, NULL);
    if (bytes == NULL) return NULL;
    jbyteArray out = build(env, KIND_WRITE, cmd, (const unsigned char *) bytes, (size_t) len);
    (*env)->ReleaseByteArrayElements(env, data, bytes, JNI_ABORT);
    return out;
}

/* The payload as hex text, two digits a byte; any other text is refused. */
JNIEXPORT jbyteArray JNICALL
Java_com_quariria_speed_ble_EbikeProtocol_writeCommandHexNative(JNIEnv *env, jobject self, jint cmd,
                                                                jstring dataHex) {
    const char *hex = (*env)->GetStringUTFChars(env, dataHex, NULL);
    if (hex == NULL) return NULL;
    size_t n = strlen(hex);
    unsigned char *payload = malloc(n / 2 + 1);
    jbyteArray out = NULL;
    int ok = payload != NULL && n % 2 == 0;
    for (size_t i = 0; ok && i < n; i += 2) {
        int hi = hex_digit(hex[i]), lo = hex_digit(hex[i + 1]);
        ok = hi >= 0 && lo >= 0;
        if (ok) payload[i / 2] = (unsigned char) (hi << 4 | lo);
    }
    if (ok) out = build(env, KIND_WRITE, cmd, payload, n / 2);
    else throw_illegal(env, "payload is not hex");
    free(payload);
    (*env)->ReleaseStringUTFChars(env, dataHex, hex);
    return out;
}

/* (command id << 32) | payload length for a whole frame whose checksum holds, else -1. */
JNIEXPORT jlong JNICALL
Java_com_quariria_speed_ble_EbikeProtocol_parseResponseNative(JNIEnv *env, jobject self,
                                                              jbyteArray data) {
    jsize size = (*env)->GetArrayLength(env, data);
    if (size < HEADER + TRAILER) return -1;
    unsigned char *f = malloc((size_t) size);
    if (f == NULL) return -1;
    (*env)->GetByteArrayRegion(env, data, 0, size, (jbyte *) f);
    jlong result = -1;
    unsigned cmd = (unsigned) f[2] << 8 | f[3];
    size_t len = (size_t) f[4] << 8 | f[5];
    if (f[0] == START_MARK && f[1] >= KIND_QUERY && f[1] <= KIND_ANSWER
        && (size_t) size == HEADER + len + TRAILER
        && sum16(f, HEADER + len) == ((unsigned) f[HEADER + len] << 8 | f[HEADER + len + 1])
        && f[HEADER + len + 2] == 0x0D && f[HEADER + len + 3] == 0x0A) {
        result = (jlong) cmd << 32 | (jlong) len;
    }
    free(f);
    return result;
}
