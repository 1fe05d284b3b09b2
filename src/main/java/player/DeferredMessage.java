package player;

/** A value handed to the player's thread later, in a posted message. */
public final class DeferredMessage {
    public final int value;

    public DeferredMessage(int value) {
        this.value = value;
    }
}
