package app.credentialerrors

// A credential failure reported as a DOM exception; type names the DOM error.
class DomCredentialException(message: String?, val type: String) : Exception(message)
