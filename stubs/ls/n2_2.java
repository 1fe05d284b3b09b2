// Stand-in for the purchases SDK's paywall components (obfuscated name ls.n2_2, AAR-only): a the image URIs its
// components show, b the ids of other assets (videos, fonts) they need.
package ls;

import android.net.Uri;

import java.util.List;

public final class n2_2 {
    public final List<Uri> a;
    public final List<String> b;

    public n2_2(List<Uri> images, List<String> assetIds) {
        this.a = images;
        this.b = assetIds;
    }
}
