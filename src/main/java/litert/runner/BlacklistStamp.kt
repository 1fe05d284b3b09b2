package litert.runner

/**
 * The stamp stored with the accelerator blacklist: "schema|app version|OS build fingerprint".
 * Group 1 is the schema, group 2 the app version and group 3 the fingerprint (which may itself
 * hold "|").
 */
object BlacklistStamp {
    @JvmField
    val PATTERN = Regex("""(\d+)\|([^|]*)\|(.*)""")
}
