package reactive

/** A value computed from its inputs each time it is read. */
class DerivedValue(private val compute: () -> Any?) {
    val value: Any?
        get() = compute()
}
