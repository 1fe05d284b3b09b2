package state

import handlers.CompositeHandler

/**
 * Owns a store through handler, whose target is the StateStore.
 */
class StateOwner(@JvmField val handler: CompositeHandler)
