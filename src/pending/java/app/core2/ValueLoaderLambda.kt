package app.core2

import java.util.concurrent.CancellationException

import s50.b0_2

internal class ValueLoaderLambda(private val holder: LazyValue, private val kind: Int) :
    suspend (b0_2) -> Any? {
    override suspend fun invoke(coroutineScope: b0_2): Any? = when (kind) {
        0 -> { // store the awaited value unless one is already set
            val value = holder.scope.o()
            // The first stored value wins; a value already present is never replaced.
            synchronized(holder.lock) {
                if (holder.value == null) {
                    holder.value = value
                }
            }
            Unit
        }

        1 -> holder.scope.o() // awaited value
        else -> try {
            holder.context() // external getter
        } catch (e: CancellationException) { // cancellation is passed on
            throw e
        } catch (e: Exception) { // other failures fall back to the initializer
            holder.initializer()
        }
    }
}
