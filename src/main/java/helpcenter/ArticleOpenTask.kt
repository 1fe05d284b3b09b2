package helpcenter

import app.helpcenter.HelpCenterViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The view model's part of opening an article, launched in its scope before the article screen starts. */
class ArticleOpenTask(
    @JvmField val viewModel: HelpCenterViewModel,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.onArticleOpened()
        return Unit
    }
}
