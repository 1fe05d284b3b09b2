/*
 * A list of Views that reports additions and index-based removals to each listener registered on
 * its owning ViewListeners. Each report is a ViewChangeTask posted to that listener's Handler,
 * with true marking an added view and false a removed one. Lookups and object removals return
 * false or -1 for non-View arguments instead of throwing.
 */
package viewtracking;

import android.os.Handler;
import android.view.View;

import app.dispatch.ViewChangeTask;

import app.rootviews.ListenerEntry;
import app.rootviews.ListenerHandle;

import java.util.ArrayList;
import java.util.Iterator;

public final class TrackedViewList extends ArrayList {
    public final ViewListeners owner;

    public TrackedViewList(ViewListeners viewListeners) {
        this.owner = viewListeners;
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List, java.util.Collection
    public final boolean add(Object obj) {
        // A null argument throws NullPointerException and a non-View throws ClassCastException,
        // both before any listener is notified or the list changes.
        View view = (View) obj;
        view.getClass();
        // owner.listeners is copy-on-write, so this loop walks a snapshot and listeners registered
        // meanwhile are not told about this view.
        Iterator it = this.owner.listeners.iterator();
        while (it.hasNext()) {
            // Handler.post only enqueues, so each task runs later on that handler's thread rather
            // than inside add.
            ListenerHandle listenerHandle = ((ListenerEntry) it.next()).handle;
            ((Handler) listenerHandle.handler).post(new ViewChangeTask(true, listenerHandle, view, 3));
        }
        return super.add(view);
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object obj) {
        if (obj instanceof View) {
            return super.contains((View) obj);
        }
        return false;
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public final int indexOf(Object obj) {
        if (obj instanceof View) {
            return super.indexOf((View) obj);
        }
        return -1;
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj instanceof View) {
            return super.lastIndexOf((View) obj);
        }
        return -1;
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        // Removal comes first, so a bad index throws IndexOutOfBoundsException with no report. A
        // null in the slot throws at getClass after it has already left the list.
        Object remove = super.remove(i);
        remove.getClass();
        View view = (View) remove;
        Iterator it = this.owner.listeners.iterator();
        while (it.hasNext()) {
            ListenerHandle listenerHandle = ((ListenerEntry) it.next()).handle;
            ((Handler) listenerHandle.handler).post(new ViewChangeTask(false, listenerHandle, view, 3));
        }
        return view;
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object obj) {
        // Unlike remove(int), this override posts no ViewChangeTask itself.
        if (obj instanceof View) {
            return super.remove((View) obj);
        }
        return false;
    }
}
