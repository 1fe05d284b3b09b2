// Stand-in for the video_player plug-in's platform view creation message (outside plug-in): the player to show.
package video;

public class ViewCreationParams {
    public long playerId;
}
