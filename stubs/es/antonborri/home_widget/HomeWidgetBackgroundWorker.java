// Stand-in for the home widget Flutter plug-in's background worker (AAR-only): h its context; j the engine its Dart
// callbacks run in (none while no callback ran).
package es.antonborri.home_widget;

import android.content.Context;

public class HomeWidgetBackgroundWorker {
    public static wv.c_2 j;

    public final Context h;

    public HomeWidgetBackgroundWorker(Context h) {
        this.h = h;
    }
}
