package app.intercom.screens

import app.compose.ComposeNodes
import io.intercom.android.sdk.models.Part

/**
 * The header above a part's blocks (composable, given the composer and flags): the part's metadata with its avatar
 * when hasAvatar, and a retry action for a failed part; in chat (hasChatStyle) the chat row shows these instead.
 */
class ScreenContentLambda(
    private val hasChatStyle: Boolean,
    private val part: Part,
    private val hasAvatar: Boolean,
    private val onRetry: Function0<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (!hasChatStyle) {
            ComposeNodes.leaf(composer as k1.Composer, 1132, app.layout.ModifierCompanion.instance, "part_header",
                arrayOf(part, hasAvatar, onRetry)) { invoke(it, changed) }
        }
        return Unit
    }
}
