/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex characters.
 */
package com.ub.lejka.utils

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object EncryptionUtils {
    private const val ENCRYPTION_ALGORITHM_MD5 =  "MD5"

    fun toMD5(input: String) = try {
        val md = MessageDigest.getInstance(ENCRYPTION_ALGORITHM_MD5)
        val bytes = md.digest(input.toByteArray())
        // A signum of 1 reads the bytes as an unsigned magnitude, so the hex string never has a
        // minus sign.
        val integer = BigInteger(1, bytes)
        var generatedPassword = integer.toString(16)
        // toString(16) drops leading zeros, so a digest starting with byte 0x0a gives 31
        // characters, and one "0" is prepended here.
        while (generatedPassword.length < 32) generatedPassword = "0$generatedPassword"
        generatedPassword
    } catch (exception: NoSuchAlgorithmException) {
        throw RuntimeException(exception)
    }
}
