// Stand-in for a bundled SDK's result mapper (AAR-only): a map payload is copied into an unmodifiable map; any other
// payload is handed on as it is.
package results

object PayloadMapper {
    @JvmStatic
    fun map(payload: Any?): Any? = if (payload is Map<*, *>) java.util.Collections.unmodifiableMap(LinkedHashMap(payload)) else payload
}
