package rules

import kotlinx.serialization.json.JsonPrimitive

/**
 * A condition a paywall component's rule sets before its properties apply. isConstant marks a
 * condition whose answer never changes while the paywall shows.
 */
sealed interface Condition {
    val isConstant: Boolean get() = false
}

/** The window is at least compact (always true). */
object CompactCondition : Condition

/** The window is at least medium. */
object MediumCondition : Condition

/** The window is expanded. */
object ExpandedCondition : Condition

/** More than one package carries an offer. */
object MultipleOffersCondition : Condition

/** The package has an introductory offer. */
object IntroOfferCondition : Condition

/** The package has a promotional offer. */
object PromoOfferCondition : Condition

/** The component's package is the selected one. */
object SelectedCondition : Condition

/** Never holds: a condition this version does not know. */
object NeverCondition : Condition

/** Whether there is an introductory offer, compared with value. */
data class IntroOfferFlagCondition(val operator: EqualityOperator, val value: Boolean) : Condition

/** Whether there is a promotional offer, compared with value. */
data class PromoOfferFlagCondition(val operator: EqualityOperator, val value: Boolean) : Condition

/** The current value (the context's first part) is, or is not, one of values. */
data class ValueInListCondition(val operator: ListOperator, val values: List<String>) : Condition

/** The variable named key equals, or not, value. */
data class VariableCondition(val key: String, val operator: EqualityOperator, val value: JsonPrimitive) : Condition

/** The value the resolver gives for key equals, or not, value. */
data class ResolvedValueCondition(val key: String, val operator: EqualityOperator, val value: JsonPrimitive) : Condition

/** The window width compared with value. */
data class WidthCondition(val operator: ComparisonOperator, val value: Double) : Condition

/** The window height compared with value. */
data class HeightCondition(val operator: ComparisonOperator, val value: Double) : Condition

/** The window's width / height compared with value. */
data class AspectRatioCondition(val operator: ComparisonOperator, val value: Double) : Condition

enum class EqualityOperator { EQUALS, NOT_EQUALS }

enum class ListOperator { IN, NOT_IN }

enum class ComparisonOperator { GREATER_THAN_OR_EQUAL, GREATER_THAN, LESS_THAN_OR_EQUAL, LESS_THAN, EQUALS }

/** A rule as read: its conditions and the raw properties it applies when they all hold. */
data class RawRule(val conditions: List<Condition>, val value: Any?)
