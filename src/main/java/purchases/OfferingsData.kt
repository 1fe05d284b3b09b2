package purchases

/** The offerings a store call returned: the current one's id and every offering's package ids by offering id. */
data class OfferingsData(@JvmField val currentId: String?, @JvmField val packages: Map<String, List<String>>)
