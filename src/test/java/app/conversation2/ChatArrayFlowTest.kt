package app.conversation2

import app.operators.MappingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatArrayFlowTest {
    @Test
    fun arrayKindEmitsElementsInOrderAndEmptyArrayNothing() = runBlocking {
        assertEquals(listOf("a", null, "c"), ChatArrayFlow(arrayOf("a", null, "c"), 3).toList())
        assertEquals(emptyList<Any?>(), ChatArrayFlow(arrayOf<Any?>(), 3).toList())
    }

    @Test
    fun operatorKindsHandOnTheUpstreamValues() = runBlocking {
        assertEquals(listOf(1, 2), ChatArrayFlow(MappingFlow(flowOf(1, 2), 3), 0).toList())
        assertEquals(listOf("q"), ChatArrayFlow(MutableStateFlow("q"), 2).take(1).toList())
    }

    @Test(expected = ClassCastException::class)
    fun itemsOfAnotherKindFailOnCollect() {
        runBlocking { ChatArrayFlow(flowOf(1), 0).toList() }
    }
}
