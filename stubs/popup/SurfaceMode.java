// Stand-in for Compose UI's popup secure-flag policy (popup.SurfaceMode, AAR-only).
package popup;

public enum SurfaceMode {
    Inherit,
    SecureOn,
    SecureOff
}
