package app.paywall

/** A paywall's period texts in one language, by key; a template holds %d (or %s) for the count. */
class LocalizedStrings : HashMap<TimeUnitLabel, String>()
