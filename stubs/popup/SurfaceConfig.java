// Stand-in for Compose UI's PopupProperties (popup.SurfaceConfig, AAR-only): focusable, secure policy, clipping, flags.
package popup;

public final class SurfaceConfig {
    public final boolean focusable;
    public final SurfaceMode mode;
    public final boolean clippingEnabled;
    public final int flags;

    public SurfaceConfig(boolean focusable, SurfaceMode mode, boolean clippingEnabled, int flags) {
        this.focusable = focusable;
        this.mode = mode;
        this.clippingEnabled = clippingEnabled;
        this.flags = flags;
    }
}
