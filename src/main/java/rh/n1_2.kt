package rh

// The synthetic test a session ran under: the test and result ids, whether it was injected, and other keys kept.
data class n1_2(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: Boolean?,
    @JvmField val d: Map<String, Any?>,
) {
    companion object {
        /** The keys read into the fields, so not kept as extras. */
        @JvmField
        val e_3 = arrayOf("test_id", "result_id", "injected")
    }
}
