package evaluation

/** What rules are matched against besides window and offers: the package's id and the variables by name. */
class EvaluationContext(@JvmField val packageId: String?, @JvmField val variables: Map<String, Any?>)
