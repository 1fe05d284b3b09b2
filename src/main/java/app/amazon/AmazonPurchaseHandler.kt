package app.amazon

/** Handles Amazon Appstore purchases for the purchases layer (the Appstore is not reachable here). */
class AmazonPurchaseHandler
