package io.intercom.android.sdk.models

import com.google.gson.annotations.SerializedName

/** Where the messenger opens; null when the workspace set nothing (home). */
data class OpenConfig(@SerializedName("open_to") val openTo: OpenToSpace? = null)
