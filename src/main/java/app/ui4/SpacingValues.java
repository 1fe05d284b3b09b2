/*
 * Five float spacing values. They are compared field by field with x3.f_2.b and hashed with
 * Float.hashCode, folded together by ja.a_2.d with a factor of 31.
 */
package app.ui4;

public final class SpacingValues {
    public final float bottom;
    public final float end;
    public final float spacing;
    public final float start;
    public final float top;

    /**
     * Arguments come in the order start, top, end, bottom, spacing, which differs from the field
     * declarations, so positional callers must follow this order.
     */
    public SpacingValues(float start, float top, float end, float bottom, float spacing) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.spacing = spacing;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof SpacingValues)) {
            return false;
        }
        SpacingValues spacingValues = (SpacingValues) obj;
        return x3.f_2.b(this.start, spacingValues.start) && x3.f_2.b(this.top, spacingValues.top) && x3.f_2.b(this.end, spacingValues.end) && x3.f_2.b(this.bottom, spacingValues.bottom) && x3.f_2.b(this.spacing, spacingValues.spacing);
    }

    /**
     * start, top, end and bottom are folded in that order, and spacing is added last with no
     * multiplier.
     */
    @Override
    public int hashCode() {
        return Float.hashCode(this.spacing) + ja.a_2.d(this.bottom, ja.a_2.d(this.end, ja.a_2.d(this.top, Float.hashCode(this.start) * 31, 31), 31), 31);
    }
}
