// Stand-in for Firebase Auth's second-factor sign-in step (AAR-only): kind 2 hands the sign-in result of the assertion on.
package account

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class ResolverStep(private val resolver: ResolverInfo, private val kind: Int) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> = task
}
