package offers

import androidx.compose.foundation.ClickableKt
import app.settings.SettingsState
import app.ui.AppTheme
import app.ui4.Surface2

/**
 * The content of a purchase card in a segmented group: the purchase's product name, clickable (onClick) while
 * enabled.
 */
class OfferPositionContent(
    val onClick: () -> Unit,
    val settings: SettingsState,
    val theme: AppTheme,
    val enabled: Boolean,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        Surface2.show(
            settings.productName.orEmpty(), ClickableKt.clickable(a2.n_2.a, enabled, null, onClick, 0), 0L, 0L, null,
            0L, null, 0L, 0, false, 0, 0, null, null, composer as k1.Composer, 0, 0, 0
        )
    }
}
