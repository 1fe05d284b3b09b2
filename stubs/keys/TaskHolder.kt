// Stand-in for the crash reporter's custom keys holder under the name keys.TaskHolder (Firebase Crashlytics,
// AAR-only): the session metadata it writes to, which set of keys it is (scope), the scheduled write (writeTask, null
// when none) and the keys (marked while they have changes not yet written).
package keys

import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

class TaskHolder(@JvmField val metadata: Any?, @JvmField val scope: Any?) {
    @JvmField
    val writeTask: AtomicReference<Any?> = AtomicReference(null)

    @JvmField
    val keys: AtomicMarkableReference<Any?> = AtomicMarkableReference(persist.KeyValueMap(), false)
}
