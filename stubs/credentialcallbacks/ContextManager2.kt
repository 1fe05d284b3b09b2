// Stand-ins for the credentials library's Play services callbacks (outside code, AAR-only): where a credential
// request's result or error goes, and the result.
package credentialcallbacks

interface ContextManager2 {
    fun onResult(result: CredentialResultData)

    fun reportError(error: Any?)
}

class CredentialResultData(@JvmField val data: Any?)
