package memory

import android.graphics.Bitmap
import java.lang.ref.WeakReference

/**
 * The image memory cache: strongCache holds recent bitmaps; weakCache keeps weak references to bitmaps that left it,
 * so one still in use elsewhere can be found again.
 */
class MemoryCacheImpl {
    @JvmField
    val strongCache = StrongCache()

    @JvmField
    val weakCache = WeakCache()

    class StrongCache {
        private val values = LinkedHashMap<CacheKey, CachedValue>()

        @Synchronized
        fun get(key: CacheKey): CachedValue? = values[key]

        @Synchronized
        fun set(key: CacheKey, value: CachedValue) {
            values[key] = value
        }
    }

    /** Weak entries by key; cleanUp drops the ones whose bitmap was collected. Guard with the cache's own lock. */
    class WeakCache {
        @JvmField
        val entries = HashMap<CacheKey, ArrayList<Entry>>()

        @JvmField
        var operationsSinceCleanUp = 0

        fun put(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any?>) {
            entries.getOrPut(key) { ArrayList() }.add(Entry(WeakReference(bitmap), extras))
        }

        fun cleanUp() {
            operationsSinceCleanUp = 0
            val iterator = entries.values.iterator()
            while (iterator.hasNext()) {
                val list = iterator.next()
                list.removeAll { it.bitmapRef.get() == null }
                if (list.isEmpty()) iterator.remove()
            }
        }

        class Entry(@JvmField val bitmapRef: WeakReference<Bitmap>, @JvmField val extras: Map<String, Any?>)
    }
}
