package app.compose2

import ai.ixtalia.android.R

/**
 * Same error content as WithCTA, but drawn with no button under the text.
 */
data class WithoutCTA(
    // drawable resource id of the error icon
    override val iconId: Int = R.drawable.intercom_ic_error_state,
    override val messageResId: Int = R.string.intercom_spaces_error_title,
    override val additionalMessageResId: Int? = R.string.intercom_spaces_error_description
) : ParamHolder()
