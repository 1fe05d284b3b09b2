package app.core2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

/**
 * Opens a link the messenger shows. The host app's link handler, when it is a (String) -> Boolean,
 * gets the link first and keeps it when it answers true; else the link opens in a browser (in a
 * new task unless the context is an activity). A blank link is ignored. newTask forces a new task.
 */
object UrlOpener {
    @JvmStatic
    fun a(url: String?, context: Context, linkHandler: Any?, newTask: Boolean) {
        if (url.isNullOrBlank()) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        if ((linkHandler as? (String) -> Boolean)?.invoke(url) == true) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (newTask || context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w("UrlOpener", "No app can open $url")
        }
    }
}
