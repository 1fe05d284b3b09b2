package pagedata

/** A load of the given kind that changed the list. */
class LoadUpdate(@JvmField val kind: LoadKind) : LoadEvent()
