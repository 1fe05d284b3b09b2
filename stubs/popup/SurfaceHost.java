// Stand-in for Compose UI's Popup (popup.SurfaceHost, AAR-only): no window is opened; the content composes in place.
package popup;

import kotlin.jvm.functions.Function2;

public final class SurfaceHost {
    private SurfaceHost() {
    }

    public static void show(content.ContentFactory position, kotlin.jvm.functions.Function0 onDismiss, SurfaceConfig config,
            Object content, k1.Composer composer, int changed, int defaults) {
        ((Function2) content).invoke(composer, 0);
    }
}
