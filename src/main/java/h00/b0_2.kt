package h00

import android.app.Activity
import android.content.Context
import android.content.Intent
import io.intercom.android.sdk.m5.IntercomRootActivity

// Builds the intents that open a conversation in the messenger.
object b0_2 {
    const val EXTRA_CONVERSATION_ID = "conversation_id"
    const val EXTRA_INITIAL_MESSAGE = "initial_message"
    const val EXTRA_LAUNCHED_PROGRAMMATICALLY = "launched_programmatically"
    const val EXTRA_ARTICLE_ID = "article_id"
    const val EXTRA_ARTICLE_TITLE = "article_title"

    // An intent for activityClass carrying args; flags, when given, are added to it.
    @JvmStatic
    fun e(context: Context, args: r_2, activityClass: Class<*>, flags: Int?): Intent {
        val intent = Intent(context, activityClass)
            .putExtra(EXTRA_CONVERSATION_ID, args.a)
            .putExtra(EXTRA_INITIAL_MESSAGE, args.b)
            .putExtra(EXTRA_LAUNCHED_PROGRAMMATICALLY, args.c)
            .putExtra(EXTRA_ARTICLE_ID, args.d)
            .putExtra(EXTRA_ARTICLE_TITLE, args.e)
        if (flags != null) {
            intent.addFlags(flags)
        }
        return intent
    }

    // An intent for the messenger's root screen, started from activity.
    @JvmStatic
    fun f(activity: Activity, args: r_2): Intent = e(activity, args, IntercomRootActivity::class.java, null)

    // Pops nav back to route (the start when null), the route itself too when inclusive; mask marks the defaulted
    // arguments (2 route, 4 inclusive). True when anything was popped.
    @JvmStatic
    fun m(nav: y9.v, route: String?, inclusive: Boolean, mask: Int): Boolean {
        val target = if (mask and 2 != 0) null else route
        val drop = if (mask and 4 != 0) false else inclusive
        val index = if (target == null) 0 else nav.backStack.lastIndexOf(target)
        if (index < 0) return false
        val keep = if (drop) index else index + 1
        var popped = false
        while (nav.backStack.size > keep) {
            nav.backStack.removeAt(nav.backStack.size - 1)
            popped = true
        }
        return popped
    }
}
