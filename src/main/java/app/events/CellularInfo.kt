package app.events

/** The cellular network an event was recorded on: the same value as telephony.CellularInfo. */
typealias CellularInfo = telephony.CellularInfo
