package app.billing3

/** A product a purchase is made for (a subscription or an in-app product), by its store id. */
abstract class BillingProduct {
    abstract val identifier: String
}
