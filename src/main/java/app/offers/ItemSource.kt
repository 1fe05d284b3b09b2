package app.offers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import app.settings.PostState

/**
 * The state a screen reads while it loads or saves its items, the item's text, and the last thing the user did on
 * it; and what a content block reads from and reports to: the size it would like, and the block's events by kind.
 */
abstract class ItemSource {
    /** The size the block would like, or null for no preference. */
    abstract fun preferredSize(): Dp?

    /** The size the source was measured at; the preferred size until measured. */
    open fun measuredSize(): Dp? = preferredSize()

    abstract fun onBlockEvent(kind: Int, value: Any?)

    @JvmField
    val isLoading: MutableState<Any?> = mutableStateOf(false)

    @JvmField
    val isSaving: MutableState<Any?> = mutableStateOf(false)

    /** The item the content shows, null when it shows none. */
    open val item: Any?
        get() = null

    /** The item's text, and the text shown in its place when it failed. */
    @JvmField
    val itemText: MutableState<String> = mutableStateOf("")

    @JvmField
    val errorText: MutableState<String> = mutableStateOf("")

    /** The density the item was measured with, until then null. */
    @JvmField
    val measuredDensity: MutableState<Density?> = mutableStateOf(null)

    /** The index of the page or item selected, from 0. */
    @JvmField
    val selectedIndex: k1.e1_2 = k1.e1_2(0)

    /** The user's last action on the item ("open", "share", "like", "comment", "save", "report"). */
    @JvmField
    val lastAction: MutableState<String?> = mutableStateOf(null)

    open fun density(): Density? = measuredDensity.value

    /** The device's locales as the paywall last saw them; null until it has. */
    @JvmField
    val locales: MutableState<android.os.LocaleList?> = mutableStateOf(null)

    open fun updateLocales(locales: android.os.LocaleList) {
        this.locales.value = locales
    }

    /** The locale the paywall is shown in: the first of the device's locales, else the default one. */
    open fun locale(): app.text.LogStrings =
        app.text.LogStrings(locales.value?.takeIf { !it.isEmpty }?.get(0) ?: java.util.Locale.getDefault())

    /** The paywall's root layout (an app.layouts.StackLayout), null when it has none. */
    open val layout: Any?
        get() = null

    /** The paywall's background style, null for none. */
    open val background: styles.ColorStyles?
        get() = null

    /** The paywall's package selection sheet. */
    @JvmField
    val sheetState: app.sheet.PaywallSheetState = app.sheet.PaywallSheetState()

    /** The component whose package is selected, null while none is. */
    @JvmField
    val selected: MutableState<app.checkout.DetailHolder?> = mutableStateOf(null)

    open fun getSelected(): app.checkout.DetailHolder? = selected.value

    open fun open() {
        lastAction.value = "open"
    }

    open fun share() {
        lastAction.value = "share"
    }

    open fun like() {
        lastAction.value = "like"
    }

    open fun comment() {
        lastAction.value = "comment"
    }

    open fun save() {
        lastAction.value = "save"
    }

    open fun report() {
        lastAction.value = "report"
    }

    /** Where the block sits on screen once placed, else null. */
    open fun anchor(): layout.Bounds? = null

    /** The package selected in the block (a SelectedPackageInfo), or null while none is. */
    open fun selectedPackage(): Any? = null

    /** The conditions the block's overrides are checked against (name to whether it holds), or null for none. */
    open fun conditions(): Map<String, Boolean>? = null

    /** The text a post card shows for this item, the error text when [isError]. */
    open fun text(state: PostState, isError: Boolean): String = if (isError) errorText.value else itemText.value
}
