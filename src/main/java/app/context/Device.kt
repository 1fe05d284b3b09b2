package app.context

// The device block of an event: every field is optional.
data class Device(
    val architecture: String?,
    val brand: String?,
    val model: String?,
    val logicalCpuCount: Number?,
    val totalRam: Number?,
    val isLowRam: Boolean?,
)
