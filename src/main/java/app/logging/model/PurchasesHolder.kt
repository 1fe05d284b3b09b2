package app.logging.model

import com.revenuecat.purchases.Purchases

// The purchases client the paywall reads its offerings from.
class PurchasesHolder(@JvmField val purchases: Purchases)
