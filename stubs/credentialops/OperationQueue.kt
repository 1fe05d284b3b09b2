// Stand-in for the credentials library's pending request (outside code, AAR-only): the callback its answer goes to.
package credentialops

class OperationQueue(private val callback: credentialcallbacks.ContextManager2) {
    fun callback(): credentialcallbacks.ContextManager2 = callback
}
