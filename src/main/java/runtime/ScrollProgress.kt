package runtime

/** How far an eased scroll has come, in pixels: current() reads it, update moves it. */
open class ScrollProgress(initial: Float = 0f) {
    @Volatile
    private var position: Float = initial

    fun current(): Float = position

    fun update(position: Float) {
        this.position = position
    }
}
