package domain

/** Flushes the conversation screen's caches when it is told to; nothing is cached until then. */
class CacheFlusher
