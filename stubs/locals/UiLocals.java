// Stand-in for Compose UI's LocalDensity and LocalLayoutDirection under the name locals.UiLocals (AAR-only): DENSITY is
// app.coroutine.ComposeLocals' density local; LAYOUT_DIRECTION gives left-to-right.
package locals;

public final class UiLocals {
    public static final k1.t_2<units.Dimensions> DENSITY = app.coroutine.ComposeLocals.localDensity;
    public static final k1.t_2<androidx.compose.ui.unit.LayoutDirection> LAYOUT_DIRECTION = new k1.t_2<>(
            () -> androidx.compose.ui.unit.LayoutDirection.Ltr);

    private UiLocals() {
    }
}
