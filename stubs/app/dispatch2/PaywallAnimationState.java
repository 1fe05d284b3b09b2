// Stand-in for Compose animation's seekable transition state under the name app.dispatch2.PaywallAnimationState
// (AAR-only): currentTime (ms), the listener told of updates, the value and the timeline; nothing runs by itself.
package app.dispatch2;

import animation.AnimationListener;

public class PaywallAnimationState {
    public long currentTime;
    public AnimationListener listener;
    /** Other listeners (thread callbacks) told of updates. */
    public final java.util.List<Object> listeners = new java.util.ArrayList<>();
    public Object value;
    public TimelineState timeline;

    public void addListener(AnimationListener listener) {
        this.listener = listener;
    }

    public void addListener(threading.ThreadCallback listener) {
        listeners.add(listener);
    }

    /** Sets the value the transition heads for (null: none). */
    public void setTarget(Object target) {
        this.value = target;
    }

    /** Starts a timeline at the current time. */
    public void startTimeline() {
        timeline = new TimelineState(currentTime);
    }

    /** Starts the timeline again from the current time. */
    public void restartTimeline() {
        timeline = new TimelineState(currentTime);
    }
}
