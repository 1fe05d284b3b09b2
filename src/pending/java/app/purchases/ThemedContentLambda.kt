/*
 * Draws one of two composable bodies, chosen by `variant`, and reads its invoke arguments as
 * (scope or modifier, Composer, change flags). Variant 0 is the body of an animated-content item.
 * It ties a disposable visibility effect to the item's AnimatedVisibilityScope, records that
 * scope's target size under the item key, and calls the renderer with a remembered content scope.
 * Any other variant lays out a screen page. It remembers callbacks, padding values and a padded
 * measure policy keyed on their inputs, fades the page content and a progress indicator from one
 * shared toggle state, and emits a single layout node that holds both. Remembered slots are read
 * by position, so the order of rememberedValue calls and of group starts and ends must stay fixed.
 */
package app.purchases

import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import app.actions.SourceCallback
import app.backdrop.DimmedBackdrop
import app.backdrop.FillResolver
import app.backdrop.GradientFill
import app.backdrop.ImageBackdrop
import app.backdrop.SolidFill
import app.backdrop.StyledBackdrop
import app.content.ContentState
import app.offers.ItemSource
import app.logging.model.ClickAction
import app.logging.model.StateReadLambda
import app.screens.ScreenContainer
import app.screens.layout.PaddedMeasurePolicy
import app.screens.layout.ScreenHandler
import app.state.SourceStateLambda
import app.toggle.ToggleStateLambda
import app.ui.DisplayOptions
import app.util5.SharedUtils
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda

/**
 * The meaning of `first`, `second` and `third` depends on `variant`. For 0 they are the item list,
 * the item key and the transition scope. For any other value they are the ScreenContainer, the
 * ItemSource and the ContentState.
 */
class ThemedContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val renderer: Function2<Any?, Any?, Any?>,
    val variant: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    companion object {
        /**
         * Returns true when either state flag is true. For example, loading=false and saving=true
         * gives true, so the page content is drawn disabled.
         */
        @JvmStatic
        fun isBusy(source: ItemSource): Boolean {
            return source.isLoading.value as Boolean || source.isSaving.value as Boolean
        }
    }

    /**
     * Always returns Unit. Each branch must leave the composer with balanced groups and nodes
     * whether it skips or runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val deltaCallback = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                var flags = (p3 as Number).toInt()
                val callbackFirst = first as SnapshotStateList<*>
                val itemSource = third as AnimatedContentTransitionScopeImpl<Any?>

                // Bits 1–2 of the flags hold the first argument's change state. When they are 0
                // (unknown), the code sets them to 4 if the scope changed and 2 if not. Bit 3
                // decides whether the comparison uses equality or identity.
                if (flags and 6 == 0) {
                    flags = flags or if (if (flags and 8 == 0) composer.changed(deltaCallback) else composer.changedInstance(deltaCallback)) 4 else 2
                }

                // `(flags and 0x13) == 0x12` holds only when the scope is marked unchanged and the
                // force bit is clear. Example: flags 0 with a changed scope becomes 4, and 4 and
                // 0x13 = 4 ≠ 0x12, so the body runs.
                if (composer.shouldExecute(flags and 0x13 != 0x12, flags and 1)) {
                    val changed = composer.changed(callbackFirst)
                    val secondValue = second
                    val combined = changed or composer.changedInstance(secondValue) or composer.changedInstance(itemSource)
                    // The effect action is rebuilt when the item list, the item key or the
                    // transition scope changes. Otherwise the instance from the previous
                    // composition is reused.
                    var action = composer.rememberedValue()
                    if (combined || action == Composer.Empty) {
                        action = ToggleVisibilityAction(callbackFirst, secondValue, itemSource, 0)
                        composer.updateRememberedValue(action)
                    }
                    // The effect is keyed on the visibility scope, so it is disposed and rerun
                    // whenever the item gets a new AnimatedVisibilityScope.
                    DisposableEffect(deltaCallback, action as (DisposableEffectScope) -> DisposableEffectResult, composer)
                    val source = itemSource.targetSizeMap
                    // This write runs on every execution, not only when inputs change, so the map
                    // always holds the current scope's target size for this key.
                    source[secondValue] = (deltaCallback as AnimatedVisibilityScopeImpl).targetSize
                    // The content scope is created once for this item position and never rebuilt,
                    // because the slot is keyed on nothing.
                    var holder = composer.rememberedValue()
                    if (holder == Composer.Empty) {
                        holder = AnimatedContentScopeImpl()
                        composer.updateRememberedValue(holder)
                    }
                    val renderHolder = holder as AnimatedContentScopeImpl
                    (renderer as ComposableLambda).invoke(renderHolder, secondValue, composer, 0)
                } else {
                    // Skipping leaves the DisposableEffect and the size-map entry from the last
                    // run in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var flags = (p3 as Number).toInt()
                val source = second as ItemSource
                val page = first as ScreenContainer

                // Here only the modifier is compared, by equality, so the 4/2 bits describe the
                // modifier alone.
                if (flags and 6 == 0) {
                    flags = flags or if (composer.changed(modifier)) 4 else 2
                }

                // Skips the whole page only when the modifier is unchanged, nothing forces
                // recomposition, and the composer allows skipping.
                if (flags and 0x13 == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val pages = page.pages
                    // The two outer replace groups opened here and at the next group are both
                    // closed by the consecutive endReplaceGroup calls after the handler is
                    // remembered.
                    composer.startReplaceGroup(1389420952)
                    composer.startReplaceGroup(1826062199)
                    val sourceChanged = composer.changed(source)
                    var callbackValue = composer.rememberedValue()
                    // The source callback is recreated only when the ItemSource changes. The
                    // handler below captures this callback.
                    if (sourceChanged || callbackValue == Composer.Empty) {
                        callbackValue = SourceCallback(source, 24)
                        composer.updateRememberedValue(callbackValue)
                    }
                    val onSourceAction = callbackValue as Function0<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1664983180)
                    composer.startReplaceGroup(1826068755)
                    val pageChanged = composer.changed(page)
                    var handlerValue = composer.rememberedValue()
                    // The handler is keyed only on the page. If the callback changes while the
                    // page stays the same, the old handler (and its old callback) is kept.
                    if (pageChanged || handlerValue == Composer.Empty) {
                        handlerValue = ScreenHandler(page, onSourceAction)
                        composer.updateRememberedValue(handlerValue)
                    }
                    val handler = handlerValue as ScreenHandler
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()

                    // Coroutine scope bound to this composition
                    var scopeValue = composer.rememberedValue()
                    // The scope is created on the first composition at this slot and reused
                    // afterwards. It is not keyed on any input.
                    if (scopeValue == Composer.Empty) {
                        val scopeHolder = CompositionScopedCoroutineScopeCanceller(
                            createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                        )
                        composer.updateRememberedValue(scopeHolder)
                        scopeValue = scopeHolder
                    }
                    val coroutineScope = (scopeValue as CompositionScopedCoroutineScopeCanceller).coroutineScope

                    composer.startReplaceGroup(-1790142108)
                    // One MutableState<Boolean>, starting false, is shared by both alpha targets
                    // and by the click action. That is how a click can drive both fades.
                    var toggleValue = composer.rememberedValue()
                    if (toggleValue == Composer.Empty) {
                        toggleValue = mutableStateOf(false)
                        composer.updateRememberedValue(toggleValue)
                    }
                    val toggleState = toggleValue as MutableState<Boolean>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1790139995)
                    var contentTargetValue = composer.rememberedValue()
                    if (contentTargetValue == Composer.Empty) {
                        // derivedStateOf recomputes this target only when the states it reads
                        // change. It is remembered with no keys, so it keeps the `source` captured
                        // on first composition.
                        contentTargetValue = derivedStateOf(SourceStateLambda(3, toggleState, source))
                        composer.updateRememberedValue(contentTargetValue)
                    }
                    val contentTarget = contentTargetValue as State<Float>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1790134908)
                    var indicatorTargetValue = composer.rememberedValue()
                    if (indicatorTargetValue == Composer.Empty) {
                        // The indicator target depends only on the toggle state, so it updates as
                        // soon as the toggle flips.
                        indicatorTargetValue = derivedStateOf(ToggleStateLambda(toggleState, 7))
                        composer.updateRememberedValue(indicatorTargetValue)
                    }
                    val indicatorTarget = indicatorTargetValue as State<Float>
                    composer.endReplaceGroup()

                    // Both alphas animate toward their derived targets. A change in a target
                    // restarts the animation from the current animated value.
                    val contentAlpha = animateFloatAsState(contentTarget.value, null, null, composer, 0, 30)
                    val indicatorAlpha = animateFloatAsState(indicatorTarget.value, null, null, composer, 0, 30)

                    // No provider is passed while the content is fully shown
                    composer.startReplaceGroup(-1790119101)
                    // The provider is null only at exactly 1.0f, so any frame during a fade passes
                    // a provider that reads the animated value.
                    val alphaProvider: Function0<*>?
                    if (contentAlpha.value == 1.0f) {
                        alphaProvider = null
                    } else {
                        // This inner group exists only while the content is fading, so the
                        // provider slot is dropped when the alpha reaches 1.
                        composer.startReplaceGroup(-1790116445)
                        val alphaChanged = composer.changed(contentAlpha)
                        var providerValue = composer.rememberedValue()
                        if (alphaChanged || providerValue == Composer.Empty) {
                            providerValue = StateReadLambda(contentAlpha, 24)
                            composer.updateRememberedValue(providerValue)
                        }
                        alphaProvider = providerValue as Function0<*>
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()

                    // The layout direction is read so that start and end padding can be resolved.
                    // In right-to-left layouts start maps to the right side.
                    val layoutDirection = composer.consume(LocalLayoutDirection)
                    val padding = pages.contentPadding
                    composer.startReplaceGroup(-1790111269)
                    // Top and bottom padding do not depend on direction, so they are keyed on the
                    // padding object alone.
                    val topChanged = composer.changed(padding)
                    var topValue = composer.rememberedValue()
                    if (topChanged || topValue == Composer.Empty) {
                        topValue = padding.calculateTopPadding()
                        composer.updateRememberedValue(topValue)
                    }
                    val topPadding = topValue as Dp
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1790106498)
                    val bottomChanged = composer.changed(padding)
                    var bottomValue = composer.rememberedValue()
                    if (bottomChanged || bottomValue == Composer.Empty) {
                        bottomValue = padding.calculateBottomPadding()
                        composer.updateRememberedValue(bottomValue)
                    }
                    val bottomPadding = bottomValue as Dp
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1790101635)
                    // Start and end are also keyed on layout direction. Switching between
                    // left-to-right and right-to-left must recompute which side is start.
                    val startChanged = composer.changed(padding) or composer.changed(layoutDirection)
                    var startValue = composer.rememberedValue()
                    if (startChanged || startValue == Composer.Empty) {
                        startValue = padding.calculateStartPadding(layoutDirection)
                        composer.updateRememberedValue(startValue)
                    }
                    val startPadding = startValue as Dp
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1790095877)
                    val endChanged = composer.changed(padding) or composer.changed(layoutDirection)
                    var endValue = composer.rememberedValue()
                    if (endChanged || endValue == Composer.Empty) {
                        endValue = padding.calculateEndPadding(layoutDirection)
                        composer.updateRememberedValue(endValue)
                    }
                    val endPadding = endValue as Dp
                    composer.endReplaceGroup()

                    val contentState = third as ContentState
                    composer.startReplaceGroup(-1789939722)
                    // The policy is keyed on the four Dp float values, not on the padding object.
                    // A new padding with equal values keeps the same measure policy.
                    val paddingChanged = composer.changed(startPadding.value) or composer.changed(endPadding.value) or
                        composer.changed(topPadding.value) or composer.changed(bottomPadding.value)
                    var policyValue = composer.rememberedValue()
                    if (paddingChanged || policyValue == Composer.Empty) {
                        policyValue = PaddedMeasurePolicy(startPadding, endPadding, topPadding, bottomPadding)
                        composer.updateRememberedValue(policyValue)
                    }
                    val measurePolicy = policyValue as MeasurePolicy
                    composer.endReplaceGroup()

                    // Layout node holding the page content and the progress indicator
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    // The composition locals and the materialized modifier are taken before the
                    // node starts, then applied to it below.
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    // A new ComposeUiNode is created only while inserting. On recomposition the
                    // existing node is reused and only its setters run.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes each value to the node only when it differs from the
                    // previous one.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is stored in its own slot and applied to the node only on
                    // insert or when the hash changes.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

                    // The content is enabled only when the source is neither loading nor saving.
                    val enabled = !isBusy(source)
                    val options = DisplayOptions(2, null, 12)
                    composer.startReplaceGroup(-390092977)
                    // Toggle state is left out of the keys because it is a remembered instance
                    // that stays the same for this slot. The renderer is compared by identity as
                    // part of the check.
                    val clickChanged = composer.changed(handler) or composer.changed(source) or composer.changed(page) or
                        composer.changedInstance(contentState) or composer.changedInstance(coroutineScope)
                    val content = renderer
                    val anyChanged = clickChanged or composer.changedInstance(content)
                    var clickValue = composer.rememberedValue()
                    if (anyChanged || clickValue == Composer.Empty) {
                        clickValue = ClickAction(handler, source, page, contentState, coroutineScope, toggleState, content, 1)
                        composer.updateRememberedValue(clickValue)
                    }
                    val onClick = clickValue as Function0<*>
                    composer.endReplaceGroup()
                    // The page content is the first child of the node. `onClick`, the enabled flag
                    // and the alpha provider reach it here.
                    SharedUtils.screenContent(page.pages, source, options, null, onClick, enabled, null, alphaProvider, contentState, composer, 384, 200)

                    // The indicator is the node's second child, faded by the animated indicator
                    // alpha.
                    val indicatorModifier = Modifier.alpha(indicatorAlpha.value)
                    val backdrop = pages.backdrop
                    // Two groups are opened here. On both paths both are closed: the backdrop path
                    // closes the inner one at once and the outer one after resolving the fill, and
                    // the no-backdrop path closes both after reading the system theme.
                    composer.startReplaceGroup(-1216934903)
                    composer.startReplaceGroup(-1002964420)
                    val indicatorColor: Color
                    // The fill is resolved inside the outer group only, so FillResolver's
                    // composable reads stay in one place in the slot table.
                    if (backdrop != null) {
                        composer.endReplaceGroup()
                        // Dark indicator on bright backgrounds, light one otherwise
                        indicatorColor = when (backdrop) {
                            is StyledBackdrop -> when (val fill = FillResolver.resolve(backdrop.style, composer)) {
                                is SolidFill -> {
                                    val color = fill.color
                                    // Uses the well-known 0.299/0.587/0.114 luma weights. Pure
                                    // yellow (1, 1, 0) gives 0.886, which is above 0.6, so the
                                    // indicator is black. Mid grey 0.5 gives 0.5, so it is white.
                                    if (color.red * 0.299f + color.green * 0.587f + color.blue * 0.114f > 0.6f) Color.Black else Color.White
                                }
                                is GradientFill -> {
                                    // Every gradient stop counts equally, whatever its position in
                                    // the gradient.
                                    val luminances = fill.gradient.colors().map { color ->
                                        color.red * 0.299f + color.green * 0.587f + color.blue * 0.114f
                                    }
                                    // A white-to-black gradient averages (1 + 0) / 2 = 0.5, which
                                    // is not above 0.6, so the indicator is white.
                                    if (luminances.average() > 0.6f) Color.Black else Color.White
                                }
                            }
                            is ImageBackdrop -> Color.White
                            is DimmedBackdrop -> Color.White
                        }
                        // Closes the outer group opened before the backdrop check. The inner group
                        // was already closed at the start of this branch.
                        composer.endReplaceGroup()
                    } else {
                        // With no backdrop, the indicator follows the system theme: white in dark
                        // mode, black otherwise.
                        indicatorColor = if (isSystemInDarkTheme(composer)) Color.White else Color.Black
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }
                    // The indicator is drawn after the page content, so it sits inside the same
                    // layout node and is placed by the padded measure policy.
                    CircularProgressIndicator(indicatorModifier, indicatorColor, 0.0f, 0L, 0, composer, 0, 28)
                    // Closes the layout node opened by startReusableNode. Both children must be
                    // emitted before this call.
                    composer.endNode()
                }
                return Unit
            }
        }
    }
}
