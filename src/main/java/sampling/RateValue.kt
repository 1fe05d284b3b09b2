package sampling

/**
 * A sample rate in percent. kind 0 only holds it; kinds 1 and 2 are the warning texts for a rate
 * below 0 (clamped to 0) and above 100 (clamped to 100).
 */
class RateValue(@JvmField val rate: Float, @JvmField val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        1 -> "Sample rate $rate is below 0; 0 is used instead."
        2 -> "Sample rate $rate is above 100; 100 is used instead."
        else -> rate.toString()
    }
}
