/*
 * Turns plain text into paragraph block builders: chunks separated by a blank line become
 * paragraphs, single newlines inside a chunk become <br>, and empty chunks are dropped. It returns
 * unbuilt Block.Builder objects typed with the lowercase PARAGRAPH name, and it ignores the
 * EventBuilder argument.
 */
package app.blocks;

import io.intercom.android.sdk.blocks.lib.BlockType;
import io.intercom.android.sdk.blocks.lib.models.Block;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import ua.EventBuilder;

public final class ParagraphSplitter {
    public ParagraphSplitter(EventBuilder eventBuilder) {
    }

    public final ArrayList splitParagraphs(String source) {
        String[] paragraphs = source.split("\n\n");
        int paragraphsLength = paragraphs.length;
        for (int i = 0; i < paragraphsLength; i++) {
            paragraphs[i] = paragraphs[i].replace("\n", "<br>");
        }
        ArrayList arrayList = new ArrayList(Arrays.asList(paragraphs));
        // String.split already drops trailing empty strings; this removes inner ones. For example,
        // 'a\n\n\n\nb' splits into 'a', '' and 'b', and two paragraphs remain.
        arrayList.removeAll(Collections.singleton(""));
        int length = arrayList.size();
        ArrayList newArrayList = new ArrayList(length);
        for (int i2 = 0; i2 < length; i2++) {
            newArrayList.add(new Block.Builder().withType(BlockType.PARAGRAPH.name().toLowerCase()).withText((String) arrayList.get(i2)));
        }
        return newArrayList;
    }
}
