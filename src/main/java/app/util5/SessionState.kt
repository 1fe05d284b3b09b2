package app.util5

import app.helpcenter.HelpCenterViewModel

/** The help centre's collection screen under a second name. */
object SessionState {
    /**
     * Shows the collection [id] with its article and second callbacks: the first commit's screen for it,
     * [PlaybackUtils.ShowLabeledContent], which has the view model load that collection.
     */
    @JvmStatic
    fun Content(
        viewModel: HelpCenterViewModel,
        id: String,
        onArticleClick: (Any?) -> Unit,
        onFeedbackSubmit: (Any?) -> Unit,
        composer: Any?,
        changed: Int,
    ) = PlaybackUtils.ShowLabeledContent(viewModel, id, onArticleClick, onFeedbackSubmit, composer as runtime.Composer, changed)
}
