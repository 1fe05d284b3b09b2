package injection

/** The messenger's shared parts: the user's data and the host's data layer. */
class Injector(@JvmField val userData: UserData, @JvmField val dataLayer: DataLayer) {
    /** The user's custom attributes. */
    class UserData(private val attributes: Map<String, Any?>) {
        fun attributesMap(): MutableMap<String, Any?> = LinkedHashMap(attributes)
    }

    /** Values the host app adds to requests. */
    class DataLayer(private val extras: Extras) {
        fun extras(): Extras = extras
    }

    class Extras(private val values: Map<String, Any?>) {
        fun appendTo(target: MutableMap<String, Any?>) {
            target.putAll(values)
        }
    }

    companion object {
        @Volatile
        private var instance = Injector(UserData(emptyMap()), DataLayer(Extras(emptyMap())))

        @JvmStatic
        fun get(): Injector = instance

        @JvmStatic
        fun set(injector: Injector) {
            instance = injector
        }
    }
}
