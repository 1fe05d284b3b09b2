// Stand-in for the media library's RTSP client (AAR-only) under the name the code calls: its listener (a), uri (h),
// whether tracks were made (p), state (o), whether a request is in flight (r) and pending seek (s); I plays from a time.
package a8;

import android.net.Uri;

public final class q {
    public final t_2 a;
    public final Uri h;
    public boolean p;
    public int o = -1;
    public boolean r;
    public long s = -9223372036854775807L;
    public long playFromUs = -9223372036854775807L;

    public q(t_2 listener, Uri uri) {
        this.a = listener;
        this.h = uri;
    }

    public void I(long startPositionUs) {
        playFromUs = startPositionUs;
    }
}
