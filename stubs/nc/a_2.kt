// Stand-in for the image loader's memory cache key (obfuscated name nc.a_2, AAR-only): a the key, b its extras.
package nc

data class a_2(@JvmField val a: String, @JvmField val b: Map<String, String>)
