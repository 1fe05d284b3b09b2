package telephony

/** A device's cellular connection: technology (e.g. "LTE") and carrier name, null when not known. */
data class CellularInfo(val technology: String?, val carrierName: String?)
