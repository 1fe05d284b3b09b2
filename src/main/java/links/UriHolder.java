package links;

import android.net.Uri;

/** Last link Uri handed to the app; null until one arrives. */
public final class UriHolder {
    public static Uri uri;
}
