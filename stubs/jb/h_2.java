// Stand-in for AndroidX Window's WindowLayoutInfo (obfuscated name jb.h_2, AAR-only): a the display features (folds,
// hinges) of a window; none off a device.
package jb;

import java.util.List;

public final class h_2 {
    public final List<Object> a;

    public h_2(List<Object> displayFeatures) {
        this.a = displayFeatures;
    }
}
