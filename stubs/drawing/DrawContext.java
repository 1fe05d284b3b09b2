// Stand-in for Compose UI's cache draw scope (drawing.DrawContext, AAR-only): the density it draws with and the scope
// giving its layout direction.
package drawing;

public class DrawContext implements unit.DensityHolder {
    /** What the draw scope knows of its layout. */
    public interface Scope {
        unit.LayoutDirectionValue getLayoutDirection();
    }

    public final Scope scope;
    public final float density;
    public final float fontScale;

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
}
