package holders

/** The state a view holder keeps while it is bound. */
interface HolderState
