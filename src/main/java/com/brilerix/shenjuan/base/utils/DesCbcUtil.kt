package com.brilerix.shenjuan.base.utils

import android.util.Log
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec

/**
 * DES-CBC encryption utility using IV
 */
class DesCbcUtil {
    companion object {
        private const val TAG = "DesCbcUtil"

        /**
         * Encrypts data using DES/CBC with PKCS5Padding and IV, outputs hex string
         * @param source The string to encrypt
         * @param key The encryption key (also used as IV)
         * @return Hex encoded encrypted string, or null if encryption fails
         */
        fun encrypt(source: String, key: String): String? {
            // Any failure, including a key shorter than 8 bytes, is logged and gives null.
            return try {
                val keyBytes = key.toByteArray(Charsets.UTF_8)

                // Create DESKeySpec from key bytes
                val desKeySpec = DESKeySpec(keyBytes)

                // Generate the secret key
                val secretKeyFactory = SecretKeyFactory.getInstance("DES")
                val secretKey = secretKeyFactory.generateSecret(desKeySpec)

                // Use key bytes as IV
                val ivParameterSpec = IvParameterSpec(keyBytes)

                // Initialize cipher with DES/CBC/PKCS5Padding algorithm
                val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec)

                // Encrypt the source data
                val result = cipher.doFinal(source.toByteArray(Charsets.UTF_8))

                // Convert to hex string
                result.joinToString("") { "%02x".format(it) }
            } catch (e: Exception) {
                Log.e(TAG, "DES-CBC encryption failed", e)
                null
            }
        }

        /**
         * Example usage demonstrating the encryption
         */
        fun testExample() {
            val source = "10000000000"
            val key = "TEST_KEY"
            val expected = "5e57b5bc109c1d615aae8caf7ae9bdbf"

            val result = encrypt(source, key)

            Log.d(TAG, "Source: $source")
            Log.d(TAG, "Key: $key")
            Log.d(TAG, "Expected: $expected")
            Log.d(TAG, "Result: $result")
            Log.d(TAG, "Match: ${expected == result}")
        }
    }
}
