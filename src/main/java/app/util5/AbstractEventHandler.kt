/*
 * Adapts event callbacks into calls to abstract send and set methods, which subclasses implement
 * to deliver each event onward. Transactions, errors and results are turned into maps or strings
 * before the abstract methods are called, and actions are split by kind. The companion object
 * holds stateless helpers. Rule lists are filtered and mapped into entries, then matched against
 * window size, offer state, item state and context values, and the matching entries are merged
 * into properties. The remaining helpers parse locales and containers from JSON, compare numbers
 * with a tolerance, look up cursor columns and show two composables.
 */
package app.util5

import ai.ixtalia.android.R
import android.database.Cursor
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.gson.JsonObject
import java.util.Locale
import kotlin.math.abs
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import labels.Labels
import logging.ErrorLogger
import models.Container
import models.ViewSource
import offers.MultipleIntroOffers
import offers.MultiplePromoOffers
import offers.OfferState
import offers.SingleIntroOffer
import offers.SinglePromoOffer
import presentation.ComponentProperties
import presentation.ItemState
import presentation.RuleEntry
import presentation.WindowSize
import app.logging.model.PurchaseError
import app.args.ContextArgs
import app.paywall3.StoreType
import app.presentation.ConfigState
import app.presentation.Mode
import app.presentation.Theme
import evaluation.EvaluationContext
import purchases.TlvKey
import results.ActionResult
import results.ErrorDetail
import rules.AspectRatioCondition
import rules.CompactCondition
import rules.ComparisonOperator
import rules.Condition
import rules.EqualityOperator
import rules.ExpandedCondition
import rules.HeightCondition
import rules.IntroOfferCondition
import rules.IntroOfferFlagCondition
import rules.ListOperator
import rules.MediumCondition
import rules.MultipleOffersCondition
import rules.NeverCondition
import rules.PromoOfferCondition
import rules.PromoOfferFlagCondition
import rules.RawRule
import rules.ResolvedValueCondition
import rules.SelectedCondition
import rules.ValueInListCondition
import rules.VariableCondition
import rules.WidthCondition
import store.Transaction
import text.ResourceText
import text.TextSource
import theme.AppTheme
import tickets.TicketPanel
import tracking.EventAction
import tracking.EventListener
import tuples.Quadruple
import values.BooleanValue
import values.NumberValue
import values.StringValue
import values.Value

/**
 * Forwards [EventListener] callbacks to abstract handlers, converting their arguments to maps or strings.
 *
 * The companion object holds helpers for rule filtering and evaluation, parsing, and a few composables.
 */

abstract class AbstractEventHandler : EventListener {
    override fun onResult(permission: TlvKey) {
        // The permission key is converted into an event map before it is handed to the subclass.
        sendResult(permission.toEventMap())
    }

    override fun onStarted() {
        sendStarted()
    }

    override fun onFinished() {
        sendFinished()
    }

    /**
     * Sends the transaction together with the part of its identifier selected around the ':' delimiter.
     */
    override fun onTransaction(keyEvent: Transaction, eventType: TlvKey) {
        // Only the identifier's text after its first ':' is kept. For example, "store:item_1"
        // becomes "item_1", while "item_1" with no colon, or "store:" with nothing after the
        // colon, becomes an empty string.
        var data = keyEvent.identifier

        if (data != null) {
            data = data.substringAfter(":", "").ifEmpty { null } ?: ""
        }

        // A missing identifier is sent as an empty string, so the subclass always receives a
        // non-null key status alongside the event map and the labels.
        v@ sendTransaction(eventType.toEventMap(), Labels.of(keyEvent), data ?: "")
    }

    override fun onError(error: PurchaseError) {
        // The error is converted with an empty map of extra attributes, and only the resulting
        // attributes map is passed on.
        sendError(PurchaseErrorMap.from(error, emptyMap<String, Any?>()).attributes as Map<*, *>)
    }

    override fun onMessage(description: String) {
        sendMessage(description)
    }

    /**
     * Routes an action to the handler matching its kind.
     *
     * @param action The action to route
     */
    override fun onAction(action: EventAction) {
        // A Named action triggers two calls in order: first the name with its payload, then its
        // type name. Typed actions send their payload as text, and any other action sends its type
        // name with a null detail.
        when (action) {
            is EventAction.Typed -> sendAction(AppUtils3.actionTypeName(action), action.payload.toString())
            is EventAction.Named -> {
                val payload = action.payload
                sendNamedAction(action.name, payload)
                sendActionName(AppUtils3.actionTypeName(action))
            }
            else -> sendAction(AppUtils3.actionTypeName(action), null)
        }
    }

