package app.format

/** Options for a period text: shortFormat asks for the abbreviated form (null when not set). */
class DetailHolder(@JvmField val shortFormat: Boolean? = null)
