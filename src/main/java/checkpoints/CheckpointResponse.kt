/*
 * Serializable wrapper for checkpoint rules; a missing rules field decodes as an empty list.
 */
package checkpoints

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.revenuecat.purchases.common.checkpoints.CheckpointResponse")
data class CheckpointResponse(
    val rules: List<CheckpointRule> = emptyList(),
)
