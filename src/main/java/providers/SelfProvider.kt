package providers

/** Gives an instance when asked. */
interface SelfProvider {
    fun get(): Any?
}
