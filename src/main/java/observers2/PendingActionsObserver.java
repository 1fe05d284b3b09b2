/*
 * Drains a PendingQueue: when the observed queue reports a count of zero, each deferred action is
 * invoked in insertion order and the list is then emptied.
 */
package observers2;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public final class PendingActionsObserver implements Observer {

  public final PendingQueue queue;

  public PendingActionsObserver(PendingQueue queue) {
    this.queue = queue;
  }

  @Override
  public final void update(Observable observable, Object arg) {
    final PendingQueue q = queue;
    // Runs and drops every queued action once the count is back to zero
    if (((PendingQueue) observable).count == 0) {
      // Locks the same monitor as PendingQueue's synchronized methods, so runOrQueue cannot add to
      // the list mid-drain.
      synchronized (q) {
        for (final Function0 action : (ArrayList<Function0>) q.pending) {
          action.invoke();
        }
        // If an action throws, this clear is skipped and every action stays queued.
        q.pending.clear();
      }
    }
  }

}
