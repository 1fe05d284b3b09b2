package iy

import com.google.gson.annotations.SerializedName

/**
 * A help centre collection as the API gives it: a its icon address (empty without one), b its id, c its title, d its
 * summary, e how many articles it holds.
 */
data class c_2(
    @JvmField @SerializedName("icon_url") val a: String,
    @JvmField @SerializedName("id") val b: String,
    @JvmField @SerializedName("title") val c: String,
    @JvmField @SerializedName("summary") val d: String?,
    @JvmField @SerializedName("article_count") val e: Int,
)
