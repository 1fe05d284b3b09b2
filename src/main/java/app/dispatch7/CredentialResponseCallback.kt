package app.dispatch7

/** Takes the response of a credential request that succeeded. */
interface CredentialResponseCallback : (Any?) -> Unit
