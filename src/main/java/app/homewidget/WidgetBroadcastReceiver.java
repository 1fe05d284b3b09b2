/*
 * Abstract BroadcastReceiver subclass that adds no members of its own.
 */
package app.homewidget;

import android.content.BroadcastReceiver;

public abstract class WidgetBroadcastReceiver extends BroadcastReceiver {
}
