package app.credentials

// A failed credential request: its type string and the message it came with.
open class CredentialException(val type: String, val errorMessage: CharSequence?) : Exception(errorMessage?.toString())
