package textviews

import android.content.Context
import android.widget.TextView
import appconfig.AppConfig
import io.intercom.android.sdk.blocks.lib.BlockAlignment

/** A block button drawn as a text link: its style number, alignment and the messenger config it was made with. */
class ButtonTextView(
    context: Context,
    @JvmField val style: Int,
    @JvmField val alignment: BlockAlignment,
    @JvmField val config: AppConfig,
) : TextView(context)
