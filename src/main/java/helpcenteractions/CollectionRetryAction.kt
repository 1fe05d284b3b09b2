package helpcenteractions

import app.helpcenter.HelpCenterViewModel as CollectionListViewModel
import tasks.TaskBuilders

/**
 * A help centre retry picked by kind; kind 13 loads the view model's collection again, kind 14 the collection list
 * (rz.f_2) for the same selected ids.
 */
class CollectionRetryAction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        14 -> {
            val viewModel = target as rz.f_2
            TaskBuilders.launch(androidx.lifecycle.w0_2.h(viewModel), null, null, app.dispatch2.CoroutineTaskContinuation(viewModel, argument as Set<*>, null), 3)
        }
        else -> {
            val viewModel = target as CollectionListViewModel
            TaskBuilders.launch(androidx.lifecycle.w0_2.h(viewModel), viewModel.scope, null, androidx.lifecycle.p0_2(viewModel, argument as String, null, 6), 2)
        }
    }
}
