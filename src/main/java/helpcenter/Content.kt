/*
 * ArticleState for a loaded screen, bundling URL, metadata, load, reaction and presence
 * sub-states.
 */
package helpcenter

data class Content(
    val articleUrl: String,
    val articleMetadata: ArticleMetadata?,
    val webViewStatus: LoadState,
    val reactionState: ReactionState,
    val teamPresenceState: TeamPresenceState
) : ArticleState()
