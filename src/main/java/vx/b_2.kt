package vx

import io.intercom.android.sdk.blocks.lib.BlockType
import io.intercom.android.sdk.blocks.lib.models.Block
import ua.a_2

/** Turns typed text into message blocks: a gives one paragraph block per non-blank line, none for blank text. */
class b_2(private val splitter: a_2) {
    fun a(text: String): List<Block.Builder> =
        text.split(splitter.a).filter { it.isNotBlank() }.map {
            Block.Builder().withType(BlockType.PARAGRAPH.serializedName).withText(it)
        }
}
