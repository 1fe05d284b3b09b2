package localattrs

/** The keys of the SDK's local metric attributes: 1 the creation sample rate, 2 the report sample rate. */
object AttributeKeys {
    @JvmStatic
    fun keyFor(kind: Int): String = when (kind) {
        1 -> "local.creation_sample_rate"
        2 -> "local.report_sample_rate"
        else -> throw IllegalArgumentException("unknown attribute key $kind")
    }
}
