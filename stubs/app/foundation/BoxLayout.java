// Stand-in for Compose foundation's Box measure policy under the name app.foundation.BoxLayout (AAR-only): j0.p_2's.
package app.foundation;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static x2.r0_2 measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return j0.p_2.d(alignment, propagateMinConstraints);
    }
}
