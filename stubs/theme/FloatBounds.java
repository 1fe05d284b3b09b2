// Stand-in for a Compose Material value of three floats (lower bound, then two offsets) under the name
// theme.FloatBounds (AAR-only).
package theme;

public final class FloatBounds {
    public final float min;
    public final float first;
    public final float second;

    public FloatBounds(float min, float first, float second) {
        this.min = min;
        this.first = first;
        this.second = second;
    }
}
