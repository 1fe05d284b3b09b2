/*
 * Holds one Listener reference, fixed at construction, with no behavior.
 */
package app.buffer;

public final class CallbackWrapper {

    public final Listener callback;

    public CallbackWrapper(Listener callback) {
        this.callback = callback;
    }

}
