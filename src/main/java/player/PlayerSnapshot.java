package player;

/** A view of a player taken for one call: the player it belongs to (owner). */
public final class PlayerSnapshot {
    public final PlayerHolder owner;

    public PlayerSnapshot(PlayerHolder owner) {
        this.owner = owner;
    }
}
