package app.error

/** A checked action code: what it is for and what it carries. */
class ActionCodeResult(@JvmField val operation: ActionCode, @JvmField val info: ActionCodeInfo)
