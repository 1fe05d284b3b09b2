package tv;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Receives a home widget's scheduled update and asks the named provider to redraw all its widgets.
 */
public final class i_2 extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String providerClassName = intent.getStringExtra("providerClassName");
        // Other actions, or an intent without a provider, are ignored.
        if (!"es.antonborri.home_widget.action.SCHEDULED_UPDATE".equals(intent.getAction()) || providerClassName == null) {
            return;
        }
        ComponentName provider = new ComponentName(context, providerClassName);
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(provider);
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        update.setComponent(provider);
        update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(update);
    }
}
