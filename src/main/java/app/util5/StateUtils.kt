package app.util5

import app.error.EmailCredential

object StateUtils {
    /** A credential that signs [email] in with the link sent to it. */
    @JvmStatic
    fun createEmailLink(email: String, link: String): EmailCredential = EmailCredential(email, null, link, null, false)
}
