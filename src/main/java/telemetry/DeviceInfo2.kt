package telemetry

/**
 * The device an event was recorded on, as its JSON gives it: type (one of the device type codes), name, model, brand,
 * architecture, locale and locales, time zone, battery, power saving, brightness, CPUs and RAM; each may be missing.
 */
data class DeviceInfo2(
    val type: Int,
    val name: String?,
    val model: String?,
    val brand: String?,
    val architecture: String?,
    val locale: String?,
    val locales: List<String>?,
    val timeZone: String?,
    val batteryLevel: Number?,
    val powerSavingMode: Boolean?,
    val brightnessLevel: Number?,
    val logicalCpuCount: Number?,
    val totalRam: Number?,
    val isLowRam: Boolean?,
)
