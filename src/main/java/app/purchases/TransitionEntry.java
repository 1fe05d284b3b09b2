package app.purchases;

import app.navigation.AnimationCallback;

/** A screen taking part in a transition, with the callbacks that give its enter and exit transitions (either may be null). */
public final class TransitionEntry {
    private final AnimationCallback enter;
    private final AnimationCallback exit;

    public TransitionEntry(AnimationCallback enter, AnimationCallback exit) {
        this.enter = enter;
        this.exit = exit;
    }

    public Object enterCallback() {
        return enter;
    }

    public Object exitCallback() {
        return exit;
    }
}
