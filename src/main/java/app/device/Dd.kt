package app.device

import rum.DdDevice

/** The telemetry SDK's own section: the device, when it was read. */
data class Dd(val device: DdDevice?)
