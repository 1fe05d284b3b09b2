package rules

import kotlin.coroutines.CoroutineContext

/** Where rules are read from: store the on-device store (its context the one its reads run in). */
class RulesRepository(@JvmField val store: Store) {
    /** The on-device store: context where its reads run, values by key and name. */
    class Store(@JvmField val context: CoroutineContext) {
        @JvmField
        val values = HashMap<Pair<storage.StoreKey, String>, Any?>()
    }
}
