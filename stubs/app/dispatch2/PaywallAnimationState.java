// Stand-in for Compose animation's seekable transition state under the name app.dispatch2.PaywallAnimationState
// (AAR-only): currentTime (ms), the listener told of updates, the value and the timeline; nothing runs by itself. It is
// the same state as app.dispatch2.e1_2 (the name DispatchingSuspendLambda kind 1 casts it to), whose members it reads
// under the names SliderSyncCoroutine uses.
package app.dispatch2;

import animation.AnimationListener;

public class PaywallAnimationState extends e1_2 {
    public PaywallAnimationState() {
        super(null);
    }

    /** The running seek animation (o). */
    public w0_2 getRunningAnimation() {
        return o;
    }

    public void setRunningAnimation(w0_2 animation) {
        o = animation;
    }

    /** The current and target states (c and b). */
    public k1.h1_2 getCurrentState() {
        return c;
    }

    public k1.h1_2 getTargetState() {
        return b;
    }

    /** The frame time waited for (m; Long.MIN_VALUE while it waits). */
    public long getFrameTimestamp() {
        return m;
    }

    public void setFrameTimestamp(long frameTimeNanos) {
        m = frameTimeNanos;
    }

    /** Sets the fraction played (K0). */
    public void applyProgress(float fraction) {
        K0(fraction);
    }

    /** Moves the current state to the target (D0). */
    public void completeAnimations() {
        D0(this, null);
    }

    /** Drops the running seek animation before the target changes (B0). */
    public static void resetBeforeTargetChange(PaywallAnimationState state) {
        B0(state);
    }

    /** Runs the seek animation to its end (C0). */
    public static void awaitAnimations(PaywallAnimationState state) {
        C0(state, null);
    }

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
