package a

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

// Opens what a push points to.
object a_2 {
    // A pending intent for intent, or for the app's launch screen without one, carrying extras; requestCode tells
    // pushes with different links apart.
    @JvmStatic
    fun b(context: Context, requestCode: Int?, intent: Intent?, extras: Bundle): PendingIntent {
        val target = intent ?: context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        target.putExtras(extras)
        return PendingIntent.getActivity(
            context,
            requestCode ?: 0,
            target,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }
}
