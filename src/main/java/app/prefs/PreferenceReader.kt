package app.prefs

object PreferenceReader {
    /** The stored value, or the default while nothing (null) is stored. */
    @JvmStatic
    fun valueOrDefault(value: Any?, defaultValue: Any?): Any? = value ?: defaultValue
}
