package app.avatar.profile

import android.util.Log

/** Logs each quick benchmark line under the LiteAvatarPerf tag. */
class BenchmarkLambda : (String) -> Unit {

    override fun invoke(p1: String) {
        // Debug priority; the caller's text follows the fixed prefix unchanged.
        Log.d("LiteAvatarPerf", "Quick benchmark: $p1")
    }
}
