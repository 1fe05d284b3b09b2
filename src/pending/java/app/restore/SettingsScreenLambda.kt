/*
 * Stores every argument for PurchaseUtils.purchasesScreen and replays them each time it is
 * invoked, with no skip check. The stored flags are OR-ed with 1 before updateChangedFlags, so the
 * low bit is always set: flags 6 becomes 7, while 7 stays 7.
 */
package app.restore

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.settings.SettingsItem
import app.theme.ActionSet
import app.theme.AppTheme
import app.theme.ItemStyle
import app.util5.PurchaseUtils
import kotlin.jvm.internal.Lambda

class SettingsScreenLambda(
    @JvmField val items: List<*>,
    @JvmField val title: String,
    @JvmField val settings: SettingsItem,
    @JvmField val actions: ActionSet,
    @JvmField val theme: AppTheme,
    @JvmField val style: ItemStyle,
    @JvmField val onBack: Function1<*, *>,
    @JvmField val onSelect: Function1<*, *>,
    @JvmField val modifier: Modifier,
    @JvmField val tags: List<*>,
    @JvmField val enabled: Boolean,
    @JvmField val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        PurchaseUtils.purchasesScreen(items, title, settings, actions, theme, style, onBack, onSelect, modifier, tags, enabled, composer, updateChangedFlags(flags or 1))
    }
}
