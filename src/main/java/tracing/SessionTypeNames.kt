package tracing

/** The JSON names of a long-animation-frame script's invoker types 1 to 6. */
object SessionTypeNames {
    private val invokerTypes =
        arrayOf("user-callback", "event-listener", "resolve-promise", "reject-promise", "classic-script", "module-script")

    @JvmStatic
    fun nameOf(invokerType: Int): String = invokerTypes[invokerType - 1]
}
