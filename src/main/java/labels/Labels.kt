package labels

import store.Transaction

/** The labels an event about a store transaction carries. */
object Labels {
    /** The transaction's identifier, null until the store gives one. */
    @JvmStatic
    fun of(transaction: Transaction): Map<String, Any?> = mapOf("identifier" to transaction.identifier)
}
