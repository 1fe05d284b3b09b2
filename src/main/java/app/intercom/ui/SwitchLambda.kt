/*
 * Implements one Function1 whose invoke switches on an integer selector and runs one of many small
 * bodies, each casting the two captured values and the argument to the types that body needs.
 * Depending on the branch, the result is Unit, a dispose handle, a Boolean, a String or a newly
 * built state object. Branch 7 builds a branch-8 instance around the current thread, so those two
 * branches work as a pair that runs callbacks on the capturing thread or hands them to a coroutine
 * scope. A selector paired with the wrong captures fails with a ClassCastException at its first
 * cast.
 */
package app.intercom.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.x0_2
import app.SuspendBlock
import app.compose.DispatchFunction0
import app.config.DisposeAction
import app.coroutine.ViewRef
import app.coroutine2.Matcher
import app.coroutine3.Action
import app.coroutine3.Callback
import app.coroutine3.Delta
import app.coroutine3.DragState
import app.coroutine3.Fling
import app.coroutine3.Gesture
import app.coroutine3.Orientation
import app.coroutine3.ScrollHandler
import app.coroutine3.Track
import app.dispatch2.AnimatedProgressState
import app.dispatch2.DispatchState
import app.dispatch2.DisposeHandle
import app.dispatch2.EmptyHandle
import app.dispatch2.Listener
import app.dispatch2.PaywallAnimationState
import app.dispatch2.PaywallAnimator
import app.dispatch2.ProgressAnimation
import app.dispatch2.ProgressCallback
import app.dispatch2.ProgressObserver
import app.focus.FunctionReferenceAdapter
import app.plugin.CaptureListener
import app.purchases.bridge.PurchaseBridgeAdapter
import app.sntp.Brush
import app.sntp.BrushHolder
import app.sntp.Color2
import app.sntp.ColorFactory
import app.sntp.Radius
import app.sntp.SolidColor
import app.sntp.Transform
import app.survey2.TicketContent
import app.ui4.AngleWheelState
import app.ui4.AngleWheelUtils
import app.ui4.DatePickerState
import app.ui4.ExpandableState
import app.ui4.ScaffoldState
import app.ui4.AttachmentState
import app.ui4.SnackbarHost
import widgets.ClickHandler
import app.ui4.ViewDetachWatcher
import app.ui4.WheelColors
import paywall.PaywallHost
import geometry.Offset
import app.range.RangeEntry
import events.Dispatcher
import events.Source
import events.Subscriber
import semantics.ContentValue
import semantics.Keys
import semantics.LayoutScope
import semantics.progress
import semantics.role
import semantics.text
import hq.CodecConfig
import entries.Entry
import entries.EntryPair
import dimens.Sizes
import drawing.Canvas2
import capture.CallbackCapture
import capture.DirectCapture
import androidx.compose.runtime.DisposableEffectScope as Scope
import fonts.Font
import registry.Registry
import lists.ListUtils
import kotlin.text.MatchResult as RegexMatch
import items.Item
import reflect.Dispatch
import reflect.Scroller
import reflect.ValueState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import listitems.ListItem
import threading.ThreadCallback
import drawscope.DrawScope
import io.intercom.android.sdk.survey.model.SurveyData
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Runs one of several lambda bodies, chosen by [selector], over the two captured values and the argument.
 */
