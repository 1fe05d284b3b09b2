/*
 * Turns one of four static FlutterUnityWidgetController routines into a Runnable, chosen by an
 * integer kind, so one class can be posted for any of them.
 */
package com.bramerex.plugin.flutter_unity_widget;

public final class ControllerRunnable implements Runnable {
    public final int kind;
    public final FlutterUnityWidgetController controller;

    public ControllerRunnable(FlutterUnityWidgetController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 select action, update and refresh; any other value, negatives included,
        // runs cleanup.
        switch (this.kind) {
            case 0:
                FlutterUnityWidgetController.runMainThreadAction(controller);
                return;
            case 1:
                FlutterUnityWidgetController.runMainThreadUpdate(controller);
                return;
            case 2:
                FlutterUnityWidgetController.runMainThreadRefresh(controller);
                return;
            default:
                FlutterUnityWidgetController.runMainThreadCleanup(controller);
                return;
        }
    }
}
