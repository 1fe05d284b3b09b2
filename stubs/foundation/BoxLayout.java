// Stand-in for Compose foundation's Box under the name foundation.BoxLayout (AAR-only): its measure policy.
package foundation;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static layout.MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new Policy(alignment, propagateMinConstraints);
    }

    /** The box policy: children placed by alignment. */
    public static final class Policy implements layout.MeasurePolicy {
        public final Object alignment;
        public final boolean propagateMinConstraints;

        Policy(Object alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }
    }
}
