// Stand-in for Compose UI graphics' Canvas as the code names it (graphics.CanvasTarget, AAR-only): what a draw scope
// draws on.
package graphics;

public interface CanvasTarget {
    /** Records one drawing operation. */
    void record(String operation);
}
