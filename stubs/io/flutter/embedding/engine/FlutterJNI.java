// Stand-in for the Flutter engine's FlutterJNI: no native engine is attached here.
package io.flutter.embedding.engine;

public class FlutterJNI {
    /** Without a native engine there is no surface control. */
    public boolean IsSurfaceControlEnabled() {
        return false;
    }
}
