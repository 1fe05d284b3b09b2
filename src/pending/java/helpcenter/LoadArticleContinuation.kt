/*
 * Fetches an article with session headers and merges the result into the given Content state. The
 * web-view status becomes Idle on success and on failure, cancellation or timeout.
 */
package helpcenter

import errors.ErrorReporter
import result.Success
import result.UploadCancelled
import result.UploadFailure
import result.UploadTimeout
import app.messaging3.AppServices

internal suspend fun ArticleViewModel.loadArticleContinuation(articleId: String, state: Content) {
    val stateFlow = this.state

    val services = AppServices.get()
    val headers = services.baseHeaders.create()
    // Base headers are created first, then the API module's supplier appends to them, and only
    // then are the values turned into strings for the request.
    services.apiModule.headerSupplier().appendTo(headers)

    val stringHeaders = headers.mapValues { it.value.toString() }
    val result = repository.fetchArticle(articleId, stringHeaders)

    when (result) {
        is Success -> {}
        is UploadFailure, is UploadCancelled, is UploadTimeout -> {
            // Failure, cancellation and timeout leave the metadata unchanged and only set the load
            // state to Idle.
            stateFlow.value = state.copy(webViewStatus = LoadState.Idle)
            return
        }
        else -> {
            // Any other result is reported and leaves the state untouched.
            ErrorReporter.unexpectedState()
            return
        }
    }

    val article = (result as Success).body as ArticleResponse
    // A null relatedConversationId keeps DEFAULT unchanged.
    val teamPresenceState = article
        .article
        .relatedConversationId
        ?.let { TeamPresenceState.DEFAULT.copy(conversationState = ConversationState(it)) }
        ?: TeamPresenceState.DEFAULT

    stateFlow.value = state.copy(
        articleMetadata = ArticleMetadata(article.article.card.articleId, article.article.card.title),
        webViewStatus = LoadState.Idle,
        teamPresenceState = teamPresenceState
    )
}
