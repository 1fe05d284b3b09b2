package analytics;

import mediaload.LoadData;
import player.PlayerError;

/**
 * Collects a playback session's metrics as the player's events arrive: the error waiting to be
 * reported, the running dropped and played frame totals, and the data type of the last failed load.
 */
public class MetricsListener {
    public PlayerError pendingPlayerError;
    public int droppedFrames;
    public int playedFrames;
    /** The LoadData data type of the last load that failed with an I/O error; 0 before any. */
    public int ioErrorType;
}
