// Stand-in for Glance app-widget's GlanceAppWidgetManager (obfuscated name l6.v, AAR-only): b publishes the previews
// of a receiver class; plain, there is no Glance renderer, so it answers 0 (done) when the receiver is an installed
// widget provider of this package and 1 (no such provider) otherwise.
package l6;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class v {
    private final Context context;

    public v(Context context) {
        this.context = context;
    }

    public int b(KClass<?> receiver) {
        String name = JvmClassMappingKt.getJavaClass(receiver).getName();
        for (AppWidgetProviderInfo info : AppWidgetManager.getInstance(context)
                .getInstalledProvidersForPackage(context.getPackageName(), null)) {
            if (info.provider.getClassName().equals(name)) {
                return 0;
            }
        }
        return 1;
    }
}
