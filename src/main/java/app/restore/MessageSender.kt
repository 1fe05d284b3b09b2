/*
 * Each call wraps text in a new TextEvent for callback.
 */
package app.restore

class MessageSender(val callback: (vt.TextEvent) -> Unit, val text: String, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        val payload = vt.TextEvent(text)
        callback(payload)
    }
}
