// Stand-in for the crash reporter's session metadata under the name session.SessionMetadata (Firebase Crashlytics,
// AAR-only): the session id, its writer, and a value waiting to be written (marked while it is pending).
package session

import java.util.concurrent.atomic.AtomicMarkableReference

class SessionMetadata(@JvmField val id: Any?, @JvmField val writer: Any?) {
    @JvmField
    val pendingValue: AtomicMarkableReference<Any?> = AtomicMarkableReference(null, false)
}
