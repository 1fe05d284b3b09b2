@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config2

import androidx.datastore.core.InitializerApi
import kotlinx.coroutines.runBlocking
import migrations.DataUpgrade
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.Continuation

@RunWith(RobolectricTestRunner::class)
class SwitchingSuspendLambdaTest {
    private class Store(var data: Any?) : InitializerApi<Any?> {
        override suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? = transform(data).also { data = it }
    }

    private fun upgrade(step: String, log: MutableList<String>, failCleanUp: Boolean = false) = object : DataUpgrade {
        override fun shouldMigrate(data: Any?, continuation: Continuation<Any?>): Any? = true
        override fun migrate(data: Any?, continuation: Continuation<Any?>): Any? = "$data+$step"
        override fun cleanUp(continuation: Continuation<Any?>): Any? {
            log.add(step)
            if (failCleanUp) throw IllegalStateException(step)
            return Unit
        }
    }

    @Test
    fun storeStartMigratesThenCleansUpEvenAfterAFailedCleanup() {
        val log = ArrayList<String>()
        val store = Store("v")
        val task = SwitchingSuspendLambda(25, listOf(upgrade("a", log, failCleanUp = true), upgrade("b", log)), null)
        val failure = assertThrows(IllegalStateException::class.java) { runBlocking { task.invoke(store) } }
        assertEquals("a", failure.message)
        assertEquals("v+a+b", store.data)
        assertEquals(listOf("a", "b"), log)
    }
}
