// Stand-in for the image loader's collection helpers (obfuscated name o1.a_2, AAR-only): h a read-only copy of a map.
package o1

import java.util.Collections

object a_2 {
    @JvmStatic
    fun <K, V> h(map: Map<K, V>): Map<K, V> = Collections.unmodifiableMap(LinkedHashMap(map))
}
