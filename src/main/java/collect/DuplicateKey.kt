package collect

/** A key met twice while a frozen map was built, with both values. */
class DuplicateKey(@JvmField val key: Any?, @JvmField val value1: Any?, @JvmField val value2: Any?) {
    fun exception(): IllegalArgumentException =
        IllegalArgumentException("Multiple entries with same key: " + key + "=" + value1 + " and " + key + "=" + value2)
}
