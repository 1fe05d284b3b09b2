/*
 * A coroutine scope that reuses its upstream scope's context and holds a shared AtomicReference,
 * pending. collectInView wraps the request in a start action and a session action, hands them to
 * s50.d0_2.m as one AtomicSessionBlock together with pending, then calls ReviewPrompt.finish().
 */
package app.coroutine

import android.view.View
import app.input.InputRequest
import app.purchases.BranchingLambda
import app.core.ReviewPrompt
import app.session.AtomicSessionBlock
import app.tracking.ViewTracker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

class ViewBoundFlow(
    val view: View,
    val tracker: ViewTracker,
    val upstream: CoroutineScope,
) : CoroutineScope {
    val pending = AtomicReference<Any?>(null)

    override val coroutineContext: CoroutineContext
        get() = upstream.coroutineContext

    suspend fun collectInView(request: InputRequest) {
        val onStart = BranchingLambda(2, request, this)
        val session = LogLevel(0, this, null)
        s50.d0_2.m(
            AtomicSessionBlock(
                onStart,
                pending,
                session,
                null,
            ),
        )
        ReviewPrompt.finish()
    }
}
