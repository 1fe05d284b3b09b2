// Stand-in for a Material 3 slot holder under the name app.material.SlotHolder (AAR-only): content, run in a RowScope
// with the composer and changed flags.
package app.material;

import kotlin.jvm.functions.Function3;

public class SlotHolder {
    public final Function3 content;

    public SlotHolder(Function3 content) {
        this.content = content;
    }
}
