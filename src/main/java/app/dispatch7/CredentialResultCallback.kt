package app.dispatch7

/** Takes the result of a credential state change that succeeded. */
interface CredentialResultCallback : (Any?) -> Unit
