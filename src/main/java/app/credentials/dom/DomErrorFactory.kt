package app.credentials.dom

import app.credentials.CredentialException
import app.credentials.parse.CredentialParsingException

// Builds the credential error for a public-key DOM exception type: the type string is the DOM prefix and then the
// DOM error's name.
object DomErrorFactory {
    const val PREFIX = "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION"

    @JvmStatic
    fun create(type: String, message: String?): CredentialException {
        // A type without the prefix, or with no DOM error name after it, can't be read.
        if (!type.startsWith(PREFIX) || type.length == PREFIX.length) {
            throw CredentialParsingException()
        }
        return CredentialException(type, message)
    }
}
