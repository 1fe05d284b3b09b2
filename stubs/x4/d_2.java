// Stand-in for AndroidX Core's platform LocaleList wrapper (AAR-only).
package x4;

import android.os.LocaleList;

public final class d_2 {
    public final LocaleList a;

    public d_2(Object localeList) {
        this.a = (LocaleList) localeList;
    }
}
