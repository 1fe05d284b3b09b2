package io.intercom.android.sdk.models

import com.google.gson.annotations.SerializedName

/**
 * A source an AI answer cites inline: the id of the data entity it comes from (its placeholder in
 * the text), its number among the answer's sources, and the link it points at.
 */
data class InlineSource(
    @SerializedName("data_entity_id") val dataEntityId: String = "",
    @SerializedName("data_source_index") val dataSourceIndex: Int = 0,
    val href: String = "",
)
