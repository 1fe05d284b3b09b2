// Stand-in for AndroidX concurrent-futures' settable future (obfuscated package ac, AAR-only): its state is null while
// pending, then the result or a CancelledState.
package ac;

public class StateFuture {
    public volatile Object state;

    public boolean cancel(boolean interrupt) {
        if (state != null) {
            return false;
        }
        state = new CancelledState(interrupt);
        return true;
    }
}
