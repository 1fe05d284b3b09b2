// Stand-in for Compose UI's Dp under the name units.Dp (AAR-only): a length in dp.
package units;

public final class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }
}
