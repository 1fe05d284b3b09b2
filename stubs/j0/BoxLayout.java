// Stand-in for Compose foundation's box measure policy under the name j0.BoxLayout (AAR-only): as j0.p_2.d.
package j0;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static x2.r0_2 measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return p_2.d(alignment, propagateMinConstraints);
    }
}
