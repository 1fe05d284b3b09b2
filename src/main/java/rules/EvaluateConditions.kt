package rules

import conditions.ConditionResult
import conditions.MatchedProperties
import evaluation.EvaluationContext
import offers.MultipleIntroOffers
import offers.MultiplePromoOffers
import offers.OfferState
import offers.SingleIntroOffer
import offers.SinglePromoOffer
import presentation.ComponentProperties
import presentation.ItemState
import presentation.RuleEntry
import presentation.WindowSize

/**
 * Merges, in list order, the properties of every rule in overrides whose conditions all hold for the window size,
 * the offers, the item's state and the context; null when no rule holds. A larger window also meets the smaller
 * sizes' conditions. Conditions on the window's measures and on resolved values never hold here, as the context
 * carries neither.
 */
fun evaluateConditions(
    overrides: List<RuleEntry>,
    windowSize: WindowSize,
    offerState: OfferState?,
    itemState: ItemState,
    context: EvaluationContext,
): ConditionResult? {
    val intro = offerState === SingleIntroOffer || offerState === MultipleIntroOffers
    val promo = offerState === SinglePromoOffer || offerState === MultiplePromoOffers
    var merged: ComponentProperties? = null
    for (rule in overrides) {
        val holds = rule.conditions.all { condition ->
            when (condition) {
                CompactCondition -> true
                MediumCondition -> windowSize != WindowSize.COMPACT
                ExpandedCondition -> windowSize == WindowSize.EXPANDED
                MultipleOffersCondition -> offerState === MultipleIntroOffers || offerState === MultiplePromoOffers
                IntroOfferCondition -> intro
                PromoOfferCondition -> promo
                is IntroOfferFlagCondition -> (intro == condition.value) == (condition.operator == EqualityOperator.EQUALS)
                is PromoOfferFlagCondition -> (promo == condition.value) == (condition.operator == EqualityOperator.EQUALS)
                SelectedCondition -> itemState == ItemState.SELECTED
                is ValueInListCondition -> context.packageId != null &&
                    (context.packageId in condition.values) == (condition.operator == ListOperator.IN)
                is VariableCondition -> {
                    val stored = context.variables[condition.key]
                    // A missing variable only meets "not equals".
                    if (stored == null) {
                        condition.operator == EqualityOperator.NOT_EQUALS
                    } else {
                        (stored.toString() == condition.value.content) == (condition.operator == EqualityOperator.EQUALS)
                    }
                }
                else -> false
            }
        }
        if (holds) {
            merged = merged?.merge(rule.value) ?: rule.value
        }
    }
    return merged?.let { ConditionResult(MatchedProperties(it)) }
}
