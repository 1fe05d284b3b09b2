// Stand-in for the Flutter engine's DeviceOrientation (platform channel) under the name the code calls: a is the name
// Dart sends.
package fw;

public enum c_2 {
    PORTRAIT_UP("DeviceOrientation.portraitUp"),
    PORTRAIT_DOWN("DeviceOrientation.portraitDown"),
    LANDSCAPE_LEFT("DeviceOrientation.landscapeLeft"),
    LANDSCAPE_RIGHT("DeviceOrientation.landscapeRight");

    public final String a;

    c_2(String name) {
        this.a = name;
    }
}
