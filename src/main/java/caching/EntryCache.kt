package caching

/** The logging fallback's cache of entries; ElementUtils only holds one (nothing is read from it). */
class EntryCache
