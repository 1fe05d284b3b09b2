// Stand-in for AndroidX concurrent-futures' cancelled marker (obfuscated package ac, AAR-only): the value a future
// holds once cancelled.
package ac;

public final class CancelledState {
    public final boolean interrupt;

    public CancelledState(boolean interrupt) {
        this.interrupt = interrupt;
    }
}
