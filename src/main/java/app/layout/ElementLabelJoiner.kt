/*
 * A fold step for element lists: the first element appears alone, and each later one is appended
 * after ", ".
 */
package app.layout

import androidx.compose.ui.Modifier.Element as ModifierElement

object ElementLabelJoiner : (String, ModifierElement) -> String {
    override fun invoke(accumulated: String, modifier: ModifierElement): String {
        return if (accumulated.isEmpty()) {
            modifier.toString()
        } else {
            "$accumulated, $modifier"
        }
    }
}
