// Stand-in for the video_player plug-in (outside plug-in): its players by id.
package videohost;

import android.util.LongSparseArray;

public class PlayerHost {
    public final LongSparseArray<video.VideoPlayback> players = new LongSparseArray<>();
}
