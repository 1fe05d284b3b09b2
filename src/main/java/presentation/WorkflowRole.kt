package presentation

/** The part a workflow's header step plays in how the workflow is shown. */
interface WorkflowRole
