package app.identifiers

/** One identifier value; null when unknown. */
class Identifier(@JvmField val value: String?)

/** A group of identifiers: its own value and named entries. */
class IdentifierGroup(@JvmField val value: String?, @JvmField val entries: Map<String, String?>)

/** The identifiers known for a user or device: a primary one and a group. */
class IdentifierSet(@JvmField val primary: Identifier?, @JvmField val group: IdentifierGroup?)
