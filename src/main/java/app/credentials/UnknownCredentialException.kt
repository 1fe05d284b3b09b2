package app.credentials

// A credential error of no known kind; it keeps the type it was reported under.
class UnknownCredentialException(message: CharSequence?, type: String) : CredentialException(type, message) {
    constructor(message: CharSequence?) : this(message, "android.credentials.GetCredentialException.TYPE_UNKNOWN")
}
