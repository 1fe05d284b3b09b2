// Stand-in for Compose foundation's box measure policy under the name boxlayout.BoxPolicies (AAR-only): the same policy
// as j0.p_2.d.
package boxlayout;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static x2.r0_2 measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return j0.p_2.d(alignment, propagateMinConstraints);
    }
}
