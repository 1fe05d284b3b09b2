package playerimpl;

import player.MediaInfo;

/** The player's callback hub: keeps the player it reports for. */
public final class PlayerCallbacks {
    /** What the callbacks read from the player when an event is dispatched. */
    public interface Player {
        MediaInfo getMediaInfo();
    }

    public final Player player;

    public PlayerCallbacks(Player player) {
        this.player = player;
    }
}
