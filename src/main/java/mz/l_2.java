package mz;

import android.text.Html;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.models.Part;

/** Conversation part helpers: k the plain text of a part (what copying a message puts on the clipboard). */
public final class l_2 {
    private l_2() {
    }

    /** The part's blocks' texts, markup removed, one block a line; blocks without text are left out. */
    public static String k(Part part) {
        StringBuilder out = new StringBuilder();
        for (Block block : part.getBlocks()) {
            String text = block.getText();
            if (text == null || text.isEmpty()) {
                continue;
            }
            if (out.length() > 0) {
                out.append('\n');
            }
            out.append(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT).toString().trim());
        }
        return out.toString();
    }
}
