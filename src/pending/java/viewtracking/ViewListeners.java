/*
 * Pairs a copy-on-write list of listener entries with the TrackedViewList that notifies them,
 * passing this owner to the list on creation.
 */
package viewtracking;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ViewListeners {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final TrackedViewList trackedViews = new TrackedViewList(this);
}
