package rum

/**
 * The synthetics test a RUM session ran under: the test and result ids, whether the SDK was injected (null when not
 * said), and any other properties sent with them. reservedKeys are the keys that are not such properties.
 */
class SyntheticsResult(
    @JvmField val testId: String,
    @JvmField val resultId: String,
    @JvmField val injected: Boolean?,
    @JvmField val additionalProperties: Map<String, Any?>,
) {
    companion object {
        @JvmField
        val reservedKeys = arrayOf("test_id", "result_id", "injected")
    }
}
