package app.flags

/** A feature flag's state: whether it is switched off, and whether it is hidden from the user. */
class FlagState(@JvmField val disabled: Boolean?, @JvmField val hidden: Boolean)
