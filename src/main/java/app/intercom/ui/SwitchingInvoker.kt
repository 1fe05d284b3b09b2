/*
 * Bundles many small actions into a single Function0 and selects one by kind. first and second
 * hold the two values that action needs, and invoke casts them to the types its branch expects.
 * The secondary constructors fix the kind and argument order for some cases: kind 16 for a scope
 * and suspend block, kind 1 for a preferences delegate with a context, and a caller-chosen kind
 * for a plugin action and callback. Most branches return Unit, but some return a file, an Offset,
 * a state, a descriptor or true. A kind paired with arguments of the wrong types fails with a
 * ClassCastException only when invoke runs, and any kind above 28 falls through to the
 * window-insets branch.
 */
package app.intercom.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.Window
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.viewModelScope
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity
import io.intercom.android.sdk.m5.navigation.transitions.EnterTransitionStyle
import io.intercom.android.sdk.m5.navigation.transitions.ExitTransitionStyle
import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs
import io.intercom.android.sdk.metrics.MetricTracker
import io.intercom.android.sdk.models.CountryAreaCode
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class SwitchingInvoker(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {

    constructor(scope: CoroutineScope, block: suspend () -> Unit) : this(16, scope, block)

    constructor(context: Context, delegate: a6.PreferencesDelegate) : this(1, delegate, context)

    /**
     * The action becomes first and the callback second, which matches kinds 3 and 4.
     */
    constructor(
        action: Function<*>,
        callback: app.plugin.MethodResultCallback,
        plugin: app.plugin.RecorderPlugin,
        kind: Int,
    ) : this(kind, action, callback)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val imageUrl = first as BlockAttachment
            val context = second as Context
            // Kind 0: opens the attachment's URL through UrlOpener, passing the current API
            // provider.
            app.core2.UrlOpener.a(
                imageUrl.url,
                context,
                app.messaging3.AppServices.get().apiProvider.get(),
                false,
            )
            Unit
        }
        1 -> {
            val delegate = first as a6.PreferencesDelegate
            val context = second as Context
            // Kind 1: returns the DataStore file named after the delegate. For example, a delegate
            // named "settings" gives "settings.preferences_pb".
            with(app.util5.PreferencesFileResolver) { context.getDataStoreFile("${delegate.name}.preferences_pb") }
        }
        2 -> {
            val callback = first as app.plugin.MethodResultCallback
            val value = second
            (callback as io.flutter.plugin.common.MethodChannel.Result).success(value)
            Unit
        }
        3 -> {
            val action = first as Function1<Any?, Any?>
            val callback = second as app.plugin.MethodResultCallback
            try {
                // Kind 3: the action receives the callback's success as its reply function. Only
                // exceptions thrown during this call are passed to reportError.
                action.invoke(callback::success)
            } catch (e: Exception) {
                app.plugin.RecorderPlugin.reportError(callback, e)
            }
            Unit
        }
        4 -> {
            val block = first as Function0<Any?>
            val callback = second as app.plugin.MethodResultCallback
            try {
                val result = block.invoke()
                // A Unit result is mapped to null, so a block that returns nothing reports
                // success(null).
                callback.success(if (result != Unit) result else null)
            } catch (e: Exception) {
                app.plugin.RecorderPlugin.reportError(callback, e)
            }
            Unit
        }
        5 -> {
            val plugin = first as app.plugin.RecorderPlugin
            val config = second as hq.CodecConfig
            // Kind 5: the three codec fields are placed on the right of +, so they override any
            // extras with the same keys. No result callback is passed.
            plugin.channel.invokeMethod(
                "onConfigChanged",
                config.extras + mapOf(
                    "sampleRate" to config.sampleRate,
                    "numChannels" to config.numChannels,
                    "bitRate" to config.bitRate,
                ),
                null,
            )
            Unit
        }
        6 -> {
            val metricTracker = first as MetricTracker
            val context = second as Context
            // Kind 6: the metric is recorded before the search activity starts.
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity.
            metricTracker.clickedSearchBrowseCard()
            val intent = Intent(context, IntercomArticleSearchActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("IS_SEARCH_BROWSE", true)
            context.startActivity(intent)
            Unit
        }
        7 -> {
            (first as kotlinx.coroutines.channels.SendChannel<Any?>).trySend(second)
            Unit
        }
        8 -> {
            (first as Function1<CoroutineScope, Any?>).invoke(second as CoroutineScope)
            Unit
        }
        9 -> {
            (first as Function1<app.survey2.ButtonParams, Any?>).invoke(second as app.survey2.ButtonParams)
            Unit
        }
        10 -> {
            val node = first as app.coroutine2.ShapeBackgroundNode
            val drawScope = second as z2.NodeDrawScope
            // Kind 10: caches in lastOutline an outline computed from the current draw size and
            // layout direction.
            node.lastOutline = node.shape.createOutline(
                drawScope.canvasDrawScope.size,
                drawScope.layoutDirection,
                drawScope,
            )
            Unit
        }
        11 -> {
            (first as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = app.locals.CompositionLocals.current(
                second as app.coroutine2.LocalConsumerNode,
                app.compose4.CompositionLocals.observedLocal,
            )
            Unit
        }
        12 -> {
            val serialName = first as String
            val serializer = second as d60.SealedSerializer
            // Kind 12: builds a sealed-kind descriptor with no type parameters.
            app.util5.OfferContent.buildSerialDescriptorOfKind(
                serialName,
                f60.c_2.SEALED,
                emptyArray<f60.e_2>(),
                d60.DescriptorBuilder(serializer, 0),
            )
        }
        13 -> {
            val uploader = first as app.messaging.VoiceUploader
            val dispatcher = second as CoroutineScope
            // Kind 13: returns a new realtime controller built from the uploader's client and
            // session and the given scope.
            app.messaging.ChatRealtimeController(uploader.nexusClient as io.intercom.android.nexus.b_2, uploader.session, dispatcher)
        }
        14 -> {
            val client = first as io.intercom.android.nexus.b_2
            val listener = second as app.messaging.NexusEventListener
            // Kind 14: unregisters the listener from the client.
            client.e.b.remove(listener)
            Unit
        }
        15 -> {
            val eventSink = first as app.avatar2.PerfEventSink
            val value = second
            // Kind 15: the sink is read under the lock, but success is called outside it. If no
            // sink is set, the value is dropped.
            val sink = synchronized(eventSink.lock) {
                eventSink.eventSink
            }
            sink?.success(value)
            Unit
        }
        16 -> {
            val scope = first as CoroutineScope
            val block = second as suspend () -> Unit
            // Kind 16: UNDISPATCHED runs the block on the caller's thread until its first
            // suspension.
            scope.launch(start = CoroutineStart.UNDISPATCHED, block = SpringParameters(block, null))
            Unit
        }
        17 -> {
            val manager = first as e1.SelectionManager
            val magnifierSize = ((second as k1.j2_2<*>).value as units.IntSize).packedValue
            val dragPosition = manager.dragPosition()
            // Packed form of an unspecified offset
            var center = 9205357640488583168L
            if (dragPosition != null) {
                val dragOffset = dragPosition.packedValue
                val content = manager.transformedText()
                if (content != null && content.text.length != 0) {
                    val handle = manager.draggingHandle.value as t0.Handle?
                    if (handle != null) {
                        val textOffset = when (handle) {
                            t0.Handle.Cursor, t0.Handle.SelectionStart ->
                                (manager.textValue().selection shr 32).toInt()
                            t0.Handle.SelectionEnd ->
                                (manager.textValue().selection and 0xffffffffL).toInt()
                        }
                        val state = manager.textState
                        if (state != null) {
                            val layoutResult = state.layoutResult()
                            if (layoutResult != null) {
                                val currentState = manager.textState
                                if (currentState != null) {
                                    val text = currentState.textDelegate.text
                                    if (text != null) {
                                        // The offset is mapped into transformed text and clamped
                                        // to the range 0 through the text length, so it is a valid
                                        // line lookup.
                                        val offset = manager.offsetMapping.originalToTransformed(textOffset)
                                            .coerceIn(0, text.text.length)
                                        // The packed offset holds x as float bits in its high 32
                                        // bits.
                                        val dragX = Float.fromBits(
                                            (layoutResult.toInnerCoordinates(dragOffset) shr 32).toInt(),
                                        )
                                        val textBounds = layoutResult.value
                                        val paragraph = textBounds.multiParagraph
                                        val line = paragraph.lineForOffset(offset)
                                        val lineLeft = textBounds.lineLeft(line)
                                        val lineRight = textBounds.lineRight(line)
                                        // Clamps the drag x to the line's horizontal extent. min
                                        // and max keep the range valid even when lineLeft is
                                        // greater than lineRight.
                                        val centerX = dragX.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
                                        // A zero magnifier size skips the check. Otherwise, a drag
                                        // more than half the magnifier width beyond the line
                                        // leaves the center unspecified. Example: the line spans
                                        // 10..200, the drag x is 260 and the width is 100, so
                                        // centerX is 200 and the distance of 60 exceeds 50; at x
                                        // 230 the distance is 30 and a center is set.
                                        if (magnifierSize == 0L ||
                                            !(abs(dragX - centerX) > (magnifierSize shr 32).toInt() / 2)
                                        ) {
                                            val lineTop = paragraph.lineTop(line)
                                            // Vertical middle of the line. For example, top 40 and
                                            // bottom 60 give 50.
                                            val centerY = (paragraph.lineBottom(line) - lineTop) / 2 + lineTop
                                            // Packs x into the high 32 bits and y into the low 32
                                            // bits, the same layout that the drag offset is read
                                            // with.
                                            center = (centerX.toRawBits().toLong() shl 32) or
                                                (centerY.toRawBits().toLong() and 0xffffffffL)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            geometry.Offset(center)
        }
        18 -> {
            val feedbackState = first as app.chat.state.FeedbackState
            val areaCode = second as CountryAreaCode
            androidx.compose.runtime.mutableStateOf(
                if (feedbackState.attribute.renderType == "phone") {
                    areaCode.emoji
                } else {
                    ""
                },
            )
        }
        19 -> {
            val sheetState = first as app.ui4.SheetDragState
            val scope = second as CoroutineScope
            // Kind 19: the collapse is launched only if the draggable state accepts
            // PartiallyExpanded, but the branch returns true either way.
            if (sheetState.draggableState.confirmValueChange(app.ui4.SheetValue.PartiallyExpanded) as Boolean) {
                scope.launch(block = app.ui4.SheetStateAction(sheetState, null, 7))
            }
            true
        }
        20 -> {
            val keyPair = first as app.ui4.CacheKeyPair
            val registry = second as app.ui4.KeyPairRegistry
            // Kind 20: when this pair is not the current one, matching entries are removed and the
            // recompose scope, if present, is invalidated.
            if (keyPair != registry.current) {
                registry.entries.removeAll(app.config.DispatchLambda(keyPair, 25))
                val scope = registry.recomposeScope
                if (scope != null) {
                    scope.owner?.invalidate(scope, null)
                }
            }
            Unit
        }
        21 -> {
            gc.Resolver.resolve(first as gc.Resolver, second as kotlin.jvm.internal.Ref.ObjectRef<*>)
        }
        22 -> {
            val controller = first as sheet.SheetController
            val ref = second as kotlin.jvm.internal.Ref.ObjectRef<*>
            // Kind 22: navigates to the ref's element with a slide-up enter and a slide-down exit.
            app.intercom.screens.Navigation.navigate(
                controller,
                TransitionArgs(EnterTransitionStyle.SLIDE_UP, ExitTransitionStyle.SLIDE_DOWN),
                ref.element,
                1,
            )
            Unit
        }
        23 -> {
            val viewModel = first as app.createticket.CreateTicketViewModel
            val scope = second as CoroutineScope
            // The metric is recorded even when the state is not the content state. Only submission
            // depends on that state.
            viewModel.metricTracker.submittedCreateTicketForm(
                viewModel.conversationId,
                viewModel.title.orEmpty(),
                viewModel.ticketType.id,
            )
            val uiState = viewModel.state
            if (uiState.value is app.createticket.CreateTicketContent) {
                // The content state is read once, before launch, and that snapshot is what the
                // submission task receives.
                val content = uiState.value as app.createticket.CreateTicketContent
                viewModel.viewModelScope.launch(
                    viewModel.dispatcher,
                    block = { app.state.TaskContinuation(19, content, viewModel, scope).invoke(this) },
                )
            }
            Unit
        }
        24 -> {
            val scope = first as CoroutineScope
            val host = second as app.ui.ActivityHost
            // Kind 24: launches a lifecycle-aware block for the host in the given scope.
            scope.launch(block = app.LifecycleAwareScopeBlock(10, host, null))
            Unit
        }
        25 -> {
            val serializer = first as h60.EnumTypeSerializer
            val serialName = second as String
            // Kind 25: reuses the overridden descriptor if there is one. Otherwise it builds one
            // whose elements are the enum constants' names in declaration order, so an enum with A
            // and B gives two elements, "A" and "B".
            var descriptor = serializer.overriddenDescriptor as h60.EnumTypeDescriptor?
            if (descriptor == null) {
                val values = serializer.values as Array<Enum<*>>
                descriptor = h60.EnumTypeDescriptor(serialName, values.size)
                for (element in values) {
                    descriptor.addElement(element.name, false)
                }
            }
            descriptor
        }
        26 -> {
            val serialName = first as String
            val serializer = second as h60.EnumTypeSerializer
            // Kind 26: builds an enum-kind descriptor whose elements are filled in by a lambda
            // holding the serializer.
            app.util5.OfferContent.buildSerialDescriptorOfKind(
                serialName,
                f60.h_2.ENUM,
                emptyArray<f60.e_2>(),
                app.config.DispatchLambda(serializer, 27) as (f60.a_2) -> Unit,
            )
        }
        27 -> {
            (first as reflect.AccessibilityObserver).attach(second as AccessibilityManager)
            Unit
        }
        28 -> {
            val scope = first as CoroutineScope
            val popupState = second as app.ui4.PopupStateHolder
            // Kind 28: launches a dismiss action for the popup and returns true without waiting
            // for it.
            scope.launch(block = reflect.DismissAction(popupState, null, 0))
            true
        }

        else -> {
            val window = first as Window
            val view = second as View
            val insetsCompat = app.purchases.WidgetSelector(view)
            val sdkInt = Build.VERSION.SDK_INT
            // Picks the insets controller by API level: one for 35 and above, one for 30 to 34,
            // and the legacy one below 30.
            val controller = if (sdkInt >= 35) {
                b5.Api35InsetsController(window, insetsCompat)
            } else if (sdkInt >= 30) {
                b5.Api30InsetsController(window, insetsCompat)
            } else {
                b5.LegacyInsetsController(window, insetsCompat)
            }
            // Turns off the light appearance for this window.
            controller.setAppearanceLight(false)
            Unit
        }
    }

}
