// Stand-in for the purchases SDK's component assets (obfuscated name qu.h_2, AAR-only): a the image URIs, b the ids of
// other assets.
package qu;

import java.util.List;

public final class h_2 {
    public final List a;
    public final List<String> b;

    public h_2(List images, List<String> assetIds) {
        this.a = images;
        this.b = assetIds;
    }
}
