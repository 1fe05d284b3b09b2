// Stand-in for the home widget Flutter plug-in's background worker (AAR-only): h its context; j the engine its Dart
// callbacks run in (none while no callback ran); g and i its two suspend steps (resumed by app.homewidget's
// WidgetSyncContinuation and WidgetRefreshContinuation): plain, no Dart callback runs, so each ends at once.
package es.antonborri.home_widget;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class HomeWidgetBackgroundWorker {
    public static wv.c_2 j;

    public final Context h;

    public HomeWidgetBackgroundWorker(Context h) {
        this.h = h;
    }

    public Object g(Continuation<?> continuation) {
        return Unit.INSTANCE;
    }

    public Object i(Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
