// Stand-in for Compose foundation's box measure policy under the name app.compose4.BoxMeasurePolicy (AAR-only): the
// alignment of its children and whether the box takes the minimum constraints of its content.
package app.compose4;

public class BoxMeasurePolicy implements MeasurePolicy {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public static BoxMeasurePolicy create(Object alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** A paywall root's box: top-start aligned, min constraints passed on when asked; source is the paywall's state. */
    public BoxMeasurePolicy(boolean propagateMinConstraints, boolean layoutRoot, Object source) {
        this(androidx.compose.ui.Alignment.Companion.getTopStart(), propagateMinConstraints);
    }

    public BoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
