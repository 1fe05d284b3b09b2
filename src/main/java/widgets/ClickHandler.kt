package widgets

/** A click's action. */
fun interface ClickHandler {
    fun invoke()
}
