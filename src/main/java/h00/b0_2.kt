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
}
