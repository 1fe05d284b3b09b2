package app.actions

import java.security.MessageDigest

/** Helpers the app-event code shares: [md5Hex] gives the lowercase hex MD5 of a text's UTF-8 bytes. */
object AppHelper {
    @JvmStatic
    fun md5Hex(text: String): String? = try {
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        null
    }
}
