package icons;

import android.graphics.drawable.Icon;
import android.net.Uri;

/** Reads an Icon's resource id, package, type and uri through the platform calls of API 28 and above. */
public final class IconApi28 {
    private IconApi28() {
    }

    public static int getResId(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static String getResPackage(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    public static int getType(Object icon) {
        return ((Icon) icon).getType();
    }

    public static Uri getUri(Object icon) {
        return ((Icon) icon).getUri();
    }
}
