package arraymap

import androidx.collection.SimpleArrayMap

/** A small map of cached objects by key (an array map sized for capacity). */
class ArrayMapCache(capacity: Int) : SimpleArrayMap<Any?, Any?>(capacity)
