package app.billing3

import android.os.Parcel
import android.os.Parcelable

/**
 * A billing period: value units of unit ("DAY", "WEEK", "MONTH", "YEAR"), as the ISO 8601 period
 * iso8601 names it (for example 1 MONTH is "P1M").
 */
data class TimeSpan(val value: Int, val unit: String, val iso8601: String) : Parcelable {
    // The period's length in months, counting a month as 30 days (P1W gives 7/30, P1Y gives 12).
    fun months(): Double = when (unit) {
        "DAY" -> value / 30.0
        "WEEK" -> value * 7 / 30.0
        "MONTH" -> value.toDouble()
        "YEAR" -> value * 12.0
        else -> 0.0
    }

    /** The span in days (a month counted as 30 days, a year as 365). */
    fun primaryCount(): Double = when (unit) {
        "DAY" -> value.toDouble()
        "WEEK" -> value * 7.0
        "MONTH" -> value * 30.0
        "YEAR" -> value * 365.0
        else -> 0.0
    }

    /** The span in weeks. */
    fun secondaryCount(): Double = primaryCount() / 7.0

    /** The span in months. */
    fun tertiaryCount(): Double = months()

    /** The span in years. */
    fun quaternaryCount(): Double = months() / 12.0

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
        dest.writeString(unit)
        dest.writeString(iso8601)
    }
}
