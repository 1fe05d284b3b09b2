package app.billing3

/** A price read from a price text: its amount in hundredths of the currency unit. */
class PeriodInfo(@JvmField val amount: Long)

object BillingLookup {
    private val NUMBER = Regex("\\d[\\d.,]*")

    /**
     * The price a price text shows ("€9.99", "9,99 €", "$1,200"): its first number, where a point or comma followed by
     * one or two last digits marks the decimals and any other point or comma groups thousands; null when the text
     * holds no number.
     */
    @JvmStatic
    fun parse(text: String?): PeriodInfo? {
        val number = NUMBER.find(text ?: return null)?.value?.trimEnd('.', ',') ?: return null
        val last = number.indexOfLast { it == '.' || it == ',' }
        val decimals = if (last >= 0 && number.length - last - 1 in 1..2) number.substring(last + 1) else ""
        val whole = (if (decimals.isEmpty()) number else number.substring(0, last)).filter { it.isDigit() }
        return PeriodInfo(whole.toLong() * 100 + decimals.padEnd(2, '0').toLong())
    }
}
