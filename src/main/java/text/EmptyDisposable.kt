package text

/** The result of an effect that leaves nothing to clean up: disposing it does nothing. */
class EmptyDisposable : k1.y_2 {
    override fun dispose() {
    }
}
