package app.store.flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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

    @Test
    fun readsThePreferenceOrItsDefault() = runBlocking {
        val key = b6.e_2("volume")
        val stored = b6.b_2().apply { e(key, 0.5) }
        val spec = DragState(RuntimeEnvironment.getApplication(), 1.0)
        assertEquals(listOf<Any?>(0.5, 1.0), MergedFlow(flowOf<Any?>(stored, b6.b_2()), key, spec).toList())
    }
}
