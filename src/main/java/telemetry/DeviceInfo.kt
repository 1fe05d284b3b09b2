package telemetry

/** The device telemetry was sent from; every field may be missing. */
data class DeviceInfo(
    val architecture: String?,
    val brand: String?,
    val model: String?,
    val logicalCpuCount: Number?,
    val totalRam: Number?,
    val isLowRam: Boolean?,
)
