package app.util5

import app.compose.ComposeNodes

/** A titled list of subscription lines, with a subtitle and the time it was last updated. */
object SubscriptionComposablesKt {
    @JvmStatic
    fun renderList(
        lines: ArrayList<*>?, title: String?, modifier: app.layout.Modifier2, subtitle: String?, updatedAt: Long?,
        composer: k1.Composer, changed: Int, defaults: Int,
    ) {
        ComposeNodes.leaf(composer, 1118, modifier, "subscriptionList", arrayOf(lines, title, subtitle, updatedAt)) {
            renderList(lines, title, modifier, subtitle, updatedAt, it, changed or 1, defaults)
        }
    }

    /**
     * The media picker for the composer's input type: onPick gets the picked media, onDismiss closes the picker and
     * onPermission is told when a permission is needed. Restarted by compose2.DelegatingLambda variant 3.
     */
    @JvmStatic
    fun MediaPickerContent(
        modifier: app.layout.Modifier2?, onPick: Function1<*, *>?, onDismiss: Function0<*>?, onPermission: Function1<*, *>?,
        inputTypeState: app.chat.state.InputTypeState?, composer: k1.Composer, changed: Int, defaults: Int,
    ) {
        val target = if (defaults and 1 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier
        ComposeNodes.leaf(composer, 1119, target, "mediaPicker", arrayOf(inputTypeState, onPick, onDismiss, onPermission)) {
            MediaPickerContent(modifier, onPick, onDismiss, onPermission, inputTypeState, it, changed or 1, defaults)
        }
    }
}
