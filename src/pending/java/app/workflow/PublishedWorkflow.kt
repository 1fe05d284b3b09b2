package app.workflow

import serialization.Serializable

/**
 * A published workflow.
 *
 * @property id Workflow identifier.
 * @property displayName Human-readable workflow name.
 * @property initialStepId Identifier of the entry point step.
 * @property steps Map of step ID to [StepKey].
 * @property screens Map of screen ID to [WorkflowScreen].
 * @property metadata Key-value metadata; empty by default.
 * @property hash Optional content hash.
 * @property singleStepFallbackId Optional identifier of a single-step fallback.
 */
@Serializable
data class PublishedWorkflow(
    val id: String,
    val displayName: String,
    val initialStepId: String,
    val steps: Map<String, StepKey>,
    val screens: Map<String, WorkflowScreen>,
    val metadata: Map<String, String> = emptyMap(),
    val hash: String? = null,
    val singleStepFallbackId: String? = null,
)
