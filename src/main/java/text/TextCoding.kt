package text

import java.security.MessageDigest

/**
 * The form matched view values are compared in when the selector holds them encoded: normalize
 * trims the text, encode gives its SHA-256 digest in lower-case hex.
 */
object TextCoding {
    @JvmStatic
    fun normalize(text: String): String = text.trim()

    @JvmStatic
    fun encode(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
