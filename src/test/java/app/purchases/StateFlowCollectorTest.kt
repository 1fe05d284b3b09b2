package app.purchases

import app.actions.PrimaryAction
import app.actions.SecondaryAction
import app.actions.ValueAction
import app.flows.Sentinels
import io.intercom.android.sdk.models.Attribute
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateFlowCollectorTest {
    private class Sink : FlowCollector<Any?> {
        val values = ArrayList<Any?>()
        override suspend fun emit(value: Any?) {
            values.add(value)
        }
    }

    @Test
    fun runningReduceTakesTheFirstValueAsIs() = runBlocking {
        val sink = Sink()
        val accumulator = Ref.ObjectRef<Any?>().apply { element = Sentinels.NULL }
        val collector = StateFlowCollector(accumulator, { a: Any?, b: Any? -> (a as Int) + (b as Int) }, sink)
        listOf(1, 2, 3).forEach { collector.emit(it) }
        assertEquals(listOf<Any?>(1, 3, 6), sink.values)
    }

    @Test
    fun dropWhilePassesTheFirstFailingValueAndAllAfter() = runBlocking {
        val sink = Sink()
        var calls = 0
        val collector = StateFlowCollector(Ref.BooleanRef(), sink) { v: Any? -> calls++; (v as Int) < 3 }
        listOf(1, 2, 3, 1, 5).forEach { collector.emit(it) }
        assertEquals(listOf<Any?>(3, 1, 5), sink.values)
        assertEquals(3, calls)
    }

    @Test
    fun actionsGoToTheirHandlers() = runBlocking {
        val seen = ArrayList<Any?>()
        val collector = StateFlowCollector({ seen.add("primary") }, { seen.add("secondary") }, { v: Any? -> seen.add(v) }, 99)
        collector.emit(PrimaryAction)
        collector.emit(SecondaryAction)
        collector.emit(ValueAction(7))
        assertEquals(listOf<Any?>("primary", "secondary", 7), seen)
    }

    @Test
    fun attributeUpdateGoesToTheConversation() = runBlocking {
        val updates = ArrayList<String>()
        val model = object : cz.w_2("c1", cz.w_2.AttributeUpdater { id, _, value -> updates.add("$id=$value") },
            cz.w_2.BlockSender { _, _, _ -> }, cz.w_2.ComposerState()) {}
        val attribute = Attribute("tier", "Tier", "string")
        MultiStepSuspendTask(model, attribute, "gold", null, 5).invoke(null, kotlin.coroutines.Continuation(kotlin.coroutines.EmptyCoroutineContext) {})
        assertEquals(listOf("c1=gold"), updates)
    }
}
