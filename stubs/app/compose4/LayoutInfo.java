// Stand-in for Compose UI's LayoutCoordinates under the name app.compose4.LayoutInfo (AAR-only): a placed layout's size.
package app.compose4;

public interface LayoutInfo {
    long getSize();
}
