package markdown

import io.intercom.android.sdk.blocks.lib.models.Block
import parsing.ParserOptions

/**
 * Turns typed message text into paragraph blocks: a blank line starts a new paragraph; a single line break stays
 * (as <br>) when the options keep line breaks, else it becomes a space. Empty text gives no block.
 */
class BlockParser(@JvmField val options: ParserOptions) {
    fun parse(text: String): List<Block> {
        return text.split(Regex("\\n\\s*\\n"))
            .map { paragraph -> paragraph.trim().lines().joinToString(if (options.keepLineBreaks) "<br>" else " ") }
            .filter { it.isNotEmpty() }
            .map { Block.Builder().withType("paragraph").withText(it).build() }
    }
}
