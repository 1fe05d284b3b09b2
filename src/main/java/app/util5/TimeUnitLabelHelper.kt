package app.util5

import app.billing3.TimeSpan
import app.paywall.TimeUnitLabel

/** The text keys for a billing period, by its unit ("DAY", "WEEK", "MONTH", "YEAR"); an unknown unit has none. */
object TimeUnitLabelHelper {
    /** The unit's singular name, e.g. "month". */
    @JvmStatic
    fun singularLabel(span: TimeSpan): TimeUnitLabel? = when (span.unit) {
        "DAY" -> TimeUnitLabel.DAY
        "WEEK" -> TimeUnitLabel.WEEK
        "MONTH" -> TimeUnitLabel.MONTH
        "YEAR" -> TimeUnitLabel.YEAR
        else -> null
    }

    /** The unit's short name, e.g. "mo". */
    @JvmStatic
    fun singularShortLabel(span: TimeSpan): TimeUnitLabel? = when (span.unit) {
        "DAY" -> TimeUnitLabel.DAY_SHORT
        "WEEK" -> TimeUnitLabel.WEEK_SHORT
        "MONTH" -> TimeUnitLabel.MONTH_SHORT
        "YEAR" -> TimeUnitLabel.YEAR_SHORT
        else -> null
    }

    /**
     * The count template for the period's value in its plural category: 0 zero, 1 one, 2 two, 3-4 few, 5-10 many, any
     * other value (or an unknown unit, counted in days) other.
     */
    @JvmStatic
    fun pluralLabel(span: TimeSpan): TimeUnitLabel {
        val category = when (span.value) {
            0 -> "ZERO"
            1 -> "ONE"
            2 -> "TWO"
            in 3..4 -> "FEW"
            in 5..10 -> "MANY"
            else -> "OTHER"
        }
        val unit = if (span.unit in setOf("DAY", "WEEK", "MONTH", "YEAR")) span.unit else return TimeUnitLabel.NUM_DAY_OTHER
        return TimeUnitLabel.valueOf("NUM_${unit}_$category")
    }
}
