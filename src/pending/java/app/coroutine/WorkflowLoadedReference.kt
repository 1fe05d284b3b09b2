/*
 * A three-argument callable reference bound to a WorkflowHandler, carrying the name and JVM
 * signature of onWorkflowLoaded. Because mode is 1, invoke takes the else branch. It casts the
 * arguments to a String, a two-argument function and a Continuation, forwards them to the
 * handler's onWorkflowLoaded and returns its result. Since that call takes a Continuation, the
 * result may be a suspension marker rather than a final value.
 */
package app.coroutine

import android.content.res.Resources
import android.view.View
import app.drawing.PainterRequest
import app.painter.PainterCacheKey
import app.units.Size
import app.workflow.WorkflowHandler
import kotlin.coroutines.Continuation

class WorkflowLoadedReference(handler: WorkflowHandler) :
    kotlin.jvm.internal.j_2(3, 0, WorkflowHandler::class.java, handler, "onWorkflowLoaded", "onWorkflowLoaded(Ljava/lang/String;Lkotlin/jvm/functions/Function2;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"),
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixed at 1, which selects the forwarding branch in invoke.
     */
    val mode = 1

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? = when (mode) {
        0 -> if (p1 == null) {
            val key = (p2 as PainterCacheKey).key
            val loader = p3 as Function1<*, *>
            val view: View = this.receiver as ComposeHostView
            val resources: Resources = view.getContext().getResources()
            PainterLoader.load(
                view,
                null,
                PainterRequest(
                    Size(resources.getDisplayMetrics().density, resources.getConfiguration().fontScale),
                    key,
                    loader,
                ),
            )
        } else {
            com.google.gson.internal.a_2.b()
            null
        }
        else -> {
            (this.receiver as WorkflowHandler).onWorkflowLoaded(
                p1 as String,
                p2 as Function2<Any?, Any?, Any?>,
                p3 as Continuation<Any?>,
            )
        }
    }
}
