/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, a fixed IV and a default
 * key, and carries the ciphertext as Base64 text. Both encrypt and decrypt catch any exception and
 * return their input unchanged, so the returned text alone does not show whether the cipher ran.
 */
package com.brilerix.shenjuan.base.utils

import com.blankj.utilcode.util.EncodeUtils
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object DESUtils {
    private const val DES_KEY = "YOUR_KEY"
    /**
     * Eight bytes, the DES block size that CBC needs for its IV; both directions share it.
     */
    private val iv = byteArrayOf(0x12, 0x34, 0x56, 0x78, 0x90.toByte(), 0xAB.toByte(), 0xCD.toByte(), 0xEF.toByte())
    /**
     * 加密
     * @param encryptString 待加密数据
     * @param encryptKey    key
     * @return 加密后的数据
     */
    fun encrypt(encryptString: String, encryptKey: String = DES_KEY): String {
        return try {
            val zeroIv = IvParameterSpec(iv)
            // DESKeySpec takes the first eight bytes of the UTF-8 key and throws when there are
            // fewer, which ends in the catch below.
            val key = SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(encryptKey.toByteArray(Charsets.UTF_8)))
            val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, key, zeroIv)
            val base64String = EncodeUtils.base64Encode(cipher.doFinal(encryptString.toByteArray(charset("UTF-8"))))
            String(base64String)
        } catch (e: Exception) {
            encryptString
        }
    }

    /**
     * 解密
     * @param decryptString 待解密数据
     * @param decryptKey    key
     * @return 解密后的数据
     */
    fun decrypt(decryptString: String, decryptKey: String = DES_KEY): String {
        return try {
            val zeroIv = IvParameterSpec(iv)
            // The UTF-8 key bytes go straight into SecretKeySpec here, rather than through a key
            // factory as in encrypt.
            val key = SecretKeySpec(decryptKey.toByteArray(Charset.forName("UTF-8")), "DES")
            val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, key, zeroIv)
            val byteMi = EncodeUtils.base64Decode(decryptString)
            // String(bytes) decodes with the platform default charset, which is UTF-8 on Android.
            String(cipher.doFinal(byteMi))
        } catch (e: Exception) {
            decryptString
        }

    }
}
