package app.workflow

import serialization.Serializable

/**
 * Trigger that can invoke a workflow.
 *
 * @property name Display name for the trigger.
 * @property type The trigger type.
 * @property actionId Identifier of the action.
 * @property componentId Identifier of the component.
 */
@Serializable
data class WorkflowTrigger(
    val name: String,
    val type: Logger2,
    val actionId: String,
    val componentId: String,
)
