package values

/** Reports a current value until it is released. */
interface ValueProvider {
    fun getValue(): Value

    /** Stops whatever keeps the value up to date. */
    fun release()
}
