/*
 * Names the color roles that the theme token tables point to; no color values are held here.
 */
package app.paywall3;

public enum ColorRole {
    OnPrimary,
    OnPrimaryContainer,
    OnSurface,
    Outline,
    Primary,
    Surface,
    SurfaceContainerHighest,
    ;

    private ColorRole() {
    }
}
