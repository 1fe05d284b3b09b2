package purchases

/** What a store product is: a subscription, a one-time purchase, or not known. */
enum class ProductType { SUBS, INAPP, UNKNOWN }
