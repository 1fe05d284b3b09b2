package app.attribute.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState

/** A phone field's leading part: the dial code chosen (codeState), e.g. "+44". */
class CountryCodePrefix(@JvmField val codeState: MutableState<String>, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(text = codeState.value)
        return Unit
    }
}
