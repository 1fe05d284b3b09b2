package app.coroutine

/** Holds the last UI state collected from a flow. */
class UiStateHolder {
    @Volatile
    @JvmField
    var state: Any? = null
}
