package core;

/**
 * Holds one object for a kind-switched handler; kind 8 holds the activity the file viewer channel
 * opens files from.
 */
public final class CoreWrapper {
    public final Object activity;
    public final int kind;

    public CoreWrapper(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
