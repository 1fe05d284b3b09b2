// Stand-in for Compose UI's resource caches (AAR-only): resolved TypedValues by resource id, and the key parsed vectors
// are kept under by theme and id (the cache and its entries are the imagevector classes).
package app.resources

import android.content.res.Resources

class TypedValueCache {
    @JvmField val entries = IntSlotMap()
}

/** An int-keyed map in open slots: findInsertIndex gives the slot a key is in or is to be written to. */
class IntSlotMap {
    @JvmField var keys = IntArray(8) { EMPTY }
    @JvmField var values = arrayOfNulls<Any?>(8)
    private var used = 0

    fun get(key: Int): Any? {
        val i = find(key)
        return if (i >= 0 && keys[i] == key) values[i] else null
    }

    fun findInsertIndex(key: Int): Int {
        var i = find(key)
        if (i >= 0 && keys[i] == key) return i
        if ((used + 1) * 4 > keys.size * 3) {
            val oldKeys = keys
            val oldValues = values
            keys = IntArray(oldKeys.size * 2) { EMPTY }
            values = arrayOfNulls(oldKeys.size * 2)
            for (j in oldKeys.indices) if (oldKeys[j] != EMPTY) {
                val k = find(oldKeys[j])
                keys[k] = oldKeys[j]
                values[k] = oldValues[j]
            }
            i = find(key)
        }
        used++
        return i
    }

    private fun find(key: Int): Int {
        var i = (key * -0x61c88647 ushr 1) % keys.size
        while (keys[i] != EMPTY && keys[i] != key) i = (i + 1) % keys.size
        return i
    }

    private companion object {
        const val EMPTY = Int.MIN_VALUE
    }
}

data class VectorKey(val theme: Resources.Theme?, val id: Int)
