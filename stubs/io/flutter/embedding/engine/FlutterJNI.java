// Stand-in for the Flutter engine's FlutterJNI: no native engine is attached here.
package io.flutter.embedding.engine;

public class FlutterJNI {
    /** Without a native engine there is no surface control. */
    public boolean IsSurfaceControlEnabled() {
        return false;
    }

    /** Semantics actions go to the native engine; with none attached they are dropped. */
    public void dispatchSemanticsAction(int virtualViewId, io.flutter.view.f_2 action) {
    }

    public void dispatchSemanticsAction(int virtualViewId, io.flutter.view.f_2 action, Object args) {
    }
}
