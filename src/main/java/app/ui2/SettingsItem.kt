package app.ui2

/** The balances a settings screen shows, by currency code. */
class SettingsItem(@JvmField val items: Map<String, BalanceEntry>)
