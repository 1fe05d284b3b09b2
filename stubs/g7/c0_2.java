// Stand-in for the media library's MediaItem (obfuscated name g7.c0_2, AAR-only): one piece of media by its URI.
package g7;

import android.net.Uri;

public final class c0_2 {
    public final Uri uri;

    private c0_2(Uri uri) {
        this.uri = uri;
    }

    /** The media item that plays the given URI. */
    public static c0_2 b(Uri uri) {
        return new c0_2(uri);
    }
}
