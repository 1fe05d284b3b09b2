// Stand-in for Compose's composition locals under the name app.coroutine.ComposeLocals (AAR-only): localValue holds the
// text selection colours; localDensity the density; LOCAL_CLOCK the graphics context; viewRef the software keyboard's
// controller (none here); contextHolder the focus manager.
package app.coroutine;

public final class ComposeLocals {
    public static final k1.t_2<platform.ComposeLocalValue> localValue =
            new k1.t_2<>(() -> new platform.ComposeLocalValue(0xFF4286F4L, 0x664286F4L));

    private ComposeLocals() {
    }

    /** The density in scope: the display's, unless one is provided. */
    public static final k1.t_2<units.Dimensions> localDensity = new k1.t_2<>(() -> new units.Dimensions() {
        @Override
        public float getDensity() {
            return android.content.res.Resources.getSystem().getDisplayMetrics().density;
        }

        @Override
        public float getFontScale() {
            return android.content.res.Resources.getSystem().getConfiguration().fontScale;
        }
    });

    /** The graphics context in scope: a plain one, as nothing is drawn here. */
    public static final k1.t_2<app.sntp.SntpClock> LOCAL_CLOCK = new k1.t_2<>(() -> new app.sntp.SntpClock() {
    });

    /** The density: 1 pixel per dp, as no screen is measured here. */
    public static final k1.k2_2<app.unit.DensityHolder> densityHolder = new k1.k2_2<>(() -> () -> 1f);

    /** The software keyboard's controller: there is no keyboard here, so none. */
    public static final k1.k2_2<app.coroutine.ViewRef> viewRef = new k1.k2_2<>(() -> null);

    /** The focus manager: nothing holds focus here, so clearing it only counts. */
    public static final k1.k2_2<focus.FocusController> contextHolder = new k1.k2_2<>(focus.FocusController::new);
}
