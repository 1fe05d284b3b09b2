package config

object LogSettings {
    /** Lowest Log.println priority written; Int.MAX_VALUE writes nothing. */
    @JvmField
    var minPriority: Int = Int.MAX_VALUE
}
