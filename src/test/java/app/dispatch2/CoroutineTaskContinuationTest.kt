package app.dispatch2

import errorstate.ErrorStateWithAction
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
    private suspend fun run(body: CoroutineTaskContinuation, receiver: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { c -> body.invoke(receiver, c) }

    private val collections = listOf(c_2("", "a", "A", null, 1), c_2("icon", "b", "B", null, 2), c_2("", "c", "C", null, 3))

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
        val effect = async(start = CoroutineStart.UNDISPATCHED) { model.p.first() }
        run(CoroutineTaskContinuation(model, setOf("b"), null), null)
        assertEquals(sz.q("b"), effect.await())
        // Only the loading state was shown.
        assertSame(sz.u_2.a, model.j.value)
    }

    @Test
    fun missingCollectionShowsNotFoundAndOtherFailuresRetry() = runBlocking {
        val notFound = model(result.UploadFailure(404, null))
        run(CoroutineTaskContinuation(notFound, emptySet<Any>(), null), null)
        assertSame(notFound.u, (notFound.j.value as sz.s_2).a)
        val timedOut = model(result.UploadTimeout(java.io.IOException("timed out")))
        run(CoroutineTaskContinuation(timedOut, setOf("a"), null), null)
        val error = (timedOut.j.value as sz.s_2).a as ErrorStateWithAction
        assertTrue(error.action is helpcenteractions.CollectionRetryAction)
    }

    @Test
    fun countdownShowsTimeLeftUntilTheDeadline() = runBlocking {
        val visible = k1.h1_2(true, null)
        val countdown = k1.h1_2(null, null)
        val owner = object : androidx.lifecycle.y_2 {}
        val deadline = Date(Date().time + 93_784_000L + 500L)
        val job = launch(start = CoroutineStart.UNDISPATCHED) {
            run(CoroutineTaskContinuation(deadline, owner, visible, countdown, null, 1), this)
        }
        yield()
        assertEquals(bt.f_2(1, 2, 3, 4), countdown.value)
        job.cancel()
        run(CoroutineTaskContinuation(Date(0L), owner, visible, countdown, null, 1), this)
        assertSame(bt.f_2.e, countdown.value)
    }

    @Test
    fun predictiveBackPopsTheTopEntryAfterTheGesture() = runBlocking {
        val entries = listOf(y9.h_2("a"), y9.h_2("b"), y9.h_2("c"))
        val navigator = z9.i_2()
        val progress = k1.d1_2(0f)
        val inBack = k1.h1_2(false, null)
        val events = kotlinx.coroutines.flow.flowOf(androidx.activity.BackEventCompat(0.3f), androidx.activity.BackEventCompat(0.6f))
        run(CoroutineTaskContinuation(navigator, k1.h1_2(entries, null), progress, inBack, null, 16), events)
        assertEquals(listOf(entries[2]), navigator.popped)
        assertEquals(0.6f, progress.h(), 0f)
        assertEquals(false, inBack.value)
        // With one entry there is nothing to go back to.
        val single = z9.i_2()
        run(CoroutineTaskContinuation(single, k1.h1_2(entries.take(1), null), progress, inBack, null, 16), events)
        assertTrue(single.popped.isEmpty())
    }

    @Test
    fun pageRenderNeedsAPageIdAndSize() = runBlocking {
        val plugin = c40.e_2(c40.a_2(), null, lazy { null })
        val callback = k8.c_2()
        val message = mv.k_2(null, 100L, 100L, null, null, null, null, null, null, null, null, null)
        run(CoroutineTaskContinuation(message, plugin, callback, null, null, 8), null)
        val failure = callback.failure as com.google.android.gms.internal.firebase_auth_api.ua_2
        assertEquals("Page ID is null" to 4, failure.message to failure.kind)
        val noHeight = k8.c_2()
        run(CoroutineTaskContinuation(message.copy(a = "p1", c = null), plugin, noHeight, null, null, 8), null)
        assertEquals("Height is null", (noHeight.failure as Throwable).message)
    }
}
