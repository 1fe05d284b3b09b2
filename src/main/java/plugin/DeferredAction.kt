package plugin

/** An action run later, once, when its turn comes. */
fun interface DeferredAction {
    fun invoke()
}
