package finders

import app.purchases.bridge.FoundData
import keys.BindingKey

/**
 * Looks up the first binding that matches a key; null when none does.
 */
interface DataFinder {
    fun findFirstMatch(key: BindingKey): FoundData?
}
