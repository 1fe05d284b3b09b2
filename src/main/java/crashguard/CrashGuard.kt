package crashguard

import android.util.Log
import java.util.Collections

/**
 * Keeps a feature from crashing the app twice: a class whose work threw is put in
 * [disabledClasses], and callers skip the work of a disabled class.
 */
object CrashGuard {
    @JvmField
    val disabledClasses: MutableSet<Class<*>> = Collections.synchronizedSet(HashSet())

    @JvmStatic
    fun handle(owner: Class<*>, error: Throwable) {
        disabledClasses.add(owner)
        Log.w("CrashGuard", "Disabled " + owner.name + " after a failure", error)
    }
}
