package app.guard

/** Marks a run as finished; a block guarded by it is skipped from then on. */
class RunGuard {
    @Volatile
    var isFinished: Boolean = false
}
