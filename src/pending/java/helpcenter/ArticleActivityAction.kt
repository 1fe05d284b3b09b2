/*
 * Runs one of several article-screen operations, chosen by the integer type fixed at construction.
 * Types 0 and 1 build the launch arguments and the view model, 2 finishes the activity, 3 launches
 * article loading, and 4 and 5 record a neutral or happy reaction. Any other type calls
 * loadArticle with the argument's article id.
 */
package helpcenter

import android.content.res.Configuration
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import api.SessionApi
import app.config2.ColorSettings
import app.dispatch4.ActionDispatcher
import errors.ErrorReporter
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity
import kotlinx.coroutines.launch
import app.messaging3.AppServices

class ArticleActivityAction(val activity: IntercomArticleActivity, val type: Int) : () -> Any? {

    /**
     * Returns the built object for types 0 and 1, and Unit or the callee's result for other types.
     * Returns null when a reaction arrives in an unexpected state.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val intent = activity.intent

                // Missing string extras become empty strings and missing flags become false, so
                // building the arguments never fails on absent extras.
                ArticleActivityArguments(
                    intent.getStringExtra("ARTICLE_ID") ?: "",
                    intent.getStringExtra("METRIC_PLACE") ?: "",
                    intent.getBooleanExtra("IS_FROM_SEARCH_BROWSE", false),
                    intent.getBooleanExtra("SHOULD_HIDE_REACTIONS", false))
            }
            1 -> {
                // Dark mode is true only when the night bits of uiMode equal UI_MODE_NIGHT_YES, so
                // an undefined night mode counts as light.
                val isDarkMode = (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                val articleRepository = AppServices.get().apiModule.sessionApi.value as SessionApi
                val str1 = (AppServices.get().configProvider.get() as ColorSettings).helpCenterUrl
                val str2 = activity.A().metricPlace
                val isFromSearchBrowse = activity.A().isFromSearchBrowse
                val shouldHideReactions = activity.A().shouldHideReactions
                val critMet = ActionDispatcher(activity, 1)
                // ViewModelProvider returns the instance already held in the activity's store when
                // one exists, so the factory runs only on the first request.
                ViewModelProvider(
                    activity.viewModelStore,
                    ArticleViewModelFactory(articleRepository, str1, str2, isFromSearchBrowse, shouldHideReactions, critMet, isDarkMode),
                    activity.i()
                ).get(ArticleViewModel::class)
            }
            2 -> {
                activity.finish()
            }
            3 -> {
                val articleViewModel = activity.E.value
                // Loading runs on the view model's own scope and dispatcher, so it is cancelled
                // together with the view model rather than with the activity.
                articleViewModel.viewModelScope.launch(articleViewModel.dispatcher, block = LoadArticleCoroutine(articleViewModel))
                Unit
            }
            4 -> {
                val viewModel = activity.E.value
                val state = viewModel.state
                val state2 = state.value

                if (state2 is Content) {
                    viewModel.metricTracker.sentArticleReaction("reaction_neutral", null, viewModel.isFromSearchBrowse)
                    // Neutral submits code 1. The state copy then hides the reaction options and
                    // disables the reaction component.
                    viewModel.submitReaction(1, viewModel.articleId, viewModel.currentTitle)

                    state.value = state2.copy(
                        reactionState = state2.reactionState.copy(
                            selectedReaction = ReactionType.Neutral,
                            reactionOptionsVisibility = View.GONE,
                            isEnabled = false
                        )
                    )
                } else if ((state2 != HiddenState) && (state2 !is ErrorState)) {
                    ErrorReporter.unexpectedState()
                    return null
                }

                Unit
            }
            5 -> {
                val value = activity.E.value
                val flow = value.state
                val flowValue = flow.value

                if (flowValue is Content) {
                    value.metricTracker.sentArticleReaction("reaction_happy", null, value.isFromSearchBrowse)
                    // Happy submits code 0; otherwise this matches the neutral branch.
                    value.submitReaction(0, value.articleId, value.currentTitle)
                    flow.value = flowValue.copy(
                        reactionState = flowValue.reactionState.copy(
                            selectedReaction = ReactionType.Happy,
                            reactionOptionsVisibility = View.GONE,
                            isEnabled = false
                        )
                    )
                } else if ((flowValue != HiddenState) && (flowValue !is ErrorState)) {
                    ErrorReporter.unexpectedState()
                    return null
                }

                Unit
            }
            else -> {
                val value = activity.E.value
                val str3 = activity.A().articleId
                value.loadArticle(str3)
            }
        }
    }
}
