package app.collections

import app.result2.Attribute2

object ListHelpers {
    /** The pairs as a map in their order; a later key replaces an earlier one. */
    @JvmStatic
    fun pairsToMap(pairs: Array<Attribute2>): Map<String, Any?> = pairs.associateTo(LinkedHashMap()) { (it.first as String) to it.second }
}
