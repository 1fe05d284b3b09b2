package app.util5

import app.logging.LocaleEntry
import java.util.AbstractMap

object LocaleEntries {
    /**
     * The head comes first in the resulting map, followed by the other entries.
     */
    @JvmStatic
    fun <K, V> create(map: Map<K, V>, head: Pair<K, V>): LocaleEntry<K, V> {
        val all = LinkedHashMap<K, V>()
        all[head.first] = head.second
        all.putAll(map)
        // The head's own value wins over one the map holds under the same key.
        all[head.first] = head.second
        return LocaleEntry(AbstractMap.SimpleImmutableEntry(head.first, head.second), all)
    }
}
