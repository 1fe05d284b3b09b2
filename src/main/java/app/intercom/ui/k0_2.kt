package app.intercom.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.unit.dp
import app.continuation.ImageLoaderProvider
import app.intercom.ui2.p0_2
import app.util5.ComposeRenderer
import coil.compose.rememberAsyncImagePainter
import io.intercom.android.sdk.blocks.lib.BlockType
import io.intercom.android.sdk.blocks.lib.models.Block

// A post's blocks: i the padding around a block (dp); c shows one block (one with files the list of
// them, each tapped opening its url as the powered-by link opens; an image the image of its url; any other its text),
// tapping it runs the action; e how long a passing mark (such as "copied") stays shown, in ms.
object k0_2 {
    @JvmField
    val e: Long = 2000L

    @JvmField
    val i: Float = 16f

    @JvmStatic
    fun c(block: Block?, modifier: Any?, action: p_2?, style: Any?, composer: k1.g0_2, changed: Int, defaults: Int) {
        if (block == null) return
        val base = modifier as? a2.q ?: a2.n_2.a
        val context = { composer.j(AndroidCompositionLocals_androidKt.b) as Context }
        if (block.attachments.isNotEmpty()) {
            val opener = context()
            ComposeRenderer.AttachmentList(listOf(block), RoundedCornerShape(8.dp), base) { p0_2(29, it.uri.toString(), opener).invoke() }
            return
        }
        val shown = if (action == null) base else androidx.compose.foundation.b_2.d(base, true, null, action, 6)
        if (block.type == BlockType.IMAGE) {
            Image(rememberAsyncImagePainter(block.url, ImageLoaderProvider.get(context())), null, shown)
            return
        }
        g1.w9_2.d(block.text ?: "", shown, 0L, 0L, null, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null, style, composer, 0, 0, 0)
    }
}
