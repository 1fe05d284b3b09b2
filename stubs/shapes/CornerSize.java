// Stand-in for Compose foundation's CornerSize (AAR-only): one corner's rounding, in dp or in percent of the size.
package shapes;

public class CornerSize {
    public final float value;
    public final boolean percent;

    public CornerSize(float value, boolean percent) {
        this.value = value;
        this.percent = percent;
    }
}
