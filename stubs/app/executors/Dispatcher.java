// Stand-in for the Play Billing library's bundled settable future under the name app.executors.Dispatcher (AAR-only):
// it keeps the first failure set on it.
package app.executors;

public class Dispatcher {
    public volatile Throwable failure;

    /** Fails the future with th unless it already failed; true when this call set it. */
    public synchronized boolean setException(Throwable th) {
        if (failure != null) {
            return false;
        }
        failure = th;
        return true;
    }
}
