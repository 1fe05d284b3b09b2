package app.avatar.profile

/**
 * Holds one shared instance (a context, a callback target) handed around untyped.
 */
class InstanceHolder(@JvmField val value: Any?)
