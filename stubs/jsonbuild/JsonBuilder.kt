// Stand-ins for a JSON schema builder (outside code, in no file): a builder of keyed values; withKey gives the builder
// with the key set.
package jsonbuild

class JsonBuilder {
    @JvmField var key: String? = null
}

object JsonBuilders {
    @JvmStatic
    fun withKey(builder: JsonBuilder, key: String): JsonBuilder {
        builder.key = key
        return builder
    }
}
