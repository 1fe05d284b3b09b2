package app.credentials

// The credential error of type androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION.
class UnsupportedCredentialException(message: CharSequence?) : CredentialException("androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION", message)
