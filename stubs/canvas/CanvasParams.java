// Stand-in for Compose UI's draw parameters (canvas.CanvasParams, AAR-only): density, layout direction, canvas and size
// (two floats packed in a long) a draw scope draws with.
package canvas;

public final class CanvasParams {
    public unit.DensityHolder density;
    public unit.LayoutDirectionValue layoutDirection = unit.LayoutDirectionValue.Ltr;
    public graphics.CanvasTarget canvas;
    public long size;
}
