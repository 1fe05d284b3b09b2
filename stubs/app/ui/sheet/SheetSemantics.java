// Stand-in for Compose material's bottom sheet semantics under the name app.ui.sheet.SheetSemantics (AAR-only):
// properties, the block that marks the node as a sheet (nothing reads it here).
package app.ui.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetSemantics {
    public static final Function1<Object, Unit> properties = receiver -> Unit.INSTANCE;

    private SheetSemantics() {
    }
}
