package app.settings

/** A price paid, as text (e.g. "$4.99"). */
class SettingsValue(@JvmField val text: String)

/** Prices with no amount: free, or none known. */
class SettingsLiteral private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        @JvmField
        val free = SettingsLiteral("free")

        @JvmField
        val none = SettingsLiteral("none")
    }
}

/** When a subscription that does not renew ends, as text. */
class ExpiresValue(@JvmField val text: String)

/** When a subscription renews next, as text. */
class RenewalValue(@JvmField val text: String)
