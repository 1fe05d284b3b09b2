package app.intercom.ui

import app.util5.sp
import io.intercom.android.sdk.blocks.lib.models.Block
import o3.FontWeight
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlockRenderDataTest {
    @Test
    fun onlyTextBlocksTakeConfiguredStyles() {
        val paragraph = BlockRenderTextStyle(20.sp, FontWeight.Bold)
        fun style(type: String) =
            BlockRenderData(Block.Builder().withType(type).build(), paragraphTextStyle = paragraph).resolveTextStyle()
        assertSame(paragraph, style("paragraph"))
        assertSame(BlockRenderTextStyle.DEFAULT, style("code"))
        assertSame(BlockRenderData(Block.Builder().build()).headingTextStyle.fontWeight, style("heading").fontWeight)
    }
}
