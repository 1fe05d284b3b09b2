// Stand-in for Glance app-widget's GlanceAppWidgetReceiver (obfuscated name l6.w_2, AAR-only): the app-widget receiver
// base whose subclasses can publish widget previews.
package l6;

import android.appwidget.AppWidgetProvider;

public abstract class w_2 extends AppWidgetProvider {
}
