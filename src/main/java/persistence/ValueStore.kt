package persistence

/** The logging fallback's store of values; ElementUtils only holds one (nothing is read from it). */
class ValueStore
