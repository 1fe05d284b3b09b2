package app.credentials

// The credential error of type android.credentials.GetCredentialException.TYPE_INTERRUPTED.
class InterruptedCredentialException(message: CharSequence?) : CredentialException("android.credentials.GetCredentialException.TYPE_INTERRUPTED", message)
