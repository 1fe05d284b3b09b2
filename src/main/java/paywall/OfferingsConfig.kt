package paywall

import kotlinx.coroutines.flow.MutableStateFlow

/** What the offerings are set up with: identifiers is the set of the user's known identifiers. */
class OfferingsConfig {
    @JvmField
    val identifiers = MutableStateFlow<Set<String>>(emptySet())
}
