package app.credentials

// The credential error of type android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL.
class NoCredentialException(message: CharSequence?) : CredentialException("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", message)
