package app.uri

import uri.ContentUri

/** Options for showing URIs: whether the user may share them and open them in another app. */
data class UriOptions(@JvmField val allowShare: Boolean, @JvmField val allowOpenExternal: Boolean)

/** The options a preview uses when the caller gives none: sharing and opening elsewhere allowed. */
@JvmField
val DefaultUriOptions = UriOptions(allowShare = true, allowOpenExternal = true)

/** The URIs a preview shows, in order, and how. */
data class UriRequest(val uris: List<ContentUri>, val options: UriOptions)
