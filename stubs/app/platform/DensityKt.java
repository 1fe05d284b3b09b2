// Stand-in for Compose UI's LocalLayoutDirection under the name app.platform.DensityKt (AAR-only):
// modifierLocalLayoutDirection is the layout direction in scope, as units.DensityHolder (the hosting context's).
package app.platform;

public final class DensityKt {
    public static final k1.t_2<units.DensityHolder> modifierLocalLayoutDirection = new k1.t_2<>(
            () -> androidx.compose.ui.platform.LocalLayoutDirection.INSTANCE.getCurrent()
                    == androidx.compose.ui.unit.LayoutDirection.Rtl ? units.DensityHolder.Rtl : units.DensityHolder.Ltr);

    private DensityKt() {
    }
}
