package uc

import java.security.GeneralSecurityException

/** A failed security check (a missing key size or variant, a crypto module not there). */
object SecurityErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw GeneralSecurityException(message)
}
