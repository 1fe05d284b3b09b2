package snapshots;

/** A player event queued for its listeners. */
public class PlayerEvent {
    public final int type;

    public PlayerEvent(int type) {
        this.type = type;
    }
}
