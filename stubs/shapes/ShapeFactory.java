// Stand-in for Compose foundation's RoundedCornerShape factory under the name shapes.ShapeFactory (AAR-only).
package shapes;

public final class ShapeFactory {
    private ShapeFactory() {
    }

    /** All four corners rounded by percent of the shorter side. */
    public static Shape rounded(int percent) {
        return new Shape(androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(percent));
    }
}
