// Stand-in for a Material 3 slot holder under the name app.material.ContentSlotHolder (AAR-only): content, run in a
// RowScope with the composer and changed flags.
package app.material;

import kotlin.jvm.functions.Function3;

public class ContentSlotHolder {
    public final Function3 content;

    public ContentSlotHolder(Function3 content) {
        this.content = content;
    }
}
