/*
 * Merges web view partials, where the other partial's enabled flag wins when it is non-null.
 */
package presentation

import app.partial.WebViewConfig

data class PresentedWebViewPartial(
    val partial: WebViewConfig,
) : PresentedPartial {
    override fun merge(other: PresentedPartial?): PresentedPartial {
        // A null other keeps this enabled value, and any other partial type fails this cast.
        val o = other as PresentedWebViewPartial?
        val op = o?.partial
        return PresentedWebViewPartial(partial = WebViewConfig(enabled = op?.enabled ?: partial.enabled))
    }
}
