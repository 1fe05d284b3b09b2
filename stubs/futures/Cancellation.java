// Stand-in for the value a cancelled AndroidX/Guava future holds (futures.Cancellation; internal to those libraries).
package futures;

public final class Cancellation {
    public final boolean interrupt;

    public Cancellation(boolean interrupt) {
        this.interrupt = interrupt;
    }
}
