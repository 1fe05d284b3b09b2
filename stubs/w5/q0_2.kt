// Stand-in for AndroidX DataStore's multi-process coordinator (obfuscated name w5.q0_2, AAR-only; its shared counter
// is native code). Here it coordinates within this process only: a mutex is the lock, the version is an in-memory
// counter, and no other process sends updates (c is empty).
package w5

import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class q0_2(val context: CoroutineContext, val file: File) : j0_2 {
    private val mutex = Mutex()
    private val version = AtomicInteger()

    @JvmField
    val c: Flow<Unit> = emptyFlow()

    override suspend fun a(): Int = version.get()

    override suspend fun <T> b(block: suspend (Boolean) -> T): T {
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            if (locked) mutex.unlock()
        }
    }

    override suspend fun c(): Int = version.incrementAndGet()

    override fun d(): Flow<Unit> = c

    override suspend fun <T> e(block: suspend () -> T): T = mutex.withLock { block() }
}
