package results

/** A read that found nothing. */
class EmptyResult private constructor() {
    companion object {
        @JvmField
        val instance = EmptyResult()
    }
}
