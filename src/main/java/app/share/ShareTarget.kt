package app.share

import android.content.Context
import android.content.Intent

/** One text to share, and where the share was asked from. */
data class ShareTarget(val value: String, val source: String)

/** Several texts to share at once, and where the share was asked from. */
data class ShareTargetList(val values: List<String>, val source: String)

object ShareIntents {
    /** A chooser for sharing target's text (a list's texts one per line), startable from any context. */
    @JvmStatic
    fun createIntent(context: Context, target: Any): Intent {
        val text = when (target) {
            is ShareTarget -> target.value
            is ShareTargetList -> target.values.joinToString("\n")
            else -> throw IllegalArgumentException("Nothing to share: $target")
        }
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        return Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
