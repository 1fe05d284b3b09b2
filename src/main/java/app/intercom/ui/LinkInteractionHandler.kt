package app.intercom.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.style.URLSpan
import k3.LinkAnnotation
import k3.LinkInteractionListener

/**
 * Handles a click on a text link. Kind 0 (the only one so far): target is the URLSpan, opened in
 * the app that views its URL.
 */
class LinkInteractionHandler(private val kind: Int, private val target: Any, private val context: Context) :
    LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        val url = (target as URLSpan).url
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
