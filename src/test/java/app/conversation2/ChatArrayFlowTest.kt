package app.conversation2

import app.operators.MappingFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatArrayFlowTest {
    @Test
    fun mappingKindHandsOnTheUpstreamValues() = runBlocking {
        assertEquals(listOf(1, 2), ChatArrayFlow(MappingFlow(flowOf(1, 2), 3), 0).toList())
    }
}