class SwitchLambda(
  val selector: Int,
  val first: Any?,
  val second: Any?,
) : Function1<Any?, Any?> {

  // The text and flag arguments are accepted but not used.
  constructor(
    flag: Boolean,
    text: String,
    secondText: String,
    thirdText: String,
    first: ClickHandler,
    second: ViewRef,
  ) : this(22, first, second)

  /**
   * The selectors are matched one by one from 0 to 27, and any other value, including negative
   * ones, falls through to the angle-wheel drawing in the else branch.
   */
  override fun invoke(p0: Any?): Any? =
    when (selector) {
      0 -> {
        val font = first as Font
        val blockStyle = second as BlockStyle
        val scope = p0 as LayoutScope
        // The font's string form and the block style's text are joined with nothing between them
        // and written to the scope as its text semantics.
        text(scope, "${font}${blockStyle.text}")
        Unit
      }
      1 -> {
        val context = first as Context
        val listener = second as CaptureListener
        val config = p0 as CodecConfig
        // The legacy flag picks the capture implementation: DirectCapture gets only the context
        // and config, while CallbackCapture gets an adapter that forwards capture events to the
        // listener's onCaptureEvent.
        if (config.useLegacy) {
          DirectCapture(context, config)
        } else {
          CallbackCapture(
            config,
            FunctionReferenceAdapter(
              2,
              listener,
              CaptureListener::class.java,
              "onCaptureEvent",
              "onCaptureEvent(Lcom/llfbandit/record/record/recorder/engine/CaptureEngine;Lcom/llfbandit/record/record/recorder/engine/CaptureEvent;)V",
              0,
              1,
            ),
          )
        }
      }
      2 -> {
        val dispatchState = first as DispatchState
        val listener = second as Listener
        val scope = p0 as Scope
        // The listener is added to the registry and the flag is set to true before the handle is
        // built. The handle, tagged 0, carries the same state and listener.
        dispatchState.registry.add(listener)
        dispatchState.flag.value = true
        DisposeHandle(0, dispatchState, listener)
      }
      3 -> {
        val coroutineScope = first as CoroutineScope
        val animatedProgressState = second as AnimatedProgressState
        val scope = p0 as Scope
        // UNDISPATCHED makes ProgressAnimation run on the calling thread up to its first
        // suspension before launch returns. EmptyHandle is returned, so this effect hands back no
        // captured state for disposal.
        coroutineScope.launch(
          start = CoroutineStart.UNDISPATCHED,
          block = ProgressAnimation(animatedProgressState, null),
        )
        EmptyHandle()
      }
      4 -> {
        val parent = first as AnimatedProgressState
        val child = second as AnimatedProgressState
        val scope = p0 as Scope
        // The child is added to the parent's children list, and the returned handle, tagged 1,
        // keeps both states.
        parent.children.add(child)
        DisposeHandle(1, parent, child)
      }
      5 -> {
        val progress = first as AnimatedProgressState
        val callback = second as ProgressCallback
        val scope = p0 as Scope
        // No registration happens here; only the handle tagged 2 is built around the state and
        // callback.
        DisposeHandle(2, progress, callback)
      }
      6 -> {
        val progress = first as AnimatedProgressState
        val observer = second as ProgressObserver
        val scope = p0 as Scope
        // The observer is appended to the state's observers, and the returned handle, tagged 3,
        // holds both.
        progress.observers.add(observer)
        DisposeHandle(3, progress, observer)
      }
      7 -> {
        val animatable = first as PaywallHost
        val coroutineScope = second as CoroutineScope
        val scope = p0 as Scope
        // The thread is captured when the effect runs, and branch 8 compares each callback's
        // thread against it.
        val callbackContext = Thread.currentThread()
        val callback = SwitchLambda(8, callbackContext, coroutineScope)
        val listener = ThreadCallback(callback)
        (animatable as PaywallAnimationState).addListener(listener)
        DisposeAction(animatable, 2)
      }
      8 -> {
        val coroutineScope = second as CoroutineScope
        val fn = p0 as Function0<*>
        // Run directly on the capturing thread, otherwise hop through the scope.
        if (first == Thread.currentThread()) {
          fn.invoke()
        } else {
          // Calls from any other thread are wrapped in SuspendBlock tag 2 and launched with the
          // scope's default start.
          coroutineScope.launch(block = SuspendBlock(2, fn, null))
        }
        Unit
      }
      // This branch turns each regex match into an empty string while recording the span. The
      // start is set once, using -1 as the not-yet-set mark, and the end is overwritten by each
      // match. For matches at 3..5 and then 9..10, start stays 3 and end becomes 11.
      9 -> {
        val startHolder = first as Ref.IntRef
        val endHolder = second as Ref.IntRef
        val result = p0 as RegexMatch
        if (startHolder.element == -1) {
          startHolder.element = result.range.first
        }
        // IntRange.last is inclusive, so one is added to get an exclusive end index.
        endHolder.element = result.range.last + 1
        ""
      }
      10 -> {
        val content = first as TicketContent
        val onAnswerProvided = second as Function1<Any?, Any?>
        // The answer the question's input gives: a TextAnswer, the options picked, or attachments.
        val ac = p0
        // The answer is stored first. Only short and long text questions keep their check result;
        // every other type's is cleared before onAnswerProvided receives the question id.
        content.attach(ac)
        val question = content.questionModel
        if (question !is SurveyData.Step.Question.ShortTextQuestionModel &&
          question !is SurveyData.Step.Question.LongTextQuestionModel
        ) {
          content.clearAnswer()
        }
        onAnswerProvided.invoke(question.id)
        Unit
      }
      11 -> {
        val dispatcher = first as Dispatcher
        val subscriber = second as Subscriber
        val throwable = p0 as Throwable
        // The subscriber is subscribed again whatever throwable arrives.
        dispatcher.subscribe(subscriber)
        Unit
      }
      12 -> {
        val brush = first as Brush
        val end = second as Radius
        val drawScope = p0 as DrawScope
        // The content is drawn first, so the brush circle is painted on top of it.
        drawScope.drawContent()
        Canvas2.drawCircleBrush(drawScope, brush, end)
        Unit
      }
      13 -> {
        val indicatorResult = first as BrushHolder
        val scope2 = second as Radius
        val drawScope = p0 as DrawScope
        drawScope.drawContent()
        // This works like branch 12, except that the brush comes from the holder when the branch
        // runs.
        Canvas2.drawCircleBrush(drawScope, indicatorResult.brush, scope2)
        Unit
      }
      14 -> {
        val excluded = first as Item
        val matchedRef = second as Ref.BooleanRef
        val matcher = p0 as Matcher
        val alreadyMatched = matchedRef.element
        // The matcher is evaluated on every call, even after an earlier match, because the call is
        // not short-circuited by the stored flag.
        val matched = matcher.matches(excluded)
        matchedRef.element = alreadyMatched || matched
        // The returned predicate stays true only until any matcher matches, and the flag never
        // resets after that. Calls that see no match, then a match, then no match return true,
        // false, false.
        !matchedRef.element
      }
      15 -> {
        val excluded = first as ListItem
        val matchedRef = second as Ref.BooleanRef
        val matcher = p0 as Matcher
        val alreadyMatched = matchedRef.element
        // This has the same sticky-flag logic as branch 14, but it checks a ListItem through
        // matchesItem.
        val matched = matcher.matchesItem(excluded)
        matchedRef.element = alreadyMatched || matched
        !matchedRef.element
      }
      16 -> {
        val analyticsSourceImpl = first as Dispatcher
        val source = second as Source
        val throwable = p0 as Throwable
        analyticsSourceImpl.subscribe(source)
        Unit
      }
      17 -> {
        val purchaseBridge = first as PurchaseBridgeAdapter
        val callback = second as Action
        val error = p0 as Throwable
        val statusCallback = purchaseBridge.target
        (statusCallback as Registry).register(callback)
        Unit
      }
      18 -> {
        val track = first as Gesture
        val value = second as Track
        val delta = p0 as Delta
        // The scaled result is a packed pair with x in the high 32 bits and y in the low 32 bits,
        // as the bit extraction below reads it.
        val scroller = Offset.scaled(1f, delta.packed)
        // Vertical tracks take the low half (y) and other orientations take the high half (x). For
        // a packed x of 3f and y of -2f, a vertical track receives -2f.
        val negDelta =
          if (value.orientation == Orientation.Vertical) {
            Float.fromBits((scroller and 0xFFFFFFFFL).toInt())
          } else {
            Float.fromBits((scroller shr 32).toInt())
          }
        // Kind 0 hands the float straight to the callback. Every other kind converts it through
        // the scroller's deltaFor and dispatches it to the scroller's node.
        when (track.kind) {
          0 -> {
            val callback = track.payload as Callback
            callback.onChange.invoke(negDelta)
          }
          else -> {
            val heightDelta = track.payload as Scroller
            Dispatch.dispatchTo(heightDelta.node, heightDelta.deltaFor(negDelta))
          }
        }
        Unit
      }
      19 -> {
        val handler = first as ScrollHandler
        val scrollState = second as DragState
        val delta = p0 as Delta
        // A reversed delta flips the sign of the whole offset through the -1 scale.
        val scrollScope = if (delta.reversed) -1f else 1f
        val arrows = delta.packed
        // The two orientations differ only in the 1 or 2 passed to Offset.copy with a 0f value.
        val combined =
          if (scrollState.orientation == Orientation.Horizontal) {
            Offset.scaled(scrollScope, Offset.copy(0f, 1, arrows))
          } else {
            Offset.scaled(scrollScope, Offset.copy(0f, 2, arrows))
          }
        handler.scroll(1, combined)
        Unit
      }
      20 -> {
        val fling = first as Fling
        val unregister = second as Function1<Any?, Any?>
        val timeStep = p0 as Long
        val velocity = fling.velocity
        // The velocity is cleared before it is passed on, so each stored velocity reaches the
        // callback once. A second call without a new velocity passes 0f.
        fling.velocity = 0f
        unregister.invoke(velocity)
        Unit
      }
      21 -> {
        val selectableDates = first as AttachmentState
        val locale = second as Locale
        // The list must hold at least five entries in this order: selected date millis, displayed
        // month millis (both nullable), two ints for the range, and the display mode. A shorter
        // list or a wrong type throws.
        val state = p0 as List<*>
        val initialSelectedDateMillis = state[0] as Long?
        val initialDisplayedMonthMillis = state[1] as Long?
        val yearRange = state[2] as Int
        val year = state[3] as Int
        val displayMode = state[4] as Int
        DatePickerState(
          initialSelectedDateMillis,
          initialDisplayedMonthMillis,
          RangeEntry(yearRange, year, 1),
          displayMode,
          selectableDates,
          locale,
        )
      }
      22 -> {
        val listener = first as ClickHandler
        val visible = second as ViewRef
        val scope = p0 as LayoutScope
        // This is the branch the secondary constructor selects. The safe cast below passes null
        // when the view reference is not a ComposeScope.
        role(scope, 6)
        val content = x0_2(listener, visible as? runtime.ComposeScope)
        scope.set(Keys.content, ContentValue(null, content))
        Unit
      }
      23 -> {
        val view = first as View
        val onAttached = second as Function0<*>
        val scope = p0 as Scope
        // The watcher is built from the view and callback, and DisposeAction tag 5 wraps it as the
        // effect's result.
        val listener = ViewDetachWatcher(view, onAttached)
        DisposeAction(listener, 5)
      }
      24 -> {
        val expanded = first as Brush
        val end = second as ExpandableState
        val drawScope = p0 as DrawScope
        drawScope.drawContent()
        // The animatable's current value must be a Color2, and its packed value becomes the solid
        // fill for the circle.
        val packedOffset = (end.offsetAnimatable.value() as Color2).packed
        Canvas2.drawCircleBrush(drawScope, expanded, SolidColor(packedOffset))
        Unit
      }
      25 -> {
        val scaffoldState = first as ScaffoldState
        val progress = second as PaywallAnimator
        val render = p0 as Transform
        val hostHeight = scaffoldState.sheet.offset.value()
        // The height is read from the low 32 bits of the packed size.
        val snackbarHeight = Float.fromBits((render.size and 0xFFFFFFFFL).toInt())
        // Skipping NaN values and a zero height keeps the division below from producing NaN or
        // infinity.
        if (!hostHeight.isNaN() && !snackbarHeight.isNaN() && snackbarHeight != 0f) {
          val t = (progress.value() as Number).toFloat()
          render.setTranslationX(SnackbarHost.offsetX(render, t))
          render.setTranslationY(SnackbarHost.offsetY(render, t))
          val scaledHeight = hostHeight + snackbarHeight
          // For a host height of 100 and a snackbar height of 50, the ratio is 150 / 50 = 3, so
          // the call is scaleFactor(0.5f, 3f).
          render.setScale(ColorFactory.scaleFactor(0.5f, scaledHeight / snackbarHeight))
        }
        Unit
      }
      26 -> {
        val name = first as String
        val onAnnotation = second as Function0<*>
        val scope = p0 as LayoutScope
        // Progress is set to 1f and the name becomes the text before the click content is
        // attached.
        progress(scope, 1f)
        text(scope, name)
        val listener = DispatchFunction0(onAnnotation, 7)
        scope.set(Keys.content, ContentValue(null, listener))
        Unit
      }
      27 -> {
        val pointState = first as ValueState
        val prevPoint = second as Entry
        val point = p0 as Entry
        // Each call stores a new EntryPair of the previous and current entries, replacing the
        // earlier pair.
        val source = EntryPair(prevPoint, point)
        pointState.state.value = source
        Unit
      }
      else -> {
        val wheel = first as AngleWheelState
        val colors = second as WheelColors
        val scope = p0 as DrawScope
        // The wheel centre is unpacked as x from the high bits and y from the low bits, each
        // converted to pixels, then packed back the same way into targetOffset.
        val targetOffsetX =
          scope.toPx(Float.fromBits((AngleWheelUtils.centerOffset(wheel) shr 32).toInt())).toRawBits()
        val targetOffsetY =
          scope.toPx(Float.fromBits((AngleWheelUtils.centerOffset(wheel) and 0xFFFFFFFFL).toInt())).toRawBits()
        val targetOffset = (targetOffsetX.toLong() shl 32) or (targetOffsetY.toLong() and 0xFFFFFFFFL)
        val offscaleDotRadius = scope.toPx(Sizes.wheelSize) / 2.0f
        val minRadius = wheel.selectedOffset
        val density = scope.drawContext
        val animationProgress = density.offScreenRadius(minRadius)
        val animationOffset = density.offScreenRadius(Sizes.referenceSize)
        // The radius is half the wheel size, scaled by the ratio of the selected offset's radius
        // to the reference radius. A 40px wheel with a ratio of 0.5 gives a radius of 10.
        val currentRadius = offscaleDotRadius * animationProgress / animationOffset
        val color = colors.indicatorColor
        // The layers are drawn in order: a background circle, the content, the indicator circle
        // with 11, then the line, the centre dot and the marker circle with 4 on top.
        Canvas2.drawCircleColor(scope, Color2.background, currentRadius, targetOffset)
        scope.drawContent()
        Canvas2.drawCircleColor(scope, color, currentRadius, targetOffset, 11)
        val strokeWidth = scope.toPx(Sizes.strokeWidth)
        // Math.cos and Math.sin take radians, so the current angle value is used as radians.
        val endX = (Math.cos((wheel.currentAngle.value() as Number).toFloat().toDouble()).toFloat() * currentRadius).toRawBits()
        val endY = (Math.sin((wheel.currentAngle.value() as Number).toFloat().toDouble()).toFloat() * currentRadius).toRawBits()
        // The end point keeps x in the high bits and y in the low bits, matching targetOffset,
        // before the two are combined.
        val linePoint = Offset.combine(targetOffset, (endY.toLong() and 0xFFFFFFFFL) or (endX.toLong() shl 32))
        Canvas2.drawLine(
          scope,
          color,
          ListUtils.halfSize(density.size()),
          linePoint,
          strokeWidth,
        )
        // The small centre dot is drawn at half the draw size, at the same point where the line
        // starts.
        Canvas2.drawCircleColor(scope, color, scope.toPx(Sizes.labelSize) / 2, ListUtils.halfSize(density.size()))
        Canvas2.drawCircleColor(
          scope,
          colors.markerColor,
          currentRadius,
          targetOffset,
          4,
        )
        Unit
      }
    }
}
