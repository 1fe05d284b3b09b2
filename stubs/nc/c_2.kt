// Stand-in for the image loader's RealMemoryCache (obfuscated name nc.c_2, AAR-only): a the strong cache, a map of
// bitmaps by key with their extras.
package nc

import android.graphics.Bitmap

class c_2 {
    @JvmField
    val a = StrongCache()

    class StrongCache {
        val entries = LinkedHashMap<a_2, Pair<Bitmap, Map<String, Any>>>()

        /** Stores bitmap under key with its extras, replacing what was there. */
        @Synchronized
        fun e(key: a_2, bitmap: Bitmap, extras: Map<String, Any>) {
            entries[key] = bitmap to extras
        }
    }
}
