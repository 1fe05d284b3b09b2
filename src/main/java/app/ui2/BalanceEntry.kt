package app.ui2

/** A virtual currency balance: the currency's name and how much of it there is. */
class BalanceEntry(@JvmField val name: String, @JvmField val count: Int)
