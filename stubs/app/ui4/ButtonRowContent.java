// Stand-in for Compose Material3's selectable Surface under the name app.ui4.ButtonRowContent (AAR-only renderer):
// show draws nothing here.
package app.ui4;

public class ButtonRowContent {
    public void show(boolean selected, kotlin.jvm.functions.Function0 onClick, a2.q modifier, d0.v1_2 style, boolean enabled,
            h2.w0_2 shape, long color, float width, float height, u1.c_2 content, k1.g0_2 composer, int changed,
            int changedHigh) {
    }
}
