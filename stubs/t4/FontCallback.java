// Stand-in for AndroidX Core's font callback (t4.FontCallback, AAR-only): told the typeface once a requested font is
// loaded.
package t4;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void applyTypeface(Typeface typeface);
}
