/*
 * Places measured items in a layout scope. Kind 0 puts the first item at the origin, the second
 * right after it along x, and the extra item centred on the point where they meet. Any other kind
 * does the same along y.
 */
package app.ui4;

import java.util.ArrayList;

public final class RowLayoutLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ArrayList placeables;
    public final x2.g1_2 xOffset;

    public RowLayoutLambda(ArrayList arrayList, x2.g1_2 placeable, int kind) {
        this.kind = kind;
        this.placeables = arrayList;
        this.xOffset = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        // placeables needs at least two entries, or get throws. For kind 0, if the first item's a
        // is 100 and the extra item's a is 20, the extra item goes at x 90.
        int i = this.kind;
        x2.f1_2 $this$layout = (x2.f1_2) obj;
        switch (i) {
            case 0:
                ArrayList arrayList = this.placeables;
                x2.f1_2.h($this$layout, (x2.g1_2) arrayList.get(0), 0, 0);
                $this$layout.g((x2.g1_2) arrayList.get(1), ((x2.g1_2) arrayList.get(0)).a, 0, 0.0f);
                $this$layout.g(this.xOffset, ((x2.g1_2) arrayList.get(0)).a - (this.xOffset.a / 2), 0, 0.0f);
                break;
            default:
                ArrayList arrayList2 = this.placeables;
                x2.f1_2.h($this$layout, (x2.g1_2) arrayList2.get(0), 0, 0);
                $this$layout.g((x2.g1_2) arrayList2.get(1), 0, ((x2.g1_2) arrayList2.get(0)).b, 0.0f);
                $this$layout.g(this.xOffset, 0, ((x2.g1_2) arrayList2.get(0)).b - (this.xOffset.b / 2), 0.0f);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
