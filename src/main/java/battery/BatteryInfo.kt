/*
 * Pairs a nullable battery level and low power flag as a Value.
 */
package battery

import values.Value

internal data class BatteryInfo(
  val batteryLevel: Float?,
  val lowPowerMode: Boolean?
) : Value
