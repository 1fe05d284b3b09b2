// Stand-in for the video_player plug-in's message codec (outside plug-in): passes creation params through as they are.
package video;

import io.flutter.plugin.common.MessageCodec;


public final class PlayerCodecs {
    private PlayerCodecs() {
    }

    public static MessageCodec<Object> codec() {
        return codec.DefaultCodec.INSTANCE;
    }
}
