// Stand-in for Compose UI's cache draw scope (drawing.DrawContext, AAR-only): the density it draws with and the scope
// giving its layout direction; its size and transform.
package drawing;

public class DrawContext implements unit.DensityHolder {
    /** What the draw scope knows of its layout. */
    public interface Scope {
        unit.LayoutDirectionValue getLayoutDirection();
    }

    public final Scope scope;
    public final float density;
    public final float fontScale;
    private final DrawTransform transform = new DrawTransform();
    // The drawing size: width's float bits in the high 32 bits, height's in the low 32.
    private long size;

    public DrawContext(Scope scope, float density, float fontScale) {
        this.scope = scope;
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    public DrawTransform transform() {
        return transform;
    }

    public long size() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** The radius a length keeps off screen: the length itself, as nothing is scaled here. */
    public float offScreenRadius(float length) {
        return length;
    }
}
