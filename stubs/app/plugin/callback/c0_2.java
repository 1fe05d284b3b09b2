// Stand-in for the media library's RTSP media track (AAR-only) under the name the code calls: session (a), media
// description (b) and uri (c).
package app.plugin.callback;

import android.net.Uri;

public final class c0_2 {
    public final a8.r_2 a;
    public final a8.c_2 b;
    public final Uri c;

    public c0_2(a8.r_2 session, a8.c_2 media, Uri uri) {
        this.a = session;
        this.b = media;
        this.c = uri;
    }
}
