// Stand-in for a Compose semantics block under the name semantics.SemanticsBlock (AAR-only): it sets no property, so
// given to clearAndSetSemantics it leaves the node with no semantics of its own.
package semantics;

import kotlin.jvm.functions.Function1;

public final class SemanticsBlock implements Function1<Object, kotlin.Unit> {
    public final int kind;

    public SemanticsBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
