/*
 * Error-state parameters for the shared error body that add a call-to-action label and click
 * callback; only this subtype gets a button drawn.
 */
package app.compose2

import ai.ixtalia.android.R

data class WithCTA(
    // drawable resource id of the error icon
    override val iconId: Int = R.drawable.intercom_ic_error_state,
    override val messageResId: Int = R.string.intercom_spaces_error_title,
    override val additionalMessageResId: Int? = R.string.intercom_spaces_error_description,
    val ctaResId: Int = R.string.intercom_reload,
    val onCtaClick: () -> Unit) : ParamHolder()
