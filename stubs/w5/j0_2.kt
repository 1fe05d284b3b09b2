// Stand-in for AndroidX DataStore's inter-process coordinator (obfuscated name w5.j0_2, AAR-only): a the current
// version, b runs a block if the lock can be had at once (told whether it was), c bumps and gives the version, d the
// updates made by other processes, e runs a block under the lock.
package w5

import kotlinx.coroutines.flow.Flow

interface j0_2 {
    suspend fun a(): Int

    suspend fun <T> b(block: suspend (Boolean) -> T): T

    suspend fun c(): Int

    fun d(): Flow<Unit>

    suspend fun <T> e(block: suspend () -> T): T
}
