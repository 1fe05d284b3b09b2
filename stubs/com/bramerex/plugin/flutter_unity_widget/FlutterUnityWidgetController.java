// Stand-in for the Flutter Unity widget plug-in's controller (Unity is a host program that isn't here): no Unity player
// runs, so its main-thread steps have nothing to act on; a frame callback still runs its runnable.
package com.bramerex.plugin.flutter_unity_widget;

public class FlutterUnityWidgetController {
    public static void runMainThreadAction(FlutterUnityWidgetController controller) {
    }

    public static void runMainThreadUpdate(FlutterUnityWidgetController controller) {
    }

    public static void runMainThreadRefresh(FlutterUnityWidgetController controller) {
    }

    public static void runMainThreadCleanup(FlutterUnityWidgetController controller) {
    }

    public static void dispatchFrame(Runnable runnable, long frameTimeNanos) {
        runnable.run();
    }
}
