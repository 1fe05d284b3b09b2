package app.lambdas

import app.logging.model.PurchaseError
import app.logging.model.PurchaseErrorType
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchingFunctionTest {

    @Test
    fun purchaseErrorsReachTheirCallbacksAndFuturesTakeTheUnwrappedCause() {
        val error = PurchaseError("offline", PurchaseErrorType.values().first())
        // Kind 21 hands the error on; kind 17 logs it and answers false.
        val errors = ArrayList<PurchaseError>()
        DispatchingFunction(paywall.ErrorCallback { errors.add(it) }, 21).invoke(error)
        assertEquals(listOf(error), errors)
        val answers = ArrayList<Boolean>()
        DispatchingFunction(purchases.ResultCallback { answers.add(it) }, 17).invoke(error)
        assertEquals(listOf(false), answers)

        // Kind 26: a wrapped failure is stored unwrapped, a cancellation cancels the future.
        val failed = work.JobFuture(work.WorkFuture())
        val cause = IOException("disk")
        assertEquals(Unit, DispatchingFunction(failed, 26).invoke(RuntimeException(cause)))
        try {
            failed.future.get()
            fail()
        } catch (e: ExecutionException) {
            assertSame(cause, e.cause)
        }
        val cancelled = work.JobFuture(work.WorkFuture())
        DispatchingFunction(cancelled, 26).invoke(CancellationException())
        assertTrue(cancelled.future.isCancelled)
        // A null error on a future that is not done is a failed requirement.
        try {
            DispatchingFunction(work.JobFuture(work.WorkFuture()), 26).invoke(null)
            fail()
        } catch (e: IllegalArgumentException) {
            assertEquals("Failed requirement.", e.message)
        }
    }
}
