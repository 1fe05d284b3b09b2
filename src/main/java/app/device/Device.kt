package app.device

import app.device.type.DeviceType

/** The device a telemetry event was sent from; every field may be missing. */
data class Device(
    val type: DeviceType? = null,
    val name: String? = null,
    val model: String? = null,
    val brand: String? = null,
    val architecture: String? = null,
    val locale: String? = null,
    val locales: List<String>? = null,
    val timeZone: String? = null,
    val batteryLevel: Number? = null,
    val powerSavingMode: Boolean? = null,
    val brightnessLevel: Number? = null,
    val logicalCpuCount: Number? = null,
    val totalRam: Number? = null,
    val isLowRam: Boolean? = null,
)
