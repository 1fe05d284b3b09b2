package hashing

import java.security.MessageDigest

/** Lower-case hex MD5 of the string's UTF-8 bytes, or null when MD5 is not available. */
fun String.md5Checksum(): String? =
    try {
        MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        null
    }
