// Stand-in for Material 3's TooltipState under the name app.ui4.PopupStateHolder (AAR-only): isVisible whether the
// popup shows; dismiss hides it.
package app.ui4

class PopupStateHolder {
    @JvmField
    var isVisible = false

    fun dismiss() {
        isVisible = false
    }
}
