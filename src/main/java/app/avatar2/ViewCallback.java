/*
 * Function object whose invoke does one of three jobs chosen by mode. Mode 0 unregisters a
 * disposed AvatarPlatformView from its plugin's registry. Mode 1 issues prefetch requests starting
 * at an index. Mode 2 inserts the held collection into the list passed in. The two-argument
 * constructor always picks mode 2, while the three-argument one takes the mode and lists target
 * before index.
 */
package app.avatar2;

import android.util.Log;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import app.bridge3.TaggedHolder;
import app.snapshot.Snapshots;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lazy.PrefetchPolicy;
import prefetch.PrefetchRequests;
import scroll.ListPosition;

public final class ViewCallback implements Function1 {
    public final int mode;
    public final int index;
    public final Object target;

    public ViewCallback(int index, Collection target) {
        this.mode = 2;
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                AvatarViewFactory factory = (AvatarViewFactory) this.target;
                int viewId = this.index;
                AvatarPlatformView avatarPlatformView = (AvatarPlatformView) obj;
                avatarPlatformView.getClass();
                AvatarPlugin avatarPlugin = (AvatarPlugin) factory.host;
                avatarPlugin.getClass();
                TaggedHolder taggedHolder = avatarPlugin.viewRegistry;
                taggedHolder.getClass();
                Removal removal;
                // Under the registry lock, the entry is dropped only if it still maps to this
                // exact view, so disposing a view already replaced under the same id leaves the
                // newer view registered.
                synchronized (taggedHolder.payload) {
                    Object current = ((LinkedHashMap) taggedHolder.aux).get(viewId);
                    AvatarPlatformView released = null;
                    if (current != avatarPlatformView) {
                        removal = new Removal(false, null, ((LinkedHashMap) taggedHolder.aux).size());
                    } else {
                        ((LinkedHashMap) taggedHolder.aux).remove(Integer.valueOf(viewId));
                        Integer num = (Integer) taggedHolder.extra;
                        // Only a view that held the active id is handed back for release; clearing
                        // extra means no id counts as active afterwards.
                        if (num != null && num.intValue() == viewId) {
                            taggedHolder.extra = null;
                            released = avatarPlatformView;
                        }
                        removal = new Removal(true, released, ((LinkedHashMap) taggedHolder.aux).size());
                    }
                }
                AvatarPlatformView releasedView = (AvatarPlatformView) removal.getRemovedCurrentView();
                // Release and endSession run after the lock is dropped; endSession and the log
                // happen for any removed view, active or not.
                if (releasedView != null) {
                    avatarPlugin.releaseView(releasedView);
                }
                if (removal.getRemoved()) {
                    avatarPlugin.endSession(avatarPlatformView);
                    Log.d("GenAvatars", "view removed: id=" + viewId + " active=" + removal.getActiveViewCount());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PrefetchPolicy policy = (PrefetchPolicy) this.target;
                int startIndex = this.index;
                PrefetchRequests requests = (PrefetchRequests) obj;
                ListPosition listState = policy.listState;
                Snapshots.Snapshot snapshot = Snapshots.currentOrNull();
                Object readObserver = snapshot != null ? snapshot.readObserver() : null;
                Snapshots.restoreObserver(snapshot, Snapshots.enterNonObservable(snapshot), readObserver);
                listState.getClass();
                int count = requests.count;
                // A count of -1 falls back to two items.
                if (count == -1) {
                    count = 2;
                }
                // Requests run upward from startIndex: startIndex 5 with count 3 requests 5, 6 and
                // 7, and a count of 0 requests nothing.
                for (int i = 0; i < count; i++) {
                    requests.request(startIndex + i);
                }
                return Unit.INSTANCE;
            }
            default:
                // Returns addAll's Boolean result; index must lie between 0 and the list's size.
                return ((List) obj).addAll(this.index, (Collection) this.target);
        }
    }

    public ViewCallback(Object target, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }
}
