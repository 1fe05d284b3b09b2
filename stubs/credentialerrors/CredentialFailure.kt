// Stand-in for the credentials library's request failure (outside code, AAR-only).
package credentialerrors

class CredentialFailure(message: String?) : Exception(message)
