package app.logging.model;

/** Wraps a runnable before it is handed to another executor; kind 1 runs it as it is. */
public final class WrappedRunnable implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public WrappedRunnable(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public final void run() {
        runnable.run();
    }
}
