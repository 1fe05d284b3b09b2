package app.sync;

import app.task.ContextualHelper;

/**
 * Waits for a result handed over from another thread: completion's flag tells whether it came, and its target holds
 * it (or the error it failed with). await blocks until then.
 */
public final class ResultWaiter {
    public final ContextualHelper completion = new ContextualHelper(null, false, 12);

    /** The result (an error when it failed), once it came. */
    public Object await() throws InterruptedException {
        synchronized (completion) {
            while (!completion.flag) {
                completion.wait();
            }
            return completion.target;
        }
    }
}
