package app.workflow

/** The details a workflow step carries for an offer (what the step shows for the product). */
interface StepConfig
