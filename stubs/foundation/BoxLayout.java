// Stand-in for Compose foundation's Box under the name foundation.BoxLayout (AAR-only): its measure policy (also as
// app.compose4.BoxMeasurePolicy).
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

    /** The box policy as app.compose4.BoxMeasurePolicy keeps it. */
    public static app.compose4.BoxMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new app.compose4.BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
