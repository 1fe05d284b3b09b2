package app.credentials

/** Told how a credential call ended: onResult with its value, onFailure with its error. */
interface CredentialCallback {
    fun onResult(o: Any?)

    fun onFailure(o: Any?)
}
