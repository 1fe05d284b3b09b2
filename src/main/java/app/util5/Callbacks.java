package app.util5;

import app.navigation.AnimationCallback;

/** Helpers for optional callbacks. */
public final class Callbacks {
    private Callbacks() {
    }

    /** The callback's answer, or fallback when there is no callback. */
    public static Object invokeOrDefault(AnimationCallback callback, Object fallback) {
        return callback == null ? fallback : callback.invoke();
    }
}
