package shared

import fontsource.RemoteFontSource
import paywall.FontSpec

/** Where a font comes from. */
object FontSources {
    /** A RemoteFontSource for an http(s) address; null for anything else. */
    @JvmStatic
    fun sourceOf(spec: FontSpec): Any? {
        val url = spec.url
        return if (url.startsWith("https://") || url.startsWith("http://")) RemoteFontSource(url) else null
    }
}
