// Stand-in for the media player UI library's posted relayout tasks (AAR-only): kind 1 applies the compact or full
// layout, kind 2 re-lays the bars; the stand-in counts the passes.
package playerui;

public final class ControlsLayoutTask implements Runnable {
    public final ControlsLayout layout;
    public final int kind;

    public ControlsLayoutTask(ControlsLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void run() {
        layout.layoutPasses++;
    }
}
