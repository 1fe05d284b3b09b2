/*
 * Immutable screen state for a survey step with no top bar. It holds the dismiss-button flag, the
 * colours and the progress bar. The overrides expose these through the generic accessors of
 * AuthResponseMapper, and withElement and copy return changed copies.
 */
package app.survey2

import app.model.Element
import app.model.Schema
import app.util5.AuthResponseMapper

/**
 * State that indicates the top bar is not shown.
 */
data class NoTopBarState(
    val showDismissButton: Boolean,
    val surveyUiColors: SummaryRenderer,
    val progressBarState: ProgressBarState,
) : AuthResponseMapper() {
    /**
     * Defaults: dismiss button shown, and progress at 0.0 and hidden.
     */
    constructor(
        surveyUiColors: SummaryRenderer
    ) : this(
        true,
        surveyUiColors,
        ProgressBarState(
            0.0f,
            false,
        ),
    )

    override fun copy(): AuthResponseMapper {
        return copy(showDismissButton = true)
    }

    /**
     * The cast throws ClassCastException for any Element that is not a ProgressBarState.
     */
    override fun withElement(progressBarState: Element): AuthResponseMapper {
        return copy(progressBarState = progressBarState as ProgressBarState)
    }

    override fun getElement(): Element =
        progressBarState

    override fun isEmpty(): Boolean =
        showDismissButton

    override fun getSchema(): Schema =
        surveyUiColors
}
