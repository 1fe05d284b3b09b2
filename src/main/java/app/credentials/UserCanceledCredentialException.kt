package app.credentials

// The credential error of type android.credentials.GetCredentialException.TYPE_USER_CANCELED.
class UserCanceledCredentialException(message: CharSequence?) : CredentialException("android.credentials.GetCredentialException.TYPE_USER_CANCELED", message)
