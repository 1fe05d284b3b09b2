/*
 * Serializable audience-to-workflow rule; a missing id decodes as null.
 */
package checkpoints

import kotlinx.serialization.Serializable

@Serializable
data class CheckpointRule(
    val id: String? = null,
    val audienceId: String,
    val workflowId: String,
)
