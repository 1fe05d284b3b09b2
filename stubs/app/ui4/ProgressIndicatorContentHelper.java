// Stand-in for Compose Material3's LinearProgressIndicator under the name app.ui4.ProgressIndicatorContentHelper
// (AAR-only renderer): draws nothing here.
package app.ui4;

public final class ProgressIndicatorContentHelper {
    private ProgressIndicatorContentHelper() {
    }

    public static void ProgressIndicator(kotlin.jvm.functions.Function0 progress, app.layout.Modifier2 modifier, long color,
            long trackColor, int strokeCap, float gapSize, kotlin.jvm.functions.Function1 drawStopIndicator,
            k1.Composer composer, int changed) {
    }
}
