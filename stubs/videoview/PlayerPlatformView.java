// Stand-in for the video_player plug-in's platform view (outside plug-in): a plain view for a player.
package videoview;

import android.content.Context;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import io.flutter.plugin.platform.PlatformView;

public class PlayerPlatformView implements PlatformView {
    public final View view;
    public final ExoPlayer exoPlayer;

    public PlayerPlatformView(Context context, ExoPlayer exoPlayer) {
        this.view = new View(context);
        this.exoPlayer = exoPlayer;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void dispose() {
    }
}
