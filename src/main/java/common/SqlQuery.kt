package common

/** A SQL text with its bind arguments (none by default); kind tells the callers' uses apart. */
class SqlQuery @JvmOverloads constructor(@JvmField val sql: String, @JvmField val kind: Int, @JvmField val args: Array<String?> = arrayOf())
