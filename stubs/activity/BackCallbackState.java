// Stand-in for AndroidX Activity Compose's back-handler state (AAR-only): the call site's key and the back owner it was made for.
package activity;

public final class BackCallbackState {
    public final long keyHash;
    public final Object owner;

    public BackCallbackState(long keyHash, Object owner) {
        this.keyHash = keyHash;
        this.owner = owner;
    }
}
