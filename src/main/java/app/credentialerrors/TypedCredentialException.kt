package app.credentialerrors

import app.credentials.DomErrorType

// A credential failure that carries its DOM error kind.
class TypedCredentialException(val errorType: DomErrorType, message: String?) : Exception(message)
