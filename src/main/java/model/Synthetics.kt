package model

// The synthetic-test block of an event; keys outside KNOWN_KEYS are kept as they came.
data class Synthetics(val testId: String, val resultId: String, val injected: Boolean?, val extras: Map<String, Any?>) {
    companion object {
        @JvmField
        val KNOWN_KEYS: Array<String> = arrayOf("test_id", "result_id", "injected")
    }
}
