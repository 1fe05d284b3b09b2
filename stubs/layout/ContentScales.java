// Stand-in for Compose UI's ContentScale constants under the name layout.ContentScales (AAR-only).
package layout;

import androidx.compose.ui.layout.ContentScale;

public final class ContentScales {
    public static final ContentScale crop = ContentScale.Companion.getCrop();
    public static final ContentScale fit = ContentScale.Companion.getFit();

    private ContentScales() {
    }
}
