// Stand-in for Compose UI's semantics setters under the name app.semantics.Semantics (AAR-only): applyText sets the
// node's content description to the text.
package app.semantics

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties

object Semantics {
    @JvmStatic
    fun applyText(receiver: SemanticsConfiguration, text: String) {
        receiver.a(SemanticsProperties.ContentDescription, listOf(text))
    }
}
