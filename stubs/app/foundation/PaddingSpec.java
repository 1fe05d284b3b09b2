// Stand-in for Compose foundation's PaddingValues under the name app.foundation.PaddingSpec (AAR-only): the same fixed
// padding as spacing.PaddingSpec (start, top, end and bottom in dp), under the name these callers import.
package app.foundation;

public final class PaddingSpec extends spacing.PaddingSpec {
    public PaddingSpec(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
