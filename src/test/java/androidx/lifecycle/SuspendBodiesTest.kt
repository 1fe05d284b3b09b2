package androidx.lifecycle

import kotlinx.coroutines.runBlocking
import migrations.DataUpgrade
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class SuspendBodiesTest {
    private suspend fun run(body: p0_2, receiver: Any?): Any? = suspendCoroutineUninterceptedOrReturn { c -> body.invoke(receiver, c) }

    private fun upgrade(applies: Boolean, step: String, log: MutableList<String>) = object : DataUpgrade {
        override fun shouldMigrate(data: Any?, continuation: Continuation<Any?>): Any? = applies
        override fun migrate(data: Any?, continuation: Continuation<Any?>): Any? = "$data+$step"
        override fun cleanUp(continuation: Continuation<Any?>): Any? = log.add(step)
    }

    @Test
    fun migrationsApplyInOrderAndRegisterCleanups() = runBlocking {
        val cleanups = ArrayList<Any?>()
        val log = ArrayList<String>()
        val upgrades = listOf(upgrade(true, "a", log), upgrade(false, "b", log), upgrade(true, "c", log))
        assertEquals("v+a+c", run(p0_2(upgrades, cleanups, null, 7), "v"))
        // Only the migrations that applied leave a cleanup.
        assertEquals(2, cleanups.size)
        for (task in cleanups) suspendCoroutineUninterceptedOrReturn<Any?> { c -> (task as Function1<Any?, Any?>).invoke(c) }
        assertEquals(listOf("a", "c"), log)
    }
}
