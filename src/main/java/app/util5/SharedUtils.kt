/*
 * Shared helpers for a paywall screen and for audio capture: composables that draw content stacks
 * with decoration, clicks and badges, JSON readers, offer-price text and codec setup. Rendering
 * starts at renderContainer, which resolves a BlockState and, by badge layout, hands off to
 * AdaptiveSection, renderOverlayLayout, renderInsetLayout or directly to renderPaywallContent.
 * renderPaywallContent builds the margin, background, border, shadow, padding and click modifiers
 * and passes them to StackChildren; badges are themselves stacks drawn by a recursive
 * renderContainer call. formatOfferText fills localized templates through substitutePlaceholders,
 * and createAudioCodec chooses a format strategy with createCodecStrategy before picking an
 * encoder-backed or PCM recorder.
 */
package app.util5

import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.media.AudioRecord
import android.media.MediaCodecList
import android.media.MediaFormat
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlotCache
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.actions.ItemActions
import app.billing3.SummaryRenderer as OfferType
import app.billing3.PricingPhase
import app.billing3.ProductDetails
import app.components.BadgeLayout
import app.components.CornerRadii
import app.components.Distribution
import app.components.DpCornerRadii
import app.components.PercentCornerRadii
import app.components.TwoAxisAlignment
import app.decoration.WrappedBorder
import app.decoration.rememberBackground
import app.decoration.rememberBorder
import app.decoration.rememberShadow
import app.decoration.withBackground
import app.decoration.withBorder
import app.decoration.withShadow
import audiocodec.AudioEncoderFactory
import audiocodec.SpeechCodecFactory
import app.events.CellularInfo
import app.events.Viewport
import app.events2.EventUtils2
import app.formatting.toMeasureUnit
import presentation.NoopAction as DefaultItemActions
import app.localization.AppTheme
import app.localization.StringKey
import app.localization.TemplateKey
import app.logging.ErrorLogger
import app.modifiers.applyIf
import app.modifiers.applyIfNotNull
import app.nodes.Node
import app.offers.ItemSource
import codec.CodecConfig
import app.recording.RecordingCallback
import app.stack.BlockState
import app.stack.StackChildren
import audiocodec.AudioEncoderFactory as BasicFormatStrategy
import audiocodec.SpeechCodecFactory as CompressedFormatStrategy
import app.components.StyleComponent as ComponentStyle
import app.style.ContentBlock
import app.checkout.ContentSlot
import app.checkout.ImageComponentStyle
import app.checkout.OfferWithSize
import app.style.StackBadge
import com.google.gson.JsonObject
import java.util.Locale
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.math.roundToInt

abstract class SharedUtils {

    /**
     * Subclasses add the values they gather from node into out; because out is a set, a value met
     * twice is held once.
     */
    abstract fun collect(node: Node, out: MutableSet<Any?>)

    abstract fun count(node: Node): Int

