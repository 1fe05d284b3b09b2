package app.blocks;

import static org.junit.Assert.assertEquals;

import io.intercom.android.sdk.blocks.lib.BlockType;
import io.intercom.android.sdk.blocks.lib.models.Block;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParagraphSplitterTest {
    @Test
    public void splitsTextIntoParagraphBlocksWithLineBreaks() {
        List builders = new ParagraphSplitter(null).splitParagraphs("Hi\nthere\n\n\n\nBye");
        List<Block> blocks = new ArrayList<>();
        for (Object b : builders) {
            blocks.add(((Block.Builder) b).build());
        }
        // The empty paragraph between the two blank lines is dropped.
        assertEquals(2, blocks.size());
        assertEquals(BlockType.PARAGRAPH, blocks.get(0).getType());
        assertEquals("Hi<br>there", blocks.get(0).getText());
        assertEquals("Bye", blocks.get(1).getText());
    }
}
