package app.formatting

import android.icu.util.MeasureUnit

/** The measure unit of a billing period's unit name ("DAY", "WEEK", "MONTH", "YEAR"). */
fun toMeasureUnit(unit: String): MeasureUnit = when (unit) {
    "DAY" -> MeasureUnit.DAY
    "WEEK" -> MeasureUnit.WEEK
    "MONTH" -> MeasureUnit.MONTH
    "YEAR" -> MeasureUnit.YEAR
    else -> throw IllegalArgumentException("Unknown period unit $unit")
}
