package app.util5

import app.helpcenter.HelpCenterViewModel

/** The help centre's collection screen under a second name. */
object SessionState {
    /**
     * Shows the collection [id], a tapped article going to [onArticleClick] and a sub-collection to [onCollectionClick]:
     * the screen for it, [PlaybackUtils.ShowLabeledContent], which has the view model load that collection.
     */
    @JvmStatic
    fun Content(
        viewModel: HelpCenterViewModel,
        id: String,
        onArticleClick: (Any?) -> Unit,
        onCollectionClick: (Any?) -> Unit,
        composer: Any?,
        changed: Int,
    ) = PlaybackUtils.ShowLabeledContent(viewModel, id, onArticleClick, onCollectionClick, composer as runtime.Composer, changed)
}
