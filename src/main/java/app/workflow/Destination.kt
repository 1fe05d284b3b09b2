package app.workflow

/** A screen a workflow can go to. */
interface Destination
