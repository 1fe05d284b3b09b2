// Stand-in for Compose UI's canvas draw scope (canvas.CanvasBuilder, AAR-only): its draw parameters; size() is theirs.
package canvas;

public final class CanvasBuilder {
    public final CanvasParams params = new CanvasParams();

    public long size() {
        return params.size;
    }
}
