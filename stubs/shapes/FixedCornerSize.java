// Stand-in for Compose foundation's fixed corner size (AAR-only): a corner rounded by a size in dp.
package shapes;

public final class FixedCornerSize extends CornerSize {
    public FixedCornerSize(float dp) {
        super(dp, false);
    }
}
