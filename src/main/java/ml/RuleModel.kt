package ml

/**
 * A model built from named weight tensors. The weights file may name a weight by an older name:
 * [keyMapping] gives the name the model uses for it (a name missing from the mapping is kept).
 * Every weight in [requiredWeights] must be present and non-null, else building fails.
 */
class RuleModel(val weights: Map<String, Tensor?>) {
    init {
        for (name in requiredWeights) {
            requireNotNull(weights[name]) { "Missing weight $name" }
        }
    }

    companion object {
        @JvmField
        val keyMapping: Map<String, String?> = HashMap()

        @JvmField
        val requiredWeights: List<String> = emptyList()
    }
}
