// Stand-in for Compose UI's ancestor visitors by kind (AAR-only) under the name app.platform.AncestorLambda: kind 3
// keeps the nearest ancestor that is a PinnableItem in the reference and stops there.
package app.platform;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class AncestorLambda implements Function1<Object, Boolean> {
    private final int kind;
    private final Ref.ObjectRef<Object> found;

    @SuppressWarnings("unchecked")
    public AncestorLambda(int kind, Object found, Object node) {
        this.kind = kind;
        this.found = (Ref.ObjectRef<Object>) found;
    }

    @Override
    public Boolean invoke(Object ancestor) {
        if (kind != 3) {
            throw new IllegalStateException("Unknown visitor kind " + kind);
        }
        if (ancestor instanceof app.pinning.PinnableItem) {
            found.element = ancestor;
            return false;
        }
        return true;
    }
}
