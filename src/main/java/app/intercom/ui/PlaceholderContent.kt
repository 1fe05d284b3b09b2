package app.intercom.ui

import androidx.compose.material3.Text
import app.chat.state.FeedbackState
import io.intercom.android.sdk.models.CountryAreaCode

/**
 * An attribute field's placeholder: for a phone field, the dial code of the user's country (when known); for any
 * other field, the attribute's name.
 */
class PlaceholderContent(
    @JvmField val kind: Int,
    @JvmField val state: FeedbackState,
    @JvmField val countryAreaCode: CountryAreaCode,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val dialCode = countryAreaCode.dialCode
        val hint = if (state.attribute.renderType == "phone" && !dialCode.isNullOrEmpty()) dialCode else state.attribute.name
        Text(text = hint)
        return Unit
    }
}
