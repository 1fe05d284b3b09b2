// Stand-in for Compose UI's dialog and saveable-state host composables under the name app.ui4.Scaffold (AAR-only
// renderer), Material3's top app bar header (Header) and date picker (DatePicker): draw nothing here.
package app.ui4

import app.dimens.Dimensions
import app.layout.Modifier2

object Scaffold {
    @JvmStatic
    fun ViewContent(view: android.view.View, dimensions: Dimensions, onDismiss: Function0<*>, composer: k1.Composer, changed: Int) {
    }

    @JvmStatic
    fun StateContent(store: SessionStore, modifier: Modifier2, content: Function3<*, *, *, *>, composer: k1.Composer, changed: Int) {
    }

    @JvmStatic
    fun Header(title: Function2<*, *, *>, containerColor: Long, contentColor: Long, height: Float, content: u1.ComposableLambda, composer: k1.Composer, changed: Int) {
    }

    @JvmStatic
    fun DatePicker(state: DatePickerState, modifier: Modifier2, dateFormatter: DateFormatter, colors: DatePickerStyle, title: Function2<*, *, *>, headline: Function2<*, *, *>, showModeToggle: Boolean, focusRequester: androidx.compose.ui.focus.FocusRequester, composer: k1.Composer, changed: Int) {
    }
}
