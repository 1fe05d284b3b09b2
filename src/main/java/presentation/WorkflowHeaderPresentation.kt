/*
 * Pairs a workflow header step id with its workflow role.
 */
package presentation

data class WorkflowHeaderPresentation(val headerStepId: String, val role: WorkflowRole)
