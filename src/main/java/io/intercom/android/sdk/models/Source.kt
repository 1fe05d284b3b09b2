package io.intercom.android.sdk.models

/** A source an AI answer is drawn from: its type ("article" for a help-centre article), title and link. */
data class Source(val type: String = "", val title: String = "", val url: String = "")
