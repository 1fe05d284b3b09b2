// Stand-in for Compose foundation's padding modifier under the name arrange.PaddingModifier (AAR-only): pad is
// j0.c_2's padding(start, top, end, bottom) with the original call's default mask.
package arrange;

public final class PaddingModifier {
    private PaddingModifier() {
    }

    public static a2.q pad(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom,
            int defaults) {
        return j0.c_2.D(modifier, start, top, end, bottom, defaults);
    }
}
