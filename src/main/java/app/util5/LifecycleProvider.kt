package app.util5

import app.compose.ComposeNodes
import io.intercom.android.sdk.models.AiAnswerInfo

/** The AI answer card's info dialog (PartComposables shows it while its remembered flag is on). */
object LifecycleProvider {
    /**
     * The dialog telling where an AI answer comes from: the answer's info, whether the details link shows, onDismiss
     * closing the dialog and onClick opening the details (null when there is none).
     */
    @JvmStatic
    fun showInfoDialog(
        info: AiAnswerInfo?, showDetails: Boolean, onDismiss: () -> Any?, onClick: (() -> Any?)?,
        composer: k1.Composer, changed: Int,
    ) {
        ComposeNodes.leaf(composer, 1651, a2.n_2.a, "aiAnswerInfoDialog", arrayOf(info, showDetails, onDismiss, onClick)) {
            showInfoDialog(info, showDetails, onDismiss, onClick, it, changed or 1)
        }
    }
}
