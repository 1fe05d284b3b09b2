package app.logging

/**
 * A map that always holds at least one entry: entry is its first (default) entry, map holds all of
 * them, entry included.
 */
class LocaleEntry<K, out V>(val entry: Map.Entry<K, V>, val map: Map<K, V>)
