// Stand-in for AndroidX Credentials' CredentialManagerCallback under the name callbacks.SignInCallback (AAR-only):
// told of the result or of the error.
package callbacks

interface SignInCallback {
    fun onResult(result: Any?)

    fun onError(error: Any?)
}
