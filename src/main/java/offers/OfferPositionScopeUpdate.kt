package offers

import app.layout.Modifier2
import app.restore.OfferPosition
import app.settings.SettingsState
import app.ui.AppTheme
import app.util5.SourceUtils

/** Restart block of SourceUtils.drawPosition: draws the card again with the same arguments and the force bit set. */
class OfferPositionScopeUpdate(
    val settings: SettingsState,
    val theme: AppTheme,
    val modifier: Modifier2,
    val position: OfferPosition,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        SourceUtils.drawPosition(
            settings, theme, modifier, position, enabled, onClick, composer as runtime.Composer,
            runtime.ComposeRuntime.updateChangedFlags(changed or 1)
        )
    }
}
