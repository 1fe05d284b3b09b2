package snapshots;

import java.util.ArrayDeque;

/** The player a snapshot was taken of, with the queue its events go to. */
public class PlayerSnapshot {
    public final Player player;

    public PlayerSnapshot(Player player) {
        this.player = player;
    }

    public static class Player {
        public final ArrayDeque<PlayerEvent> eventQueue = new ArrayDeque<>();
    }
}