    companion object {
        @Composable
        @JvmStatic
        fun AnimateComponent(
            columns: StaggeredGridCells,
            modifier: Modifier,
            state: LazyStaggeredGridState = rememberLazyStaggeredGridState(),
            contentPadding: PaddingValues,
            verticalItemSpacing: Dp,
            horizontalArrangement: Arrangement.Horizontal,
            flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
            userScrollEnabled: Boolean = true,
            overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
            content: LazyStaggeredGridScope.() -> Unit,
        ) {
            // The slot cache is rebuilt only when columns, arrangement or padding change; inside
            // it, slots are worked out again for each new set of constraints through columnSlots.
            val slots = remember(columns, horizontalArrangement, contentPadding) {
                LazyStaggeredGridSlotCache { constraints ->
                    columnSlots(columns, horizontalArrangement, contentPadding, constraints)
                }
            }
            // The arrangement's own spacing is passed on as the gap between columns, while
            // verticalItemSpacing sets the gap between items within a column.
            StaggeredGridLayout(
                state,
                slots,
                modifier,
                contentPadding,
                flingBehavior,
                userScrollEnabled,
                overscrollEffect,
                verticalItemSpacing,
                horizontalArrangement.spacing,
                content,
            )
        }

        @JvmStatic
        fun shouldClipContent(component: ComponentStyle): Boolean {
            // Only these three style types carry a clip flag; every other ComponentStyle reports
            // false, so it is drawn without clipping.
            return when (component) {
                is OfferWithSize -> component.clip
                is ImageComponentStyle -> component.clip
                is ContentBlock -> component.clip
                else -> false
            }
        }

        @JvmStatic
        fun compareAndSetLoop(
            field: AtomicReferenceFieldUpdater<*, *>,
            receiver: Any,
            expectedValue: Any?,
            targetValue: Any?,
        ): Boolean {
            // The updater is cast to an untyped form so that it can be called with Any receivers
            // and values; a receiver or values of the wrong type would fail at run time, not at
            // compile time.
            @Suppress("UNCHECKED_CAST")
            val atomicFieldUpdater = field as AtomicReferenceFieldUpdater<Any, Any?>

            // compareAndSet may fail even while the field still holds expectedValue, so the loop
            // retries as long as the field reads as expectedValue; it gives up with false as soon
            // as another value is seen.
            do {
                if (atomicFieldUpdater.compareAndSet(receiver, expectedValue, targetValue)) return true
                val current = atomicFieldUpdater.get(receiver)
            } while (current === expectedValue || atomicFieldUpdater.get(receiver) === expectedValue)

            return false
        }

        /** Converts a corner size into a fixed pixel corner size for the placeable's bounds. */
        @JvmStatic
        fun resolveOffset(cornerSize: CornerSize, placeable: Placeable, density: Density): CornerSize {
            // Percent-based sizes resolve against the placeable's width and height; the result
            // becomes a fixed corner size in pixels.
            val offset = cornerSize.toPx(Size(placeable.width.toFloat(), placeable.height.toFloat()), density)
            return CornerSize(offset)
        }

        @JvmStatic
        fun createAudioCodec(config: CodecConfig, callback: RecordingCallback): Pair<Any, MediaFormat> {
            // The strategy is chosen from config.encoding before any device probing, and it later
            // builds the MediaFormat from the config as it stands then.
            val strategy = createCodecStrategy(config)

            var device = config.preferredDevice

            // Without a preferred device, briefly open a recorder to learn the routed input device.
            if (device == null) {
                // A non-positive result means these parameters are not supported, so no recorder
                // is opened and the device stays null.
                val bufferSize = AudioRecord.getMinBufferSize(8000, 16, 2)
                if (bufferSize > 0) {
                    // The recorder uses the same rate, channel and encoding arguments as the
                    // buffer-size query; a constructor exception is treated as having no device.
                    val recorder = try {
                        AudioRecord(
                            0,
                            8000,
                            16,
                            2,
                            bufferSize
                        )
                    } catch (e: Exception) {
                        null
                    }
                    if (recorder != null) {
                        // A recorder whose state is anything other than 1 is released at once
                        // without recording.
                        if (recorder.state != 1) {
                            recorder.release()
                        } else {
                            try {
                                recorder.startRecording()
                                // The routed device is only known once recording has started; any
                                // failure leaves device null, and the finally block always stops
                                // and releases the recorder.
                                device = recorder.routedDevice
                            } catch (e: Exception) {
                            } finally {
                                try {
                                    recorder.stop()
                                } catch (e: Exception) {
                                }
                                recorder.release()
                            }
                        }
                    }
                }
            }

            if (device != null) {
                val channelCounts = device.channelCounts
                // Only channel counts of one or two are kept; if the device reports none of them,
                // config.channelCount is left unchanged.
                val supported = channelCounts.filter { it <= 2 }.toIntArray()
                if (supported.isNotEmpty()) {
                    // The requested count is replaced by one of the supported counts chosen by
                    // nearestValue, so the format built below uses a count the device offers.
                    config.channelCount = SessionUtils.nearestValue(config.channelCount, supported)
                }
            }

            // Find Format
            val format = strategy.buildFormat(config)

            // Any strategy other than raw PCM needs a hardware or software encoder for its MIME
            // type.
            if (strategy.getName() != "audio/raw") {
                val mediaCodecList = MediaCodecList(0)
                // The first encoder in list order whose capabilities accept both config and format
                // is used; getCapabilitiesForType throws IllegalArgumentException for an
                // unsupported type, which counts as no match.
                val codecInfo = mediaCodecList.codecInfos.find {
                    it.isEncoder && try {
                        val caps = it.getCapabilitiesForType(strategy.getName())
                        caps != null && canHandle(caps, config, format)
                    } catch (e: IllegalArgumentException) {
                        false
                    }
                }
                if (codecInfo != null) {
                    // With no matching encoder the call fails with an exception that includes the
                    // format, rather than falling back to raw recording.
                    return Pair(app.recording.MediaCodecRecorder(config, strategy, format, callback, codecInfo.name), format)
                } else throw Exception("No codec found for given config $format. You should try with other values.")
            }

            // Raw
            config.sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
            // For raw PCM the config is brought in line with the built format, so callers see the
            // rate and channel count that will actually be recorded.
            config.channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
            if (format.containsKey(MediaFormat.KEY_BIT_RATE)) {
                // The bit rate is copied only if the format defines one; otherwise the earlier
                // config value is kept.
                config.bitRate = format.getInteger(MediaFormat.KEY_BIT_RATE)
            }

            return Pair(app.recording.PcmRecorder(config, strategy, format, callback), format)
        }

        @Composable
        @JvmStatic
        fun renderPaywallContent(
            state: BlockState,
            itemSource: ItemSource,
            content: @Composable () -> Unit,
            actions: ItemActions,
            onEvent: (() -> Unit)?,
            modifier: Modifier = Modifier,
            onClick: (() -> Unit)?,
            enabled: Boolean,
            selected: Boolean?,
            badge: StackBadge? = null,
            applyBackground: Boolean = true,
            overlay: (@Composable BoxScope.() -> Unit)? = null,
        ) {
            // Top and bottom system-bar insets are added as inner padding only when the state asks
            // for them.
            val applyTopInsets = state.applyTopInsets
            val applyBottomInsets = state.applyBottomInsets
            val insets = WindowInsets.systemBars
            val stackContent: @Composable (Modifier, Modifier) -> Unit = { outerModifier, innerModifier ->
                StackChildren(state, insets, onEvent, itemSource, content, actions, outerModifier, innerModifier)
            }
            val borderStyle = state.border
            // Border, shadow and background are remembered only when the state defines them; a
            // null style leaves that layer out.
            val border = if (borderStyle == null) null else rememberBorder(borderStyle)
            // The shape is read through derivedStateOf and rebuilt when shapeSpec changes, so
            // every decoration below clips or draws with the same current shape.
            val shapeState = remember(state.shapeSpec) { derivedStateOf { state.shape } }
            val shadowStyle = state.shadow
            val shadow = if (shadowStyle == null) null else rememberShadow(shadowStyle)
            // Callers that draw the background outside this composable pass applyBackground false,
            // so it is not painted twice.
            val backgroundStyle = if (applyBackground) state.background else null
            val background = if (backgroundStyle != null) rememberBackground(backgroundStyle) else null

            // Margin comes first, so background and border are drawn inside the margin, and the
            // border is drawn over the background.
            val decorationModifier = remember(border, background) {
                Modifier.padding(state.margin)
                    .applyIfNotNull(background) { withBackground(it, shapeState.value) }
                    .applyIfNotNull(border) { withBorder(it, shapeState.value) }
            }
            val shadowModifier = remember(state, shadow) {
                Modifier.applyIfNotNull(shadow) { withShadow(it, shapeState.value) }
            }
            val paddingModifier = remember(state, shadow) { Modifier.padding(state.padding) }
            val interactionSource = remember { MutableInteractionSource() }

            // This clickable shows the default indication itself; the plain-click branch below
            // builds its own clickable without indication and draws it separately.
            val clickModifier: Modifier = if (onClick != null) {
                var clickable: Modifier =
                    Modifier.clickable(interactionSource, LocalIndication.current, enabled, onClick = onClick)
                // Selection semantics are added only when selected is non-null, so stacks that are
                // not selectable expose no selected state.
                if (selected != null) {
                    val isSelected: Boolean = selected
                    clickable = clickable.then(Modifier.semantics(mergeDescendants = false) { this.selected = isSelected })
                }
                clickable
            } else {
                Modifier
            }

            // A badge takes precedence over an overlay; when both are given, the overlay is never
            // drawn.
            if (badge == null && overlay == null) {
                // A WrappedBorder is drawn by BorderedBox around the content, so the decoration,
                // clip, click and shadow all go on the outer box and the children get only padding
                // and insets.
                if (border is WrappedBorder) {
                    BorderedBox(
                        itemSource,
                        border,
                        modifier.withSize(state.size).then(decorationModifier).clip(shapeState.value)
                            .then(clickModifier).then(shadowModifier),
                        shapeState.value,
                    ) {
                        stackContent(
                            modifier,
                            paddingModifier
                                .applyIf(applyTopInsets) { windowInsetsPadding(insets.only(WindowInsetsSides.Top)) }
                                .applyIf(applyBottomInsets) { windowInsetsPadding(insets.only(WindowInsetsSides.Bottom)) },
                        )
                    }
                } else if (onClick != null) {
                    // The click area covers the whole modifier, margin included, but the ripple is
                    // drawn by the inner Box, which is limited to the margin and shape.
                    var clickable: Modifier = modifier.clickable(interactionSource, null, enabled, onClick = onClick)
                    if (selected != null) {
                        val isSelected: Boolean = selected
                        clickable = clickable.then(Modifier.semantics(mergeDescendants = false) { this.selected = isSelected })
                    }
                    Box(clickable) {
                        stackContent(
                            Modifier,
                            decorationModifier.then(shadowModifier).then(paddingModifier)
                                .applyIf(applyTopInsets) { windowInsetsPadding(insets.only(WindowInsetsSides.Top)) }
                                .applyIf(applyBottomInsets) { windowInsetsPadding(insets.only(WindowInsetsSides.Bottom)) },
                        )
                        // Draws the click indication over the whole stack, inside its margin and shape.
                        Box(
                            Modifier.matchParentSize()
                                .padding(state.margin)
                                .clip(shapeState.value)
                                .indication(interactionSource, LocalIndication.current)
                        )
                    }
                } else {
                    // Without a click or badge, all decoration goes on the inner modifier passed
                    // to StackChildren and the caller's modifier goes on the outer one.
                    stackContent(
                        modifier,
                        decorationModifier.then(shadowModifier).then(paddingModifier)
                            .applyIf(applyTopInsets) { windowInsetsPadding(insets.only(WindowInsetsSides.Top)) }
                            .applyIf(applyBottomInsets) { windowInsetsPadding(insets.only(WindowInsetsSides.Bottom)) },
                    )
                }
            } else if (badge != null) {
                // The badge is drawn in the same Box after the bordered stack, so it appears above
                // it and is clipped to the stack's shape.
                Box(
                    modifier.then(decorationModifier).clip(shapeState.value).then(clickModifier).then(shadowModifier)
                ) {
                    BorderedBox(itemSource, border) {
                        stackContent(modifier, paddingModifier)
                    }
                    renderContainer(
                        badge.stack,
                        itemSource,
                        {},
                        Modifier.align(badge.alignment.toAlignment()),
                        actions = actions,
                    )
                }
            } else if (overlay != null) {
                // Here the shadow moves to the inner modifier, so the outer box has no shadow
                // while the overlay content is drawn on top of the stack.
                Box(modifier.then(decorationModifier).clip(shapeState.value).then(clickModifier)) {
                    BorderedBox(itemSource, border) {
                        stackContent(modifier, shadowModifier.then(paddingModifier))
                    }
                    overlay()
                }
            }
        }

        /** Lays out the stack with a badge centered on its top or bottom edge. */
        @Composable
        @JvmStatic
        fun AdaptiveSection(
            state: BlockState,
            itemSource: ItemSource,
            stack: ContentSlot,
            top: Boolean,
            content: @Composable () -> Unit,
            actions: ItemActions,
            onEvent: (() -> Unit)?,
            modifier: Modifier,
            onClick: (() -> Unit)?,
            enabled: Boolean,
            selected: Boolean?,
        ) {
            // The background is drawn once on the SubcomposeLayout itself, which is why the stack
            // below is rendered with applyBackground false.
            val backgroundStyle = state.background
            val background = if (backgroundStyle == null) null else rememberBackground(backgroundStyle)
            val shapeState = remember(state.shapeSpec) { derivedStateOf { state.shape } }
            val backgroundModifier = modifier.applyIfNotNull(background) { withBackground(it, shapeState.value) }
            // The measure policy is rebuilt whenever any input that the subcomposed content reads
            // changes.
            val measurePolicy: SubcomposeMeasureScope.(Constraints) -> MeasureResult = remember(
                state, itemSource, content, actions, onEvent, onClick, enabled, selected, stack, top,
            ) {
                { constraints ->
                    val badgePlaceables = subcompose(stack) {
                        // The badge is measured with minimum width and height of zero, so it keeps
                        // its natural size instead of stretching to fill the constraints.
                        renderContainer(stack, itemSource, content, actions = actions)
                    }.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
                    // Using stack and state as slot ids keeps the badge and stack compositions
                    // apart, so each can be subcomposed again on its own.
                    val stackPlaceables = subcompose(state) {
                        renderPaywallContent(
                            state,
                            itemSource,
                            content,
                            actions,
                            onEvent,
                            onClick = onClick,
                            enabled = enabled,
                            selected = selected,
                            applyBackground = false,
                        )
                    }.map { it.measure(constraints) }
                    // The layout takes the size of the largest stack placeable; the badge does not
                    // affect it, and with no placeables the size is zero by zero.
                    val width = stackPlaceables.maxOfOrNull { it.width } ?: 0
                    val height = stackPlaceables.maxOfOrNull { it.height } ?: 0
                    // The stack is placed first and the badge after it, so the badge draws on top.
                    layout(width, height) {
                        stackPlaceables.forEach { it.place(0, 0) }
                        badgePlaceables.forEach {
                            // The badge is centred horizontally, for example width 300 and badge
                            // width 100 give x = 100; at the bottom, height 200 and badge height
                            // 40 give y = 160.
                            it.place((width - it.width) / 2, if (top) 0 else height - it.height)
                        }
                    }
                }
            }
            SubcomposeLayout(backgroundModifier, measurePolicy)
        }

        @Composable
        @JvmStatic
        fun renderOverlayLayout(
            state: BlockState,
            itemSource: ItemSource,
            stack: ContentSlot,
            alignment: TwoAxisAlignment,
            content: @Composable () -> Unit,
            actions: ItemActions,
            onEvent: (() -> Unit)?,
            modifier: Modifier,
            onClick: (() -> Unit)?,
            enabled: Boolean,
            selected: Boolean?,
        ) {
            Box(modifier) {
                renderPaywallContent(
                    state,
                    itemSource,
                    content,
                    actions,
                    onEvent,
                    onClick = onClick,
                    enabled = enabled,
                    selected = selected,
                )
                // The badge's offset uses the shadow radius, converted from dp to pixels, so the
                // badge clears the drawn shadow.
                val density = LocalDensity.current
                val shadowStyle = state.shadow
                val shadowRadius = if (shadowStyle != null) with(density) { Dp(shadowStyle.radius.toFloat()).toPx() } else null
                // Padding by the margin aligns the badge to the decorated stack's edges rather
                // than the outer bounds that include the margin.
                renderPaddedBox(stack, itemSource, actions, alignment, shadowRadius, Modifier.padding(state.margin))
            }
        }

        @Composable
        @JvmStatic
        fun renderInsetLayout(
            state: BlockState,
            itemSource: ItemSource,
            stack: ContentSlot,
            alignment: TwoAxisAlignment,
            content: @Composable () -> Unit,
            actions: ItemActions,
            onEvent: (() -> Unit)?,
            modifier: Modifier,
            onClick: (() -> Unit)?,
            enabled: Boolean,
            selected: Boolean?,
        ) {
            // The badge keeps only the stack corner that faces away from the corner it sits in.
            val corners = stack.shape.corners
            // For example, TOP_LEADING keeps only the stack's bottom-trailing radius; any
            // alignment that is not a corner gives a badge with square corners.
            val badgeCorners: CornerRadii = when (corners) {
                is DpCornerRadii -> when (alignment) {
                    TwoAxisAlignment.TOP_LEADING -> DpCornerRadii(0, 0, 0, corners.bottomTrailing)
                    TwoAxisAlignment.TOP_TRAILING -> DpCornerRadii(0, 0, corners.bottomLeading, 0)
                    TwoAxisAlignment.BOTTOM_LEADING -> DpCornerRadii(0, corners.topTrailing, 0, 0)
                    TwoAxisAlignment.BOTTOM_TRAILING -> DpCornerRadii(corners.topLeading, 0, 0, 0)
                    else -> DpCornerRadii(0, 0, 0, 0)
                }

                is PercentCornerRadii -> when (alignment) {
                    TwoAxisAlignment.TOP_LEADING -> PercentCornerRadii(0.0, 0.0, 0.0, corners.bottomTrailing)
                    TwoAxisAlignment.TOP_TRAILING -> PercentCornerRadii(0.0, 0.0, corners.bottomLeading, 0.0)
                    TwoAxisAlignment.BOTTOM_LEADING -> PercentCornerRadii(0.0, corners.topTrailing, 0.0, 0.0)
                    TwoAxisAlignment.BOTTOM_TRAILING -> PercentCornerRadii(corners.topLeading, 0.0, 0.0, 0.0)
                    else -> PercentCornerRadii(0.0, 0.0, 0.0, 0.0)
                }
            }
            // The badge is passed as an overlay, so renderPaywallContent takes its overlay branch
            // and draws the badge aligned inside the clipped stack box.
            renderPaywallContent(
                state,
                itemSource,
                content,
                actions,
                onEvent,
                modifier,
                onClick,
                enabled,
                selected,
                overlay = {
                    renderContainer(
                        stack.withCorners(badgeCorners),
                        itemSource,
                        content,
                        Modifier.align(alignment.toAlignment()),
                        actions = actions,
                    )
                },
            )
        }

        @Composable
        @JvmStatic
        fun BoxScope.renderPaddedBox(
            style: ContentSlot,
            itemSource: ItemSource,
            actions: ItemActions,
            alignment: TwoAxisAlignment,
            shadowRadius: Float?,
            modifier: Modifier,
        ) {
            // Alignment places the badge inside the parent box; the layout below only moves it
            // vertically.
            val alignedModifier = modifier.align(alignment.toAlignment())
            // Shifts the badge half its height across the edge it is aligned to.
            val badgeLayout: MeasureScope.(Measurable, Constraints) -> MeasureResult =
                remember(alignment, shadowRadius) {
                    { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        // A fractional radius is rounded, for example 2.6 pixels gives an extra
                        // shift of 3.
                        val shadowOffset = shadowRadius?.roundToInt() ?: 0
                        // The reported size stays the placeable's own size, so the shift changes
                        // only where the badge is drawn, not the space the parent gives it.
                        layout(placeable.width, placeable.height) {
                            // For a badge 40 tall with a 3-pixel shadow offset, top corners give y
                            // = -23 and bottom corners give y = 23; any other alignment is not
                            // moved.
                            val y = when (alignment) {
                                TwoAxisAlignment.TOP_LEADING, TwoAxisAlignment.TOP_TRAILING ->
                                    -placeable.height / 2 - shadowOffset

                                TwoAxisAlignment.BOTTOM_LEADING, TwoAxisAlignment.BOTTOM_TRAILING ->
                                    placeable.height / 2 + shadowOffset

                                else -> 0
                            }
                            placeable.place(0, y)
                        }
                    }
                }
            // The badge stack gets empty content and no click handling of its own.
            renderContainer(style, itemSource, {}, alignedModifier.layout(badgeLayout), actions = actions)
        }

        @Composable
        @JvmStatic
        fun renderContainer(
            style: ContentSlot,
            itemSource: ItemSource,
            content: @Composable () -> Unit,
            modifier: Modifier = Modifier,
            onClick: (() -> Unit)? = null,
            enabled: Boolean = true,
            selected: Boolean? = null,
            onEvent: (() -> Unit)? = null,
            actions: ItemActions = DefaultItemActions(),
        ) {
            // An invisible state renders nothing at all, so no space is taken, no badge is shown
            // and no click is handled.
            val state = rememberBlockState(style, itemSource)
            if (!state.visible) return
            // fitSize applies the state's size to the caller's modifier before any layout variant
            // uses it.
            val sizedModifier = modifier.fitSize(state.size)
            val badge = state.badge
            if (badge != null) {
                // Each badge layout picks a different way to draw; the badge's own stack is always
                // rendered through renderContainer again.
                when (badge.layout) {
                    BadgeLayout.Overlay -> renderOverlayLayout(
                        state, itemSource, badge.stack, badge.alignment, content, actions,
                        onEvent, sizedModifier, onClick, enabled, selected,
                    )

                    BadgeLayout.EdgeToEdge -> when (badge.alignment) {
                        // Only TOP and BOTTOM straddle an edge in the centre; every other
                        // alignment is handled as an inset corner badge.
                        TwoAxisAlignment.TOP, TwoAxisAlignment.BOTTOM -> {
                            // In this branch, TOP gives true and BOTTOM gives false.
                            val top = when (badge.alignment) {
                                TwoAxisAlignment.TOP,
                                TwoAxisAlignment.TOP_LEADING,
                                TwoAxisAlignment.TOP_TRAILING -> true

                                else -> false
                            }
                            AdaptiveSection(
                                state, itemSource, badge.stack, top, content, actions,
                                onEvent, sizedModifier, onClick, enabled, selected,
                            )
                        }

                        else -> renderInsetLayout(
                            state, itemSource, badge.stack, badge.alignment, content, actions,
                            onEvent, sizedModifier, onClick, enabled, selected,
                        )
                    }

                    // Nested draws the badge inside the stack's own clipped box through
                    // renderPaywallContent's badge branch.
                    BadgeLayout.Nested -> renderPaywallContent(
                        state, itemSource, content, actions, onEvent, sizedModifier,
                        onClick, enabled, selected, badge,
                    )
                }
            } else {
                renderPaywallContent(
                    state, itemSource, content, actions, onEvent, sizedModifier,
                    onClick, enabled, selected,
                )
            }
        }

        /** A paywall section: the stacks among its components, one under another, within modifier. */
        @Composable
        @JvmStatic
        fun show(
            section: app.content.slots.ContentSection,
            itemSource: ItemSource,
            onEvent: suspend (presentation.PaywallAction) -> Unit,
            modifier: Modifier,
            actions: ItemActions,
        ) {
            // Components are stacked top to bottom in section order.
            androidx.compose.foundation.layout.Column(modifier) {
                for (component in section.components) {
                    // Components that are not ContentSlot are skipped, and each stack gets empty
                    // content and default click and selection settings.
                    if (component is ContentSlot) renderContainer(component, itemSource, {}, actions = actions)
                }
            }
        }

        @JvmStatic
        fun parseViewport(obj: JsonObject): Viewport? {
            // Missing, null or malformed width and height are logged and give null instead of
            // throwing, but only for these four exception types.
            return try {
                Viewport(obj["width"].asNumber, obj["height"].asNumber)
            } catch (e: IllegalStateException) {
                ErrorLogger.log("Unable to parse json into type Viewport", e)
                null
            } catch (e: NumberFormatException) {
                ErrorLogger.log("Unable to parse json into type Viewport", e)
                null
            } catch (e: NullPointerException) {
                ErrorLogger.log("Unable to parse json into type Viewport", e)
                null
            } catch (e: UnsupportedOperationException) {
                ErrorLogger.log("Unable to parse json into type Viewport", e)
                null
            }
        }

        @JvmStatic
        fun formatOfferText(
            product: ProductDetails,
            localizations: AppTheme,
            locale: Locale,
        ): String {
            // The first pricing phase is treated as the offer phase and the last as the regular
            // price; with one phase both are the same, and an empty list makes first() throw.
            val trialPhase = product.pricingPhases.first()
            val freeTrialDuration: String = formatDuration(trialPhase, locale)
            val trialPricePerPeriod: String =
                EventUtils2.formatDateAndTime(trialPhase.price, trialPhase.billingPeriod, locale, false)
            val regularPhase = product.pricingPhases.last()
            val regularPricePerPeriod: String = EventUtils2.formatDateAndTime(
                regularPhase.price,
                regularPhase.billingPeriod,
                locale,
                false
            )
            // A phase with no cycle count is counted as one cycle.
            val cycles = trialPhase.billingCycleCount ?: 1

            // These values fill the templates below; each key is matched by its enum name inside
            // the template's double braces.
            val moneyFormatValues: Map<StringKey, String> = mapOf(
                StringKey.SUB_OFFER_DURATION to freeTrialDuration,
                StringKey.SUB_OFFER_PRICE to trialPhase.price.formatted,
                StringKey.PRICE to regularPricePerPeriod,
                StringKey.DISCOUNTED_RECURRING_PAYMENT_PRICE_PER_PERIOD to trialPricePerPeriod,
                StringKey.DISCOUNTED_RECURRING_PAYMENT_CYCLES to cycles.toString(),
            )

            // Only the three offer types have templates; any other type returns the regular price
            // per period on its own.
            return when (trialPhase.getOfferType()) {
                OfferType.FREE_TRIAL -> substitutePlaceholders(
                    localizations.getString(TemplateKey.FREE_TRIAL_THEN_PRICE),
                    moneyFormatValues
                )

                OfferType.SINGLE_PAYMENT -> substitutePlaceholders(
                    localizations.getString(TemplateKey.SINGLE_PAYMENT_THEN_PRICE),
                    moneyFormatValues
                )

                OfferType.DISCOUNTED_RECURRING_PAYMENT -> substitutePlaceholders(
                    localizations.getString(TemplateKey.DISCOUNTED_RECURRING_PAYMENT_THEN_PRICE),
                    moneyFormatValues
                )

                else -> regularPricePerPeriod
            }
        }

        @JvmStatic
        fun substitutePlaceholders(template: String, moneyValues: Map<StringKey, String>): String {
            // The pattern matches text between double braces; the captured name can keep trailing
            // spaces before the closing braces, so it is trimmed.
            return Regex(
                "\\{\\{\\s*([^}]+)\\s*\\}\\}",
            ).replace(template) {
                val purpose = it.groupValues[1].trim()
                // Names match enum keys regardless of case, so "{{ price }}" becomes the PRICE
                // value; a name with no matching key leaves the whole placeholder as it was.
                moneyValues.entries.firstOrNull { entry -> entry.key.name.equals(purpose, ignoreCase = true) }?.value
                    ?: it.value
            }
        }

        @JvmStatic
        fun createCodecStrategy(config: CodecConfig): MediaUtils2 {
            // The mapping depends on the declaration order of the encoding enum; reordering its
            // values changes which strategy each one gets, and ordinals above 8 throw.
            return when (config.encoding.ordinal) {
                0, 1, 2 -> BasicFormatStrategy(0)
                3 -> CompressedFormatStrategy(0)
                4 -> CompressedFormatStrategy(1)
                5 -> CompressedFormatStrategy(2)
                6 -> BasicFormatStrategy(1)
                7 -> CompressedFormatStrategy(3)
                8 -> BasicFormatStrategy(2)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun formatDuration(
            phase: PricingPhase,
            locale: Locale,
        ): String {
            // The total length is the cycle count times the period length, with a missing count
            // taken as one.
            val cycles = phase.billingCycleCount ?: 1
            val period = phase.billingPeriod
            val amount = cycles * period.value
            // For example, 3 cycles of a 1-month period give Measure(3, month), which WIDE
            // formatting in an English locale writes as "3 months".
            val formatted = MeasureFormat.getInstance(
                locale, MeasureFormat.FormatWidth.WIDE
            ).format(
                Measure(amount, toMeasureUnit(period.unit)),
            )
            return formatted
        }

        @JvmStatic
        fun isSpaceDistributed(distribution: Distribution): Boolean {
            // The when lists every value with no else branch, so adding a Distribution value stops
            // this from compiling until the value is placed in one group.
            return when (distribution) {
                Distribution.SPACE_AROUND, Distribution.SPACE_BETWEEN, Distribution.SPACE_EVENLY -> true

                Distribution.START, Distribution.END, Distribution.CENTER -> false
            }
        }

        @JvmStatic
        fun parseCellularInfo(obj: JsonObject): CellularInfo? {
            return try {
                // Absent keys and JSON nulls yield null fields, not a failure; only a present value
                // that cannot be read as a string reaches the catch blocks.
                val technology: String? = obj["technology"]?.takeUnless { it.isJsonNull }?.asString
                val carrierName: String? = obj["carrier_name"]?.takeUnless { it.isJsonNull }?.asString
                // An empty object therefore gives CellularInfo with both fields null.
                CellularInfo(technology, carrierName)
            } catch (e: IllegalStateException) {
                ErrorLogger.log("Unable to parse json into type Cellular", e)
                null
            } catch (e: NumberFormatException) {
                ErrorLogger.log("Unable to parse json into type Cellular", e)
                null
            } catch (e: NullPointerException) {
                ErrorLogger.log("Unable to parse json into type Cellular", e)
                null
            }
        }
    }
}
