package app.functions

/** Called for each drag step with the drag's scope and the (change, amount) pair. */
fun interface DragCallback {
    fun onDrag(scope: Any?, change: Any?, amount: Any?)
}
