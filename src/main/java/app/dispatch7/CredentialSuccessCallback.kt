package app.dispatch7

/** Takes the result of a credential task that succeeded. */
interface CredentialSuccessCallback : (Any?) -> Unit
