// Stand-in for Material 3's clock dial colours under the name app.ui4.WheelColors (AAR-only): the selector and hand
// (indicatorColor) and the marker on the selected number (markerColor), ARGB longs.
package app.ui4;

public class WheelColors {
    public final long indicatorColor;
    public final long markerColor;

    public WheelColors(long indicatorColor, long markerColor) {
        this.indicatorColor = indicatorColor;
        this.markerColor = markerColor;
    }
}