    /**
     * detail is null for actions that are neither Typed nor Named.
     */
    abstract fun sendAction(type: String, detail: String?)

    abstract fun sendNamedAction(name: String, payload: String)

    abstract fun sendActionName(eventType: String)

    abstract fun sendStarted()

    abstract fun sendFinished()

    abstract fun sendTransaction(eventType: Map<*, *>, keyCode: Map<*, *>, keyStatus: String)

    abstract fun sendError(status: Map<*, *>)

    abstract fun sendMessage(eventName: String)

    abstract fun setEnabled(enabled: Boolean)

    abstract fun setVisible(visible: Boolean)

    abstract fun sendResult(locks: Map<*, *>)

    abstract fun reset()

    companion object {
        /**
         * Optionally drops rules that contain a constant or never-matching condition, then maps each
         * rule's value with [transform] into a [RuleEntry].
         *
         * Returns a failure as soon as one transform fails; later rules are not transformed.
         *
         * @param rules The list of rules to process
         * @param filterImpossible Whether to drop rules with constant or never-matching conditions
         * @param transform Function converting a rule value into a result
         * @return Success with the list of [RuleEntry], or the first failure
         */
        @JvmStatic
        fun filterAndMapResults(
            rules: List<RawRule>,
            filterImpossible: Boolean,
            transform: (Any?) -> ActionResult
        ): ActionResult {
            // A rule is dropped if even one of its conditions is constant or a NeverCondition.
            // Rules with no conditions are kept, because none on an empty list is true.
            val candidateRules = if (filterImpossible) {
                rules.filter { rule ->
                    rule.conditions.none { condition ->
                        condition.isConstant || condition is NeverCondition
                    }
                }
            } else {
                rules
            }

            val entries = candidateRules.map { rule ->
                when (val action = transform(rule.value)) {
                    is ActionResult.Success -> RuleEntry(rule.conditions, action.data as ComponentProperties)
                    is ActionResult.Failure -> {
                        val error = action.error as ErrorDetail
                        // This returns from filterAndMapResults itself, not from the map lambda,
                        // so later rules are never transformed and only the first error detail is
                        // reported.
                        return ActionResult.Failure(error.details.first())
                    }
                }
            }

            // An empty or fully filtered rule list still yields Success with an empty list.
            return ActionResult.Success(entries)
        }

        /**
         * Displays a ticket panel with combined expand, slide and fade enter transitions and
         * slide, fade and shrink exit transitions.
         *
         * @param panel The ticket panel to display
         * @param onDismiss Callback passed on to the panel
         * @param modifier The modifier to apply to the animated container
         */
        /** A ticket attribute's row: the attribute carries nothing to draw here, so no node is added. */
        @JvmStatic
        fun attributeRow(attribute: ticket.ui.TicketAttribute, onClick: Function0<*>, modifier: app.layout.Modifier, composer: k1.Composer, changed: Int) {
        }

        @Composable
        @JvmStatic
        fun ShowAnimatedPanel(
            panel: TicketPanel,
            onDismiss: () -> Unit,
            modifier: Modifier
        ) {
            // The context is read during composition, outside the animated content lambda, and
            // then passed to the panel.
            val context = LocalContext.current
            // visible is fixed at true, so this call only sets the transitions; it does not toggle
            // the panel itself.
            AnimatedVisibility(
                visible = true,
                modifier = modifier,
                enter = expandVertically(
                    animationSpec = tween(1000),
                    expandFrom = Alignment.Top
                ) + slideInVertically(
                    animationSpec = tween(1000, delayMillis = 500),
                    initialOffsetY = remember { { fullHeight: Int -> fullHeight / 4 } }
                ) + fadeIn(
                    animationSpec = tween(1000, delayMillis = 500)
                ),
                exit = slideOutVertically(
                    animationSpec = tween(1000),
                    targetOffsetY = remember { { fullHeight: Int -> fullHeight / 4 } }
                ) + fadeOut(
                    animationSpec = tween(1000)
                ) + shrinkVertically(
                    animationSpec = tween(1000, delayMillis = 500),
                    shrinkTowards = Alignment.Top
                )
            ) {
                panel.Show(
                    context = context,
                    onDismiss = onDismiss
                )
            }
        }

        /**
         * Displays a top bar titled "Get Help" by default, with a navigation icon and a help action.
         *
         * @param onNavigationClick Called when the navigation icon is clicked
         * @param onHelpClick Called from the bar's action
         * @param navigationIcon Resource id of the navigation icon
         * @param title The bar's title
         */
        @Composable
        @JvmStatic
        fun ShowGetHelpButton(
            onNavigationClick: () -> Unit,
            onHelpClick: () -> Unit,
            navigationIcon: Int,
            title: TextSource = ResourceText(R.string.intercom_get_help)
        ) {
            // Both colors come from the current theme, and contentColor is reused as the help
            // action's tint so that it matches the bar's text.
            val backgroundColor = AppTheme.colors.header
            val contentColor = AppTheme.colors.onHeader
            TopActionBar(
                title = title.asString(),
                onNavigationClick = onNavigationClick,
                navigationIcon = navigationIcon,
                backgroundColor = backgroundColor,
                contentColor = contentColor,
                actions = {
                    HelpAction(onClick = onHelpClick, tint = contentColor)
                }
            )
        }

        /**
         * A paywall component's override state: the properties of the overrides whose conditions hold for the window
         * (the palette's width: compact below 600 dp, medium below 840 dp, else expanded), the offers (storeType when
         * it is an offer state), the default item state and the context's package and variables, merged in list order
         * by rules.evaluateConditions and read by name into a ConfigState; null when none holds.
         */
        @JvmStatic
        fun evaluateConditions(
            overrides: List<Any?>,
            theme: Theme,
            storeType: StoreType?,
            mode: Mode,
            args: ContextArgs,
        ): ConfigState? {
            // A missing palette or width counts as compact. For example, 700 dp gives MEDIUM, 840
            // dp gives EXPANDED, and 599 dp gives COMPACT.
            val width = theme.palette?.widthDp
            val windowSize = when {
                width == null || width < 600 -> WindowSize.COMPACT
                width < 840 -> WindowSize.MEDIUM
                else -> WindowSize.EXPANDED
            }
            // Non-RuleEntry overrides are ignored. A storeType that is not an OfferState is passed
            // as null, and missing flags become an empty map. A null anywhere in the result chain
            // makes the whole function return null.
            val values = rules.evaluateConditions(
                overrides.filterIsInstance<RuleEntry>(), windowSize, storeType as? OfferState, ItemState.DEFAULT,
                EvaluationContext(args.packageOverride, args.flags ?: emptyMap()),
            )?.result?.properties?.values ?: return null
            // Each property is read by its key, and a value whose type does not match the cast,
            // such as a non-Boolean "visible", becomes null in the partial state.
            return ConfigState(
                values["fill"], values["backdrop"], values["outline"],
                ConfigState.Partial(
                    values["padding"] as? ns.g2_2, values["margin"] as? ns.g2_2, values["shape"], values["size"],
                    values["visible"] as? Boolean,
                ),
            )
        }

        /**
         * Merges the properties of every rule whose conditions all hold, in list order.
         *
         * @return The merged properties, or null when no rule matches
         */
        @JvmStatic
        fun mergeMatchingRules(
            rules: List<RuleEntry>,
            windowSize: WindowSize,
            offerState: OfferState,
            itemState: ItemState,
            context: Quadruple<String?, Map<String, Value>, (String) -> JsonPrimitive?, x3.h_2?>
        ): ComponentProperties? {
            // The result stays null until a rule matches. A rule with no conditions always
            // matches, because all is true on an empty list.
            var merged: ComponentProperties? = null
            for (rule in rules) {
                val matches = rule.conditions.all { condition ->
                    when (condition) {
                        CompactCondition, MediumCondition, ExpandedCondition -> {
                            // Larger window sizes also satisfy the conditions of the smaller ones
                            val supported: Set<Condition> = when (windowSize) {
                                // Support is cumulative. A MEDIUM window satisfies both
                                // CompactCondition and MediumCondition but not ExpandedCondition,
                                // and only EXPANDED satisfies all three.
                                WindowSize.COMPACT -> setOf(CompactCondition)
                                WindowSize.MEDIUM -> setOf(CompactCondition, MediumCondition)
                                WindowSize.EXPANDED -> setOf(CompactCondition, MediumCondition, ExpandedCondition)
                            }
                            supported.contains(condition)
                        }

                        MultipleOffersCondition ->
                            offerState is MultipleIntroOffers || offerState is MultiplePromoOffers

                        IntroOfferCondition ->
                            offerState is SingleIntroOffer || offerState is MultipleIntroOffers

                        is IntroOfferFlagCondition -> {
                            // Both single and multiple intro offers count. The boolean is then
                            // compared with the condition's value, so NOT_EQUALS with false holds
                            // exactly when an intro offer is present.
                            val hasIntroOffer = offerState is SingleIntroOffer || offerState is MultipleIntroOffers
                            when (condition.operator) {
                                EqualityOperator.EQUALS -> hasIntroOffer == condition.value
                                EqualityOperator.NOT_EQUALS -> hasIntroOffer != condition.value
                            }
                        }

                        SelectedCondition -> itemState == ItemState.SELECTED

                        PromoOfferCondition ->
                            offerState is SinglePromoOffer || offerState is MultiplePromoOffers

                        is PromoOfferFlagCondition -> {
                            val hasPromoOffer = offerState is SinglePromoOffer || offerState is MultiplePromoOffers
                            when (condition.operator) {
                                EqualityOperator.EQUALS -> hasPromoOffer == condition.value
                                EqualityOperator.NOT_EQUALS -> hasPromoOffer != condition.value
                            }
                        }

                        is ValueInListCondition -> {
                            // A null first context value fails both IN and NOT_IN.
                            val value = context.first
                            if (value == null) {
                                false
                            } else {
                                when (condition.operator) {
                                    ListOperator.IN -> condition.values.contains(value)
                                    ListOperator.NOT_IN -> !condition.values.contains(value)
                                }
                            }
                        }

                        is VariableCondition -> {
                            val stored = context.second[condition.key]
                            if (stored == null) {
                                // A variable missing from the map satisfies only NOT_EQUALS.
                                condition.operator == EqualityOperator.NOT_EQUALS
                            } else {
                                val expected = condition.value
                                // The expected JSON value's type chooses the comparison. A string
                                // must match a StringValue exactly, and a boolean must match a
                                // BooleanValue. Anything else must parse as a number and equal a
                                // NumberValue, so 3 matches 3.0, while a non-numeric literal never
                                // matches.
                                val equal = if (expected.isString) {
                                    stored is StringValue && stored.value == expected.content
                                } else if (expected.booleanOrNull == null) {
                                    if (expected.content.toDoubleOrNull() != null && stored is NumberValue) {
                                        stored.value == expected.content.toDoubleOrNull()
                                    } else {
                                        false
                                    }
                                } else {
                                    stored is BooleanValue && stored.value == expected.booleanOrNull
                                }
                                when (condition.operator) {
                                    EqualityOperator.EQUALS -> equal
                                    EqualityOperator.NOT_EQUALS -> !equal
                                }
                            }
                        }

                        is ResolvedValueCondition -> {
                            // Unlike variables, an unresolved key fails both EQUALS and
                            // NOT_EQUALS.
                            val actual = context.third(condition.key)
                            if (actual == null) {
                                false
                            } else {
                                val expected = condition.value
                                // When both sides are non-strings and either one is a boolean,
                                // their boolean readings are compared, so true against 1 is
                                // unequal because 1 reads as null. Otherwise both must parse as
                                // numbers within 1e-10. A string on only one side is never equal.
                                val equal = if (!expected.isString && !actual.isString) {
                                    if (expected.booleanOrNull != null || actual.booleanOrNull != null) {
                                        expected.booleanOrNull == actual.booleanOrNull
                                    } else {
                                        val expectedNumber = expected.content.toDoubleOrNull()
                                        val actualNumber = actual.content.toDoubleOrNull()
                                        expectedNumber != null && actualNumber != null &&
                                            abs(expectedNumber - actualNumber) < 1e-10
                                    }
                                } else {
                                    expected.isString && actual.isString && expected.content == actual.content
                                }
                                when (condition.operator) {
                                    EqualityOperator.EQUALS -> equal
                                    EqualityOperator.NOT_EQUALS -> !equal
                                }
                            }
                        }

                        is WidthCondition, is HeightCondition, is AspectRatioCondition -> {
                            // With no size, compareWithOperator receives null and every width,
                            // height and aspect-ratio condition fails. Width and height equality
                            // allow a difference of up to 0.5.
                            val size = context.fourth
                            when (condition) {
                                is WidthCondition -> compareWithOperator(
                                    condition.operator,
                                    if (size != null) x3.h_2.b(size.a).toDouble() else null,
                                    condition.value,
                                    0.5
                                )

                                is HeightCondition -> compareWithOperator(
                                    condition.operator,
                                    if (size != null) x3.h_2.a(size.a).toDouble() else null,
                                    condition.value,
                                    0.5
                                )

                                is AspectRatioCondition -> {
                                    // The ratio divides the measure used by WidthCondition by the
                                    // one used by HeightCondition, and only when the latter is
                                    // positive. For example, 1920 and 1080 give about 1.778, and
                                    // equality needs a difference under 0.001.
                                    val ratio = if (size != null) {
                                        if (x3.h_2.a(size.a) > 0.0f) {
                                            x3.h_2.b(size.a).toDouble() / x3.h_2.a(size.a)
                                        } else {
                                            null
                                        }
                                    } else {
                                        null
                                    }
                                    compareWithOperator(condition.operator, ratio, condition.value, 0.001)
                                }

                                else -> error("Non-window condition routed to window evaluation: $condition")
                            }
                        }

                        // NeverCondition fails the rule whatever the other conditions say.
                        NeverCondition -> false
                    }
                }
                if (matches) {
                    val properties = rule.value
                    // Matching rules are merged in list order, each one merged onto the result
                    // built from the earlier matches.
                    merged = if (merged != null) merged.merge(properties) else properties
                }
            }
            return merged
        }

        @JvmStatic
        fun parseLocale(localeString: String): Locale {
            // With no separator the whole string is the language, so "en" gives Locale("en").
            return if (!localeString.contains('-') && !localeString.contains('_')) {
                Locale(localeString) // Just language code
            } else {
                // '-' wins when both separators appear. limit 2 keeps everything after the first
                // separator as the country, so "zh_Hant_TW" gives language "zh" and country
                // "Hant_TW", and "-US" gives an empty language.
                val parts = if (localeString.contains('-')) {
                    localeString.split('-', limit = 2)
                } else {
                    localeString.split('_', limit = 2)
                }

                if (parts.size >= 2) {
                    Locale(parts[0], parts[1]) // Language and country
                } else {
                    Locale(parts[0]) // Fallback to just language
                }
            }
        }

        @JvmStatic
        fun compareWithOperator(
            operator: ComparisonOperator,
            leftValue: Double?,
            rightValue: Double,
            tolerance: Double
        ): Boolean {
            // A null left value fails every operator, including EQUALS.
            if (leftValue == null) return false
            return when (operator) {
                ComparisonOperator.GREATER_THAN_OR_EQUAL -> leftValue >= rightValue
                ComparisonOperator.GREATER_THAN -> leftValue > rightValue
                ComparisonOperator.LESS_THAN_OR_EQUAL -> leftValue <= rightValue
                ComparisonOperator.LESS_THAN -> leftValue < rightValue
                // The tolerance applies only to EQUALS and is strict. With a tolerance of 0.5,
                // 360.3 equals 360, but 360.5 does not.
                ComparisonOperator.EQUALS -> abs(leftValue - rightValue) < tolerance
            }
        }

        @JvmStatic
        fun parseContainer(json: JsonObject): Container? {
            return try {
                // A missing "view" key throws NullPointerException, and a value that is not an
                // object throws IllegalStateException. Both are caught below.
                val viewObject = json["view"].asJsonObject
                val view = ViewParser.parseView(viewObject)
                val source = json["source"].asString
                // A "source" value that matches no ViewSource's jsonValue throws
                // NoSuchElementException, which is caught below.
                val type = ViewSource.values().first { it.jsonValue == source }
                Container(view, type)
            } catch (e: IllegalStateException) {
                // Each listed exception is reported and turned into null. Exceptions of any other
                // type propagate to the caller.
                ErrorLogger.report("Unable to parse json into type Container", e)
                null
            } catch (e: NumberFormatException) {
                ErrorLogger.report("Unable to parse json into type Container", e)
                null
            } catch (e: NullPointerException) {
                ErrorLogger.report("Unable to parse json into type Container", e)
                null
            } catch (e: NoSuchElementException) {
                ErrorLogger.report("Unable to parse json into type Container", e)
                null
            } catch (e: UnsupportedOperationException) {
                ErrorLogger.report("Unable to parse json into type Container", e)
                null
            }
        }

        /**
         * Returns the index of the column named [colName], also trying the backtick-quoted name.
         * Throws [IllegalArgumentException] listing the available column names when neither exists.
         */
        @JvmStatic
        fun getColumnIndexOrThrow(cursor: Cursor, colName: String): Int {
            var index = cursor.getColumnIndex(colName)
            if (index < 0) {
                // The backtick-quoted form is tried only after the plain name is not found.
                index = cursor.getColumnIndex("`$colName`")
            }
            if (index >= 0) return index
            val colNames: String = try {
                val columnNames = cursor.columnNames
                columnNames.joinToString()
            } catch (ex: Exception) {
                // A failure while reading the column names is logged and replaced by "unknown", so
                // the IllegalArgumentException below is still thrown.
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", ex)
                "unknown"
            }
            throw IllegalArgumentException(
                "column '$colName' does not exist. Available columns: $colNames"
            )
        }
    }

}
