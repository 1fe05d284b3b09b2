// Stand-in for the media player's RTP media source (AAR-only): keeps what it was made with; nothing is streamed on this
// host.
package media.source;

import android.net.Uri;

import java.util.Map;

public class RtpSource {
    public final Uri uri;
    public final int trackType;
    public final Object format;
    public final Map<String, String> headers;
    public final long startPositionUs;
    public final long durationUs;
    public final Object listener;
    public final int flags;

    public RtpSource(Uri uri, int trackType, Object format, Map<String, String> headers, long startPositionUs,
            long durationUs, Object listener, int flags) {
        this.uri = uri;
        this.trackType = trackType;
        this.format = format;
        this.headers = headers;
        this.startPositionUs = startPositionUs;
        this.durationUs = durationUs;
        this.listener = listener;
        this.flags = flags;
    }
}
