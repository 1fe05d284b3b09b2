package battery

import model.Value

/**
 * Both fields are nullable, so readers must handle a missing level or mode.
 */
internal data class BatteryInfo(
  val batteryLevel: Float?,
  val lowPowerMode: Boolean?
) : Value
