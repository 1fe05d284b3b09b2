package tasks

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Passes a task's result to target. Kind 8 (and any other) hands it to a one-argument function.
 */
class SuccessCallbackAdapter(@JvmField val target: Any?, @JvmField val kind: Int) : OnSuccessListener<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Any?).invoke(result)
    }
}
