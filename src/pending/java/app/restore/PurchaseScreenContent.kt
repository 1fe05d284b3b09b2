/*
 * Shows the purchase details screen by forwarding the captured state, action set, theme, back
 * callback and modifier unchanged to ShortcutUtils.DetailsContent.
 */
package app.restore

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.format.SettingsItem
import app.paywall3.ActionSet
import app.paywall3.AppTheme
import app.shortcuts.ShortcutUtils

private class PurchaseScreenContent(
    val state: SettingsItem,
    val strings: ActionSet,
    val resources: AppTheme,
    val onBack: (Any?) -> Unit,
    val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ShortcutUtils.DetailsContent(state, strings, resources, onBack, modifier)
    }
}
