// Stand-in for the crash reporter's session metadata under the name session.SessionMetadata (Firebase Crashlytics,
// AAR-only): the session id, its writer, a value waiting to be written (the user id; marked while it is pending) and the
// workers its writes are submitted to.
package session

import java.util.concurrent.atomic.AtomicMarkableReference

class SessionMetadata(@JvmField val id: Any?, @JvmField val writer: Any?) {
    @JvmField
    val pendingValue: AtomicMarkableReference<Any?> = AtomicMarkableReference(null, false)

    @JvmField
    var workers: Any? = null
}
