// Stand-in for the Flutter engine's SystemUiOverlay (platform channel) under the name the code calls: a is the name
// Dart sends.
package fw;

public enum e_2 {
    TOP_OVERLAYS("SystemUiOverlay.top"),
    BOTTOM_OVERLAYS("SystemUiOverlay.bottom");

    public final String a;

    e_2(String name) {
        this.a = name;
    }
}
