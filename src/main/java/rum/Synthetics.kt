package rum

/** The synthetic test a session ran under: the test and result ids, whether it was injected, and other keys kept. */
data class Synthetics(
    val test_id: String,
    val result_id: String,
    val injected: Boolean?,
    val optional: Map<Any?, Any>,
) {
    companion object {
        /** The keys read into the fields, so not kept among the others. */
        @JvmField
        val reservedKeys = arrayOf("test_id", "result_id", "injected")
    }
}
