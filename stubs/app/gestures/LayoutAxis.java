// Stand-in for Compose foundation's Orientation under the name app.gestures.LayoutAxis (AAR-only).
package app.gestures;

public enum LayoutAxis {
    Vertical,
    Horizontal
}
