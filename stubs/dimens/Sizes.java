// Stand-in for Material 3's time picker clock dial tokens under the name dimens.Sizes (AAR-only), in dp: the selector
// (wheelSize), the dial (referenceSize), the hand's stroke (strokeWidth) and the centre dot (labelSize).
package dimens;

public final class Sizes {
    public static final float wheelSize = 48f;
    public static final float referenceSize = 256f;
    public static final float strokeWidth = 2f;
    public static final float labelSize = 8f;

    private Sizes() {
    }
}
