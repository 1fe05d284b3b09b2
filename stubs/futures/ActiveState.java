// Stand-in for the value AndroidX Work's result future holds once cancelled (futures.ActiveState; internal to that
// library).
package futures;

public final class ActiveState {
    public final boolean interrupt;

    public ActiveState(boolean interrupt) {
        this.interrupt = interrupt;
    }
}
