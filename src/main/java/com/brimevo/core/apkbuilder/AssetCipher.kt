package com.brimevo.core.apkbuilder

import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the assets of a built APK (its settings and files) and decrypts them in the built app.
 * Layout: 16 bytes of salt, 12 of IV, then AES-GCM; the key is derived from the salt.
 */
object AssetCipher {
    /** Asset folder that holds a built app: app.json and files/, each with [SUFFIX] when encrypted. */
    const val DIR = "brimevo"
    const val SUFFIX = ".enc"

    fun encrypt(data: ByteArray): ByteArray {
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        return salt + iv + cipher(Cipher.ENCRYPT_MODE, salt, iv).doFinal(data)
    }

    fun decrypt(data: ByteArray): ByteArray =
        cipher(Cipher.DECRYPT_MODE, data.copyOfRange(0, 16), data.copyOfRange(16, 28)).doFinal(data, 28, data.size - 28)

    private fun cipher(mode: Int, salt: ByteArray, iv: ByteArray): Cipher {
        val key = MessageDigest.getInstance("SHA-256").digest(salt + DIR.toByteArray())
        return Cipher.getInstance("AES/GCM/NoPadding").apply { init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv)) }
    }
}
