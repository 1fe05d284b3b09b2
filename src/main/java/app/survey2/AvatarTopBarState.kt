package app.survey2

import app.model.Element
import app.model.Schema
import app.store.AppStateStore
import app.util5.AuthResponseMapper
import io.intercom.android.sdk.models.Avatar

/**
 * Top bar showing the survey sender's avatar and name, the dismiss button when the survey allows it
 * and the progress bar; store is the app state the bar reads (its theme).
 */
internal data class AvatarTopBarState(
    val avatar: Avatar,
    val name: String?,
    val showDismissButton: Boolean,
    val surveyUiColors: SummaryRenderer,
    val progressBarState: ProgressBarState,
    val store: AppStateStore,
) : AuthResponseMapper() {
    /** A copy with the dismiss button shown, keeping the rest. */
    override fun copy(): AuthResponseMapper = copy(showDismissButton = true)

    override fun withElement(element: Element): AuthResponseMapper = copy(progressBarState = element as ProgressBarState)

    override fun getElement(): Element = progressBarState

    /** As NoTopBarState: reports the dismiss-button flag. */
    override fun isEmpty(): Boolean = showDismissButton

    override fun getSchema(): Schema = surveyUiColors
}
