package xt

/** A screen state that holds the loaded configuration. */
open class ConfigHolder(@JvmField val config: Any?)
