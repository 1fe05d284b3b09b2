package player;

import analytics.EventCollector;
import updates.PendingUpdateQueue;

/** The players by index (players), where their analytics events go (eventCollector) and their pending updates. */
public final class PlayerHolder {
    /** A player that can go back to its idle state. */
    public interface Resettable {
        void reset();
    }

    /** One slot: the player at an index. */
    public static final class Slot {
        public final Resettable player;

        public Slot(Resettable player) {
            this.player = player;
        }
    }

    public final Slot[] players;
    public final EventCollector eventCollector;
    public final PendingUpdateQueue updateQueue;

    public PlayerHolder(Slot[] players, EventCollector eventCollector, PendingUpdateQueue updateQueue) {
        this.players = players;
        this.eventCollector = eventCollector;
        this.updateQueue = updateQueue;
    }
}
