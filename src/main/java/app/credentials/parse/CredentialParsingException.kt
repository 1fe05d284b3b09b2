package app.credentials.parse

// Thrown when a credential error's type string can't be read.
class CredentialParsingException : Exception()
