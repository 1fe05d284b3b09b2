// Stand-in for Compose foundation's ancestor visitors by kind (AAR-only) under the name app.effects.VisitLambda: kind
// 11 keeps the nearest ancestor that is a PinnableItem in the reference and stops there.
package app.effects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class VisitLambda implements Function1<Object, Boolean> {
    private final int kind;
    private final Ref.ObjectRef<Object> found;

    @SuppressWarnings("unchecked")
    public VisitLambda(int kind, Object found, Object node) {
        this.kind = kind;
        this.found = (Ref.ObjectRef<Object>) found;
    }

    @Override
    public Boolean invoke(Object ancestor) {
        if (kind != 11) {
            throw new IllegalStateException("Unknown visitor kind " + kind);
        }
        if (ancestor instanceof app.pinning.PinnableItem) {
            found.element = ancestor;
            return false;
        }
        return true;
    }
}
