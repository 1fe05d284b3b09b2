package webredemption

/** A web purchase to redeem in the app: the token its link carries. */
data class WebPurchaseRedemption(val redemptionToken: String)
