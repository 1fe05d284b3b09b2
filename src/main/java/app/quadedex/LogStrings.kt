package app.quadedex

import app.billing3.ReplacementMode

/** The keys the replacement-mode serializers look a mode up by. */
object LogStrings {
    /** The store mode's name as the hybrid bridge spells it ("DEFERRED"; PurchasesHybridUtils.toReplacementMode). */
    @JvmField
    val MODE_KEY: (ReplacementMode) -> String = { it.storeMode.name }

    /** The store mode's name in lower case, as a serialized value spells it ("deferred"). */
    @JvmField
    val REPLACEMENT_KEY: (ReplacementMode) -> String = { it.storeMode.name.lowercase() }
}
