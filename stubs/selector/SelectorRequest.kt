// Stand-in for the credential manager's selector request (AAR-only): the callback told when the selector UI cannot be
// shown.
package selector

class SelectorRequest(private val callback: Callback) {
    fun interface Callback {
        fun onError(error: Exception)
    }

    fun callback(): Callback = callback
}
