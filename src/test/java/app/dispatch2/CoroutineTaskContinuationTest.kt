/*
 * Tests CoroutineTaskContinuation by invoking it directly on a model whose loader hands back a
 * fixed outcome, then checking the state and effects the model exposes. Each test builds that
 * model from a success holding three collections, a 404 failure or a timeout, runs the
 * continuation with a set of selected ids, and inspects the result.
 */
package app.dispatch2

import iy.c_2
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class CoroutineTaskContinuationTest {
    /**
     * The body gets the caller's own continuation: if it returns COROUTINE_SUSPENDED the caller
     * waits to be resumed, otherwise that value is the result at once.
     */
    private suspend fun run(body: CoroutineTaskContinuation, receiver: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { c -> body.invoke(receiver, c) }

    private val collections = listOf(c_2("", "a", "A", null, 1), c_2("icon", "b", "B", null, 2), c_2("", "c", "C", null, 3))

    /**
     * The loader ignores both of its arguments, so every load yields outcome unchanged.
     */
    private fun model(outcome: Any?) = rz.f_2({ _, _ -> outcome })

    @Test
    fun someSelectedCollectionsAreListedWithTheAllCollectionsRow() = runBlocking {
        val model = model(result.Success(collections))
        run(CoroutineTaskContinuation(model, setOf("a", "c"), null), null)
        val rows = (model.j.value as sz.r_2).a
        assertEquals(listOf(sz.m_2(sz.k_2("a", "A", "", 8, null, 1)), sz.m_2(sz.k_2("c", "C", "", 8, null, 3)), sz.l_2.a), rows)
        assertTrue(model.r)
    }

    @Test
    fun oneSelectedCollectionOpensDirectly() = runBlocking {
        val model = model(result.Success(collections))
        // Started undispatched, the collector is already waiting before run emits, so the single
        // effect is not missed.
        val effect = async(start = CoroutineStart.UNDISPATCHED) { model.p.first() }
        run(CoroutineTaskContinuation(model, setOf("b"), null), null)
        assertEquals(sz.q("b"), effect.await())
        // Only the loading state was shown.
        assertSame(sz.u_2.a, model.j.value)
    }

    @Test
    fun aRecomposedListOpensTheCollectionOnce() = runBlocking {
        val model = model(result.Success(collections))
        val opened = ArrayList<Any?>()
        val composer = k1.g0_2()
        // The list is composed twice, yet the assertion expects one open, so the effect must be
        // delivered only once.
        repeat(2) {
            composer.a { c, _ -> androidx.glance.appwidget.protobuf.i1_2.a(model, emptyList<Any>(), { _: Any? -> Unit }, { id: Any? -> opened.add(id) }, c, 0) }
        }
        run(CoroutineTaskContinuation(model, setOf("b"), null), null)
        assertEquals(listOf("b"), opened)
    }

    @Test
    fun missingCollectionShowsNotFoundAndOtherFailuresRetry() = runBlocking {
        // A 404 and a timeout are expected to reach different error states: only the timeout
        // carries a retry action.
        val notFound = model(result.UploadFailure(404, null))
        run(CoroutineTaskContinuation(notFound, emptySet<Any>(), null), null)
        assertSame(notFound.u, (notFound.j.value as sz.s_2).a)
        val timedOut = model(result.UploadTimeout(java.io.IOException("timed out")))
        run(CoroutineTaskContinuation(timedOut, setOf("a"), null), null)
        val error = (timedOut.j.value as sz.s_2).a as az.p_2
        assertTrue(error.onRetry is helpcenteractions.CollectionRetryAction)
    }

}
