/*
 * Keeps a counter and a list of actions deferred while it is non-zero. runOrQueue runs an action
 * at once when the count is 0, and setCount notifies the observer registered in the constructor,
 * which drains the list.
 */
package observers2;

import callbacks.QueuedAction;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Observable;

public final class PendingQueue extends Observable {

  public int count;
  public final ArrayList pending;

  public PendingQueue() {
    super();
    pending = new ArrayList<Function0>();
    addObserver(new PendingActionsObserver(this));
  }

  public final synchronized void setCount(int count) {
    // Setting the same value again, such as 0 to 0, sends no notification and runs nothing.
    if (this.count == count) {
      return;
    }
    this.count = count;
    setChanged();
    // The observer runs the queued actions when the count has reached zero
    notifyObservers();
  }

  public final synchronized void runOrQueue(final Function0 action) {
    if (count == 0) {
      action.invoke();
    } else {
      pending.add(new QueuedAction(action, 1));
    }
  }

}
