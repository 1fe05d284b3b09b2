/*
 * Builds an e_2 from key and wraps the data flow from DataStores.get(holder.context) by kind. It
 * then stores a1_2.q applied to that flow in resultRef.
 */
package app.store.flow

import b6.e_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import v50.a1_2

class DataStoreReader(
    private val key: String,
    private val holder: DragState,
    private val resultRef: Ref.ObjectRef<Any?>,
    private val kind: Int
) {
    suspend fun read() {
        val prefKey = e_2(key)
        val dsFlow: Flow<Any?> = DataStores.get(holder.context).data
        // Kinds 0 and 2 map to MappingFlow kinds 0 and 1, and any other value maps to kind 2. Kind
        // 1 uses MergedFlow with holder.
        val mapped: Flow<Any?> = when (kind) {
            0 -> MappingFlow(dsFlow, prefKey, 0)
            1 -> MergedFlow(dsFlow, prefKey, holder)
            2 -> MappingFlow(dsFlow, prefKey, 1)
            else -> MappingFlow(dsFlow, prefKey, 2)
        }
        resultRef.element = a1_2.q(mapped)
    }
}
