package app.credentialfailures

// A credential failure of a kind the app does not know.
class UnknownCredentialException(message: String? = null) : Exception(message)
