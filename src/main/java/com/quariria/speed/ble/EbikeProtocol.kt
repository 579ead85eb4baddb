package com.quariria.speed.ble

import unnamed.ParsedResponse

object EbikeProtocol {
    init {
        System.loadLibrary("bleproto")
    }

    private external fun getUuidNative(which: Int): String
    private external fun queryCommandNative(cmd: Int): ByteArray
    private external fun writeCommandNative(cmd: Int, data: ByteArray): ByteArray
    private external fun writeCommandHexNative(cmd: Int, dataHex: String): ByteArray
    private external fun parseResponseNative(data: ByteArray): Long

    val SERVICE_UUID: String get() = getUuidNative(0)
    val WRITE_UUID: String get() = getUuidNative(1)
    val NOTIFY_UUID: String get() = getUuidNative(2)
    val CCCD_UUID: String get() = getUuidNative(3)

    // Command IDs
    const val CMD_POWER_ON_OFF = 0x0107
    const val CMD_HEADLIGHT = 0x0597
    const val CMD_TRANSPORT_MODE = 0x0A01
    const val CMD_START_SPEED_CHECK = 0x011F
    const val CMD_START_SPEED_SET = 0x0120
    const val CMD_KEEP_SPEED_CHECK = 0x0127
    const val CMD_KEEP_SPEED_SET = 0x0128
    const val CMD_ASSIST_RATIO_CHECK = 0x0129
    const val CMD_ASSIST_RATIO_SET = 0x012B
    const val CMD_WHEEL_DIAMETER = 0x08C3
    const val CMD_PAS_CHECK = 0x0121
    const val CMD_PAS_SET = 0x0122
    const val CMD_FACTORY_RESET = 0x8049
    const val CMD_SYNC_TIME = 0x1805
    const val CMD_ENABLE_IOT = 0x0703
    const val CMD_UNLOCK = 0x010C
    const val CMD_BASE_DATA = 0xFF01
    const val CMD_RIDING_DATA = 0x2A63
    const val CMD_BATTERY_DATA = 0xFF02
    const val CMD_GENERAL_CONFIG = 0xFF04
    const val CMD_RIDE_CONFIG = 0xFF03
    const val CMD_SOUND_PLAY = 0x0901
    const val CMD_SPEED_LIMIT = 0x2A65

    const val CMD_CURRENT_LIMIT = 0x2A66
    const val CMD_MANUFACTURER_INFO = 0x2A29
    const val CMD_PRODUCT_MODEL = 0x2A24
    const val CMD_PRODUCT_SERIAL = 0x2A25
    const val CMD_SOFTWARE_VERSION = 0x2A26


    fun queryCommand(cmd: Int): ByteArray = queryCommandNative(cmd)
    fun writeCommand(cmd: Int, data: ByteArray): ByteArray = writeCommandNative(cmd, data)
    fun writeCommandHex(cmd: Int, dataHex: String): ByteArray = writeCommandHexNative(cmd, dataHex)

    fun parseResponse(data: ByteArray): ParsedResponse? {
        val r = parseResponseNative(data)
        if (r < 0) return null
        // High 32 bits: command id, low 32 bits: payload length
        val cmd = (r shr 32).toInt()
        val valLen = (r and 0xFFFFFFFFL).toInt()
        val start = 6
        val end = minOf(start + valLen, data.size - 4)
        val value = if (valLen > 0 && end > start) data.copyOfRange(start, end) else byteArrayOf()
        return ParsedResponse(cmd, value, data)
    }
}
