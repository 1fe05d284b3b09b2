// Stand-in for Compose UI's node constructor and property setters under the name uinode.UiNodeSetters (AAR-only): the
// same objects as z2.g_2.
package uinode;

public final class UiNodeSetters {
    public static final z2.f_2 nodeFactory = z2.g_2.b;
    public static final z2.e_2 setModifier = z2.g_2.d;
    public static final z2.e_2 setCompositionLocalMap = z2.g_2.e;
    public static final z2.e_2 setMeasurePolicy = z2.g_2.f;
    public static final z2.e_2 setCompositeKeyHash = z2.g_2.g;
    public static final z2.d_2 applyOnAttach = z2.g_2.h;

    private UiNodeSetters() {
    }
}
