package pipeline

/** A closed batch: when it was closed (ms) and how many events it holds. */
class BatchInfo(val closedAt: Long, val eventsCount: Long)
