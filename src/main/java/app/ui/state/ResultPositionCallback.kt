package app.ui.state

import app.coroutine2.BackgroundModifiers
import app.results.PrimaryResultUi
import app.results.SecondaryResultUi
import app.results.TertiaryResultUi

/**
 * Adds one drawn style part to a component's modifier, in the holder's current shape (CredentialUtilsKt's
 * CredentialScreen, through SdkUtils.attachResult): kind 0 the shadow, 1 the background, 2 the border.
 */
class ResultPositionCallback(private val holder: PurchaseStateHolder, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(modifier: Any?, part: Any?): Any? {
        val base = modifier as androidx.compose.ui.Modifier
        val shape = holder.configSeven.value
        return when (kind) {
            0 -> (part as TertiaryResultUi).let { BackgroundModifiers.shadow(base, it.color, it.radius, it.x, it.y, shape) }
            1 -> BackgroundModifiers.background(base, (part as PrimaryResultUi).color, shape)
            2 -> (part as SecondaryResultUi).let { BackgroundModifiers.border(base, it.width, it.color, shape) }
            else -> throw IllegalStateException("Unknown style part $kind")
        }
    }
}
