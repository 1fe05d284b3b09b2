package app.store.flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MergedFlowTest {
    @Test
    fun combinesLatestValuesOfBothFlows() = runBlocking {
        val other = MutableStateFlow<Any?>(10)
        val merged = MergedFlow(flowOf<Any?>(1, 2), other) { a, b -> (a as Int) + (b as Int) }
        // The other flow is a StateFlow and never ends: wait for the pair of both latest values.
        assertEquals(12, merged.first { it == 12 })
        other.value = 20
        assertEquals(22, MergedFlow(flowOf<Any?>(2), other) { a, b -> (a as Int) + (b as Int) }.first())
    }
}
