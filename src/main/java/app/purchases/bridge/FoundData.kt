package app.purchases.bridge

/**
 * What a DataFinder hands back for a binding key: the value bound under it.
 */
class FoundData(@JvmField val value: Any?)
