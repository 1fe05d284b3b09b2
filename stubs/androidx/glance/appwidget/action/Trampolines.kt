// Stand-in for Glance's action trampolines (AAR-only): the activities and receiver a widget click goes through. Plain:
// each ends at once.
package androidx.glance.appwidget.action

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

open class ActionTrampolineActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}

open class InvisibleActionTrampolineActivity : ActionTrampolineActivity()

open class ActionCallbackBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
