package helpcenteractions

import helpcollections.CollectionListViewModel
import tasks.TaskBuilders

/** A help centre retry picked by kind; kind 13 loads the view model's collection again. */
class CollectionRetryAction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        else -> {
            val viewModel = target as CollectionListViewModel
            TaskBuilders.launch(viewModel.scope, null, null, androidx.lifecycle.p0_2(viewModel, argument as String, null, 6), 3)
        }
    }
}
