package app.collections

// The shared empty list handed out where nothing was collected.
object EmptyItems {
    @JvmField
    val instance: List<Any?> = emptyList()
}
