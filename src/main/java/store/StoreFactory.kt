/*
 * Builds a file-backed DataStore through DataStoreFactory with no migrations. It casts the
 * wildcard serializer and handler to Any? so one entry point serves stores of any value type.
 */
package store

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** Makes a file-backed data store: serializer reads and writes it, corruptionHandler replaces a corrupt file. */
object StoreFactory {
    /**
     * The unchecked casts hold only when serializer and corruptionHandler work on the same value
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun create(
        serializer: Serializer<*>,
        corruptionHandler: ReplaceFileCorruptionHandler<*>?,
        scope: CoroutineScope,
        produceFile: () -> File,
    ): DataStore<Any?> = DataStoreFactory.create(
        serializer as Serializer<Any?>,
        corruptionHandler as ReplaceFileCorruptionHandler<Any?>?,
        emptyList(),
        scope,
        produceFile,
    )
}
