package support

/** Where a record's values come from (its name in logs). */
class Source(val name: String)
