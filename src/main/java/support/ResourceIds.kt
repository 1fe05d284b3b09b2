package support

import app.strings.LocalizedTexts
import app.viewmodels.ScreenViewModel

/**
 * The customer centre's restore screen: shown over modifier with its texts, backed by the view model; onDismiss
 * closes it. The stand-in renderer draws nothing, so showing it composes no nodes.
 */
object ResourceIds {
    @JvmStatic
    fun show(
        modifier: androidx.compose.ui.Modifier,
        texts: LocalizedTexts,
        viewModel: ScreenViewModel,
        onDismiss: () -> Any?,
        composer: k1.Composer,
        changed: Int,
    ) {
    }
}
