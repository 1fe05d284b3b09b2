package a10

import kotlin.coroutines.Continuation
import rules.RulesRepository
import storage.StoreKey

/** Store reads by kind: kind 29 reads the value kept under a key and name, the fallback's value when none is kept. */
class g0_2(
    @JvmField val store: RulesRepository.Store,
    @JvmField val key: StoreKey,
    @JvmField val name: String,
    @JvmField val fallback: () -> Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind != 29) throw IllegalStateException("Unknown read kind $kind")
        val pair = Pair(key, name)
        return if (store.values.containsKey(pair)) store.values[pair] else fallback()
    }
}
