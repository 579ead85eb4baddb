package com.quariria.speed.data

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object SecretStrings {
    // Seed for key derivation
    private const val SEED = ""
    // Salt for key derivation
    private val SALT = byteArrayOf()
    // AES-CBC IV
    private val IV = byteArrayOf()
    private val ENC_URL = ""
    private val ENC_CODE = ""

    private fun deriveKey(): SecretKeySpec {
        val combined = SALT + SEED.toByteArray()
        val digest = MessageDigest.getInstance("SHA-256").digest(combined)
        return SecretKeySpec(digest, "AES")
    }

    private fun decrypt(encryptedBase64: String): String {
        return try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, deriveKey(), IvParameterSpec(IV))
            String(cipher.doFinal(Base64.decode(encryptedBase64, Base64.NO_WRAP)))
        } catch (_: Exception) {
            ""
        }
    }

    // Base API URL, XOR-decoded from four parts
    val apiUrl: String by lazy {
        xorStr(byteArrayOf(), 0x5A) +
            xorStr(byteArrayOf(), 0x5A) +
            xorStr(byteArrayOf(), 0x5A) +
            xorStr(byteArrayOf(), 0x5A)
    }
    // App code, XOR-decoded
    val appCode: String by lazy { xorStr(byteArrayOf(), 0x5A) }

    // User-Agent: XOR-decoded name plus version suffix
    val userAgent: String by lazy {
        buildString {
            append(xorStr(byteArrayOf(), 0x5A))
            append("/1.0")
        }
    }

    // API endpoints appended to the base URL
    val apiUrlVerify: String by lazy { apiUrl + xorStr(byteArrayOf(), 0x5A) }
    val apiUrlBuy: String by lazy { apiUrl + xorStr(byteArrayOf(), 0x5A) }

    // HMAC key, XOR-decoded
    val hmacKey: ByteArray by lazy {
        xorStr(byteArrayOf(), 0x5A).toByteArray()
    }

    // XOR-decodes bytes with a key that rolls after each byte
    private fun xorStr(data: ByteArray, key: Int): String {
        val sb = StringBuilder()
        var k = key
        for (b in data) {
            sb.append(((b.toInt() and 0xFF) xor k).toChar())
            k = (k * 31 + 7) and 0xFF
        }
        return sb.toString()
    }

    fun verifySignature(context: Context): Boolean {
        return try {
            val pm = context.packageManager
            val pkg = context.packageName
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val info = pm.getPackageInfo(pkg, PackageManager.GET_SIGNING_CERTIFICATES)
                val signing = info.signingInfo
                signing != null && !signing.apkContentsSigners.isNullOrEmpty()
            } else {
                val info = pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES)
                !info.signatures.isNullOrEmpty()
            }
        } catch (_: Exception) { false }
    }
}
