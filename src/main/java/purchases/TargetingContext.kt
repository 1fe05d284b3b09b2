package purchases

/** Why an offering was shown: the targeting revision and the rule that picked it. */
data class TargetingContext(val revision: Int, val ruleId: String)
