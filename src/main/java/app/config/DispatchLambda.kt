/*
 * Packs thirty unrelated one-argument callbacks into one function class: the constructor stores a
 * captured object and an integer selector, and invoke casts the captured object and its argument
 * to whatever types the chosen branch needs before acting. Branches cover auth profile and phone
 * updates that return a submitted Task, a billing reply built from a purchase, border and sheet
 * drawing through a draw cache, scroll and slider deltas, pointer-driven selection, serialization
 * descriptor building and several small forwarding calls. Beyond the captured object, branches
 * share no state; the border branch keeps paths, a bitmap, a canvas and a draw scope in the node's
 * cache and reuses them on later calls. Pairing a kind with the wrong captured object or argument
 * type shows up as a ClassCastException from these casts.
 */
package app.config

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.widget.FrameLayout
import androidx.lifecycle.w0_2
import app.animation.AnimatedValue
import app.animation.EmptyDrawLambda
import app.annotated.AnnotatedRange
import app.annotated.ClickableLink
import app.annotated.LinkStyles
import app.annotated.LinkTarget
import app.annotated.UrlLink
import app.auth.AuthListener
import app.auth.PhoneCredential
import app.auth.ProfileChange
import app.auth.ProfileUpdate
import app.authlookup.AuthRegistry
import io.flutter.plugin.common.MethodChannel.Result as BillingReply
import app.canvas.TransformHandle
import app.checks.Checks
import app.conversation.ConversationViewModel
import s50.d0_2 as CoroutineLauncher
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as DescriptorBuilder
import app.descriptors.ContextualKind
import app.descriptors.ElementDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor as TypeDescriptor
import app.drawcache.DrawCacheScope
import app.drawcache.DrawResult
import app.drawing.DrawStyleBase
import app.drawing.FillStyle
import app.drawing.OffscreenDrawScope
import app.drawing.PaintScope
import app.drawing.StrokeStyle
import app.events.HandlerEvent
import app.flow.Completion
import app.foundation.BorderCache
import app.foundation.BorderImageDraw
import app.config.CardsLoader as EffectOwner
import app.config.DisposeAction as CallbackLambda
import app.foundation.BorderMath
import app.foundation.BorderNode
import app.foundation.RectBorderDraw
import app.foundation.RoundRectBorderDraw
import app.foundation.ScrollHolder
import app.geometry.BoundsRect
import app.geometry.OffsetValue
import app.geometry.RoundRectValue
import app.geometry.SizeMath
import app.gestures.GestureState
import app.graphics.AndroidDrawCanvas
import app.graphics.ColorOps
import app.graphics.GraphicsFactory
import app.graphics.GraphicsPath
import app.graphics.ImageBitmapImpl
import app.graphics.ImageConfig
import app.graphics.LayerScope
import app.graphics.PathOutline
import app.graphics.Paths
import app.graphics.RectOutline
import app.graphics.RoundedOutline
import app.graphics.SolidBrush
import app.graphics.TintFilter
import app.bridge3.AuthHandler
import app.host.MainPoster
import app.icons.IconHost
import app.input.PointerChange
import app.jobs.JobHolder
import app.coroutine.MultiStepCoroutine
import app.intercom.ui.SwitchLambda
import app.locals.CompositionLocals
import app.material.IndicatorMath
import app.material.ItemKey
import app.material.OffsetTask
import app.material.PressNode
import app.material.ShapeSet
import app.material.ShapeTheme
import app.material.SheetNode
import app.material.SliderNode
import app.ui4.PopupDialog as ThemedDialog
import app.material.TransitionItem
import app.plugin.MethodResultCallback
import app.plugin.ResultErrors
import app.scope.ChannelHolder
import app.selection.SelectionController
import app.semantics.Semantics
import androidx.compose.ui.semantics.SemanticsConfiguration as SemanticsReceiver
import app.serialinternal.AnnotatedSerializer
import app.serialinternal.GeneratedDescriptor
import app.serialinternal.TextSerializer
import app.serialinternal.TriplePartsSerializer
import kotlinx.serialization.PolymorphicSerializer as PolySerializer
import hn.InternalUser as SignedInUser
import app.shapes.ShapeTokens
import kotlinx.coroutines.sync.Mutex as LockHandle
import app.tasks.RunnableLambda
import app.tasks.TaskLambda
import app.textfield.SelectionAdjust
import app.textfield.TextFieldHolder
import app.units.DpValue
import app.util.DescriptorUtil
import app.util.RangeUtil
import app.util.ShapeUtil
import app.util.SizeUtil
import app.util.ViewFactory
import app.views.TouchFrame
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.firebase_auth_api.n0_2
import com.google.android.gms.internal.firebase_auth_api.s0_2
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import io.intercom.android.sdk.models.Conversation
import kotlin.jvm.internal.Ref

// Runs one of several actions on the captured object, selected by [kind].
class DispatchLambda(
    val captured: Any?,
    val kind: Int
) : (Any?) -> Any? {

    // The third argument is not used.
    constructor(kind: Int, captured: Any?, extra: Any?) : this(captured, kind)

    /**
     * Every branch yields a value: Unit for side-effect-only kinds, otherwise the object it
     * builds. Any kind outside 0 to 28, negative ones included, falls through to the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        val captured = captured
        return when (kind) {
            // Kind 0 only wraps the owner in a CallbackLambda with selector 0 and returns it;
            // nothing runs until the caller invokes that result.
            0 -> {
                val owner = captured as EffectOwner
                CallbackLambda(owner, 0)
            }
            // Kind 1 treats a null argument as completion: success(null) goes to the callback, and
            // any non-null Throwable is routed through ResultErrors.report instead.
            1 -> {
                val callback = captured as MethodResultCallback
                val throwable = p1 as Throwable?
                if (throwable == null) {
                    callback.success(null)
                } else {
                    ResultErrors.report(callback, throwable)
                }
                Unit
            }
            // Kind 2 answers the reply even when no purchase was captured, sending null rather
            // than a map. The caller therefore always receives exactly one success call, either
            // with these four fixed keys or with null.
            2 -> {
                val purchase = captured as Purchase?
                val reply = p1 as BillingReply
                val map: Map<String, Any?>? = if (purchase != null) {
                    mapOf(
                        "purchaseToken" to purchase.purchaseToken,
                        "signature" to purchase.signature,
                        "orderId" to purchase.orderId,
                        "purchaseTime" to purchase.purchaseTime
                    )
                } else {
                    null
                }
                reply.success(map)
                Unit
            }
            // Unlocking with a null owner token releases a lock taken without an owner; kotlinx
            // Mutex throws IllegalStateException if it is not locked at this point.
            3 -> {
                (captured as LockHandle).unlock(null)
                Unit
            }
            // Kind 4 turns the captured profile request into a ProfileChange, then fills an update
            // request with the signed-in user and listener, submits it and returns the resulting
            // Task. It does not wait for that Task.
            4 -> {
                val request = captured as ProfileUpdate
                val user = p1 as SignedInUser
                val displayName = request.displayName as String?
                val photoUri = request.photoUri as Uri?
                val photoUrl = photoUri?.toString()
                // A null photo Uri stays null here. The two set flags travel separately from the
                // values, so a null name with its flag set is distinct from an untouched name.
                val change = ProfileChange(displayName, request.displayNameSet, request.photoUriSet, photoUrl)
                // The FirebaseAuth instance is looked up from the user's appKey, so the request is
                // sent through the same auth instance that user belongs to.
                val auth: FirebaseAuth = AuthRegistry.authFor(user.appKey)
                val api = auth.e_3
                val app = auth.a
                val listener = AuthListener(auth, 0)
                val operation: n0_2 = com.google.android.gms.internal.firebase_auth_api.UpdateProfileRequest(change)
                operation.b(app)
                operation.d = user
                operation.e_3 = listener
                // The same AuthListener instance goes into both listener fields of the request.
                operation.f = listener
                val task: Task<*> = api.submit(operation)
                task
            }
            // Kind 5 follows the same submit path as kind 4, but for a phone credential. The
            // request receives the result of clone() instead of the captured credential object.
            5 -> {
                val credential = captured as PhoneCredential
                val user = p1 as SignedInUser
                val auth: FirebaseAuth = AuthRegistry.authFor(user.appKey)
                val api = auth.e_3
                val app = auth.a
                val copy = credential.clone() as PhoneCredential
                val listener = AuthListener(auth, 0)
                s0_2.a()
                val operation: n0_2 = com.google.android.gms.internal.firebase_auth_api.UpdatePhoneRequest(copy, 1)
                operation.b(app)
                operation.d = user
                operation.e_3 = listener
                operation.f = listener
                val task: Task<*> = api.submit(operation)
                task
            }
            // Kind 6 forwards the event to the handler unchanged and returns Unit.
            6 -> {
                (captured as AuthHandler).handle(p1 as HandlerEvent)
                Unit
            }
            // Kind 7 builds a clickable, focusable frame that fills its parent (-1 is MATCH_PARENT
            // for both dimensions) and holds one icon view for the host's current model value.
            7 -> {
                val host = captured as IconHost
                val context = p1 as Context
                val frame = TouchFrame(context, true)
                frame.layoutParams = FrameLayout.LayoutParams(-1, -1)
                frame.isClickable = true
                frame.isFocusable = true
                frame.addView(ViewFactory.createIconView(context, host.model.value, 2131231104))
                frame
            }
            // Kind 8 writes the captured text into the semantics receiver as a plain String, so
            // any spans on the CharSequence are dropped.
            8 -> {
                val text = captured as CharSequence
                val receiver = p1 as SemanticsReceiver
                Semantics.applyText(receiver, text.toString())
                Unit
            }
            // Kind 9 builds the border draw result. Drawing happens only when the scaled border
            // width is non-negative and the smaller side of the cached size is positive; otherwise
            // an empty draw lambda is returned.
            9 -> {
                val node = captured as BorderNode
                val scope = p1 as DrawCacheScope
                val widthDp = node.borderWidth
                val result: DrawResult?
                if (scope.density() * widthDp >= 0.0f && SizeMath.minDimension(scope.cacheParams.size()) > 0.0f) {
                    // A zero-width border draws as a one-pixel hairline. Any other width becomes
                    // density times width, rounded up: 1.2dp at density 2 gives ceil(2.4) = 3px.
                    val strokePx = if (DpValue.same(node.borderWidth, 0.0f)) {
                        1.0f
                    } else {
                        Math.ceil((scope.density() * node.borderWidth).toDouble()).toFloat()
                    }
                    val minDim = SizeMath.minDimension(scope.cacheParams.size())
                    // The inset is capped at half the smaller side, rounded up. For a 10x6 area a
                    // 3px stroke stays 3, and a 20px stroke is capped to ceil(3) = 3.
                    val inset = Math.min(strokePx, Math.ceil((minDim / 2f).toDouble()).toFloat())
                    val halfInset = inset / 2f
                    // Two floats are packed into one Long, with x in the high 32 bits and y in the
                    // low 32. Both halves are halfInset, so an inset of 4 gives offset (2, 2).
                    val insetOffset = (halfInset.toRawBits().toLong() shl 32) or
                        (halfInset.toRawBits().toLong() and 0xffffffffL)
                    // The width is unpacked from the high bits of the packed size and the height
                    // from the low bits, each reduced by the full inset. A 100x40 size with inset
                    // 4 gives 96x36.
                    val insetWidth = Float.fromBits((scope.cacheParams.size() shr 32).toInt()) - inset
                    val insetHeight = Float.fromBits((scope.cacheParams.size() and 0xffffffffL).toInt()) - inset
                    val insetSize = (insetWidth.toRawBits().toLong() shl 32) or
                        (insetHeight.toRawBits().toLong() and 0xffffffffL)
                    // Doubling the inset gives the stroke width used for paths. When that exceeds
                    // the smaller side, the border covers the whole shape, so a fill is drawn
                    // instead: for 10x5, inset ceil(2.5) = 3 gives 6 > 5.
                    val strokeWidth = inset * 2f
                    val fillsShape = strokeWidth > SizeMath.minDimension(scope.cacheParams.size())
                    val outline = node.shape.createOutline(
                        scope.cacheParams.size(),
                        scope.cacheParams.getLayoutDirection(),
                        scope
                    )
                    // Generic path outlines render the border into an offscreen bitmap. The only
                    // exception is a border that covers the whole shape, which is handed straight
                    // to a SwitchLambda.
                    if (outline is PathOutline) {
                        val brush = node.brush
                        val path = outline.path
                        if (fillsShape) {
                            result = scope.onDraw(SwitchLambda(13, outline, brush))
                        } else {
                            val tint: TintFilter?
                            val config: Int
                            // A solid brush gets a tint made from its colour at full alpha, and
                            // the bitmap is requested with config 1. Every other brush uses config
                            // 0 and no tint.
                            if (brush is SolidBrush) {
                                val color = ColorOps.withAlpha(1.0f, brush.color)
                                tint = TintFilter(color, 5)
                                config = 1
                            } else {
                                config = 0
                                tint = null
                            }
                            val bounds = path.bounds()
                            val top = bounds.top
                            val left = bounds.left
                            // The BorderCache and its path are created on first use and kept on
                            // the node. reset() clears the previous call's geometry before the
                            // path is rebuilt.
                            if (node.cache == null) {
                                node.cache = BorderCache()
                            }
                            val pathCache = node.cache!!
                            var borderPath = pathCache.path
                            if (borderPath == null) {
                                borderPath = Paths.create()
                                pathCache.path = borderPath
                            }
                            borderPath.reset()
                            // The path starts as the outline's bounding rectangle. It is then
                            // combined with the outline itself using operation 0, the same
                            // operation the rounded branch uses for its inner cut-out.
                            GraphicsPath.addRectTo(borderPath, bounds)
                            borderPath.combine(borderPath, path, 0)
                            val imageRef = Ref.ObjectRef<ImageBitmapImpl>()
                            // The bitmap size is the bounds' width and height, each rounded up to
                            // whole pixels and packed with width high and height low. Bounds
                            // spanning 0.5 to 10.2 give a width of ceil(9.7) = 10.
                            val imageSize =
                                (Math.ceil((bounds.right - left).toDouble()).toFloat().toInt().toLong() shl 32) or
                                    (Math.ceil((bounds.bottom - top).toDouble()).toFloat().toInt().toLong() and 0xffffffffL)
                            val imageCache = node.cache!!
                            val cachedImage = imageCache.image
                            val cachedCanvas = imageCache.canvas
                            // When a cached image exists and its config value is 0, configs count
                            // as matching. Otherwise the cached config must exist and equal the
                            // requested one.
                            val currentConfig = if (cachedImage != null) ImageConfig(cachedImage.config()) else null
                            val configMatches: Boolean
                            if (currentConfig == null || currentConfig.value != 0) {
                                val configAgain = if (cachedImage != null) ImageConfig(cachedImage.config()) else null
                                configMatches = !(configAgain == null || config != configAgain.value)
                            } else {
                                configMatches = true
                            }
                            val image: ImageBitmapImpl
                            val canvas: AndroidDrawCanvas
                            var reusable = false
                            // The cached bitmap and canvas are reused only when both exist, the
                            // cache size fits within the bitmap in each dimension, and the configs
                            // match. In every other case a new image and canvas are created and
                            // replace the cached pair.
                            if (cachedImage != null && cachedCanvas != null) {
                                val width = Float.fromBits((scope.cacheParams.size() shr 32).toInt())
                                val bitmap: Bitmap = cachedImage.bitmap
                                if (!(width > bitmap.width) &&
                                    !(Float.fromBits((scope.cacheParams.size() and 0xffffffffL).toInt()) > bitmap.height) &&
                                    configMatches
                                ) {
                                    reusable = true
                                }
                            }
                            if (reusable) {
                                image = cachedImage!!
                                canvas = cachedCanvas!!
                            } else {
                                image = GraphicsFactory.createImage(
                                    (imageSize shr 32).toInt(),
                                    (imageSize and 0xffffffffL).toInt(),
                                    config
                                )
                                imageCache.image = image
                                canvas = GraphicsFactory.createCanvas(image)
                                imageCache.canvas = canvas
                            }
                            // The offscreen draw scope is also created once and cached. Its
                            // density, layout direction, canvas and size are swapped in for this
                            // draw and put back afterwards, so the scope keeps its earlier values
                            // between calls.
                            var drawScope = imageCache.drawScope
                            if (drawScope == null) {
                                drawScope = OffscreenDrawScope()
                                imageCache.drawScope = drawScope
                            }
                            val drawContext = drawScope.context
                            val params = drawScope.params
                            val paintScope: PaintScope = drawScope
                            val targetSize = SizeUtil.toSize(imageSize)
                            val layoutDirection = scope.cacheParams.getLayoutDirection()
                            val savedDensity = params.density
                            val savedDirection = params.layoutDirection
                            val savedCanvas = params.canvas
                            val savedSize = params.size
                            params.density = scope
                            params.layoutDirection = layoutDirection
                            params.canvas = canvas
                            params.size = targetSize
                            canvas.save()
                            // Before the border is drawn, a rectangle in ColorOps.DEFAULT_COLOR is
                            // painted over the whole target size.
                            PaintScope.drawRectWithDefaults(paintScope, ColorOps.DEFAULT_COLOR, 0L, targetSize, 0.0f, 58)
                            // Translating by the negated bounds origin moves the path's top-left
                            // corner to the bitmap origin. The finally block undoes the
                            // translation even if drawing throws.
                            val dx = -left
                            val dy = -top
                            (drawContext.transform as TransformHandle).translate(dx, dy)
                            try {
                                PaintScope.drawPathWithDefaults(
                                    paintScope,
                                    outline.path,
                                    brush,
                                    0.0f,
                                    StrokeStyle(strokeWidth, 0.0f, 0, 0, 30),
                                    52
                                )
                                // The scale factors grow the drawing by one pixel in each
                                // direction around the centre: a 100x50 size gives 101/100 = 1.01
                                // and 51/50 = 1.02. The scale is applied before the second path is
                                // drawn.
                                val width = Float.fromBits((paintScope.size() shr 32).toInt())
                                val scaleX = (width + 1f) / Float.fromBits((paintScope.size() shr 32).toInt())
                                val scaleY = (Float.fromBits((paintScope.size() and 0xffffffffL).toInt()) + 1f) /
                                    Float.fromBits((paintScope.size() and 0xffffffffL).toInt())
                                val pivot = paintScope.center()
                                val previousSize = drawContext.currentSize()
                                // The canvas save/restore and the size restore sit in finally, so
                                // the scale never leaks into the translation undo or later draws.
                                drawContext.canvas().save()
                                try {
                                    (drawContext.transform as TransformHandle).scale(scaleX, scaleY, pivot)
                                    PaintScope.drawPathWithDefaults(paintScope, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    drawContext.canvas().restore()
                                    drawContext.restoreSize(previousSize)
                                }
                            } finally {
                                (drawContext.transform as TransformHandle).translate(-dx, -dy)
                            }
                            // The offscreen canvas and the borrowed scope parameters are restored
                            // in the reverse order they were set.
                            canvas.restore()
                            params.density = savedDensity
                            params.layoutDirection = savedDirection
                            params.canvas = savedCanvas
                            params.size = savedSize
                            // Bitmap.prepareToDraw lets the platform prepare the finished bitmap
                            // for drawing ahead of time. The image is then handed to
                            // BorderImageDraw through an ObjectRef rather than directly.
                            image.bitmap.prepareToDraw()
                            imageRef.element = image
                            result = scope.onDraw(BorderImageDraw(bounds, imageRef, imageSize, tint))
                        }
                    } else if (outline is RoundedOutline) {
                        val brush = node.brush
                        val roundRect = outline.roundRect
                        if (ShapeUtil.isSimple(roundRect)) {
                            val radius = roundRect.topLeftRadius
                            val stroke = StrokeStyle(inset, 0.0f, 0, 0, 30)
                            result = scope.onDraw(
                                RoundRectBorderDraw(fillsShape, brush, radius, halfInset, inset, insetOffset, insetSize, stroke)
                            )
                        } else {
                            if (node.cache == null) {
                                node.cache = BorderCache()
                            }
                            val pathCache = node.cache!!
                            var borderPath = pathCache.path
                            if (borderPath == null) {
                                borderPath = Paths.create()
                                pathCache.path = borderPath
                            }
                            borderPath.reset()
                            GraphicsPath.addRoundRectTo(borderPath, roundRect)
                            // Unless the border fills the shape, an inner round rect inset on
                            // every side is cut from the outer one. Its corners are shrunk with
                            // BorderMath.shrinkRadius. A 100x40 rect with inset 4 gives inner
                            // bounds (4, 4, 96, 36).
                            if (!fillsShape) {
                                val inner = Paths.create()
                                val innerRight = roundRect.right - roundRect.left - inset
                                val innerBottom = roundRect.bottom - roundRect.top - inset
                                val topLeft = BorderMath.shrinkRadius(inset, roundRect.topLeftRadius)
                                val topRight = BorderMath.shrinkRadius(inset, roundRect.topRightRadius)
                                val bottomLeft = BorderMath.shrinkRadius(inset, roundRect.bottomLeftRadius)
                                val bottomRight = BorderMath.shrinkRadius(inset, roundRect.bottomRightRadius)
                                // The RoundRectValue corner radii are passed in the order
                                // top-left, top-right, bottom-right, bottom-left.
                                GraphicsPath.addRoundRectTo(
                                    inner,
                                    RoundRectValue(inset, inset, innerRight, innerBottom, topLeft, topRight, bottomRight, bottomLeft)
                                )
                                borderPath.combine(borderPath, inner, 0)
                            }
                            result = scope.onDraw(SwitchLambda(12, borderPath, brush))
                        }
                    } else if (outline is RectOutline) {
                        val brush = node.brush
                        val offset = if (fillsShape) 0L else insetOffset
                        val size = if (fillsShape) scope.cacheParams.size() else insetSize
                        val style: DrawStyleBase = if (fillsShape) FillStyle.SHARED else StrokeStyle(inset, 0.0f, 0, 0, 30)
                        result = scope.onDraw(RectBorderDraw(brush, offset, size, style))
                    } else {
                        // Any outline type other than path, rounded or rect goes to
                        // Checks.unreachable; the null result after it only satisfies the
                        // assignment.
                        Checks.unreachable()
                        result = null
                    }
                } else {
                    result = scope.onDraw(EmptyDrawLambda(12))
                }
                result
            }
            // Kind 10 adds the delta and the fractional remainder from the previous call, clamps
            // the target to [0, max], moves the state by the rounded consumed amount and stores
            // the rest. For position 10, remainder 0.3 and delta 2.4: target 12.7, consumed 2.7,
            // state becomes 13, remainder -0.3, and 2.4 is returned.
            10 -> {
                val holder = captured as ScrollHolder
                val delta = p1 as Float
                val state = holder.position
                val target = state.value() + delta + holder.remainder
                val clamped = RangeUtil.clamp(target, 0.0f, holder.maxPosition.value().toFloat())
                val withinRange = target == clamped
                val consumed = clamped - state.value()
                val rounded = Math.round(consumed)
                state.update(state.value() + rounded)
                holder.remainder = consumed - rounded
                // The full delta is reported only when nothing was clamped. At position 99 of 100
                // with delta 5, only the consumed 1 is returned, so the caller sees the overflow.
                if (withinRange) delta else consumed
            }
            // Kind 11 describes a polymorphic value as a string "type" element plus a contextual
            // "value" element named after the base class's simple name. It leaves the builder with
            // no annotations.
            11 -> {
                val serializer = captured as PolySerializer<*>
                val builder = p1 as DescriptorBuilder
                builder.element("type", TextSerializer.DESCRIPTOR)
                builder.element(
                    "value",
                    DescriptorUtil.build(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        ContextualKind.INSTANCE,
                        emptyArray<TypeDescriptor>()
                    )
                )
                builder.annotations = emptyList()
                Unit
            }
            // Kind 12 runs the action synchronously when already on the main looper. From any
            // other thread it posts a RunnableLambda wrapping the action to the poster's handler,
            // so the call returns before the action runs.
            12 -> {
                val poster = captured as MainPoster
                val action = p1 as () -> Any?
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    action.invoke()
                } else {
                    poster.handler.post(RunnableLambda(action, 7))
                }
                Unit
            }
            // Kind 13 selects at the pointer position only when the field has focus, its text is
            // non-empty and a layout result exists. The pointer change is consumed only in that
            // case, leaving unhandled changes for other handlers.
            13 -> {
                val controller = captured as SelectionController
                val change = p1 as PointerChange
                val position = change.position
                val state = controller.state as TextFieldHolder
                val handled = if (state.hasFocus() &&
                    state.currentValue().annotated.text.length != 0 &&
                    state.layout?.result() != null
                ) {
                    controller.select(state.currentValue(), position, false, SelectionAdjust.DEFAULT)
                    true
                } else {
                    false
                }
                if (handled) {
                    change.consume()
                }
                Unit
            }
            // Kind 14 completes the holder's job with null, and kind 15 cancels the holder's
            // channel with a null cause.
            14 -> {
                ((captured as JobHolder).job as Completion).complete(null)
                Unit
            }
            15 -> {
                (captured as ChannelHolder).channel.cancelWith(null, false)
                Unit
            }
            // Kind 16 passes the gesture state's anchor, the packed offset and the direction to
            // transform, then wraps the packed result in a new OffsetValue.
            16 -> {
                val gestures = captured as GestureState
                val offset = p1 as OffsetValue
                val moved = gestures.transform(gestures.anchor, offset.packed, gestures.direction)
                OffsetValue(moved)
            }
            // Kind 17 formats element index as "name: serialName" from two parallel collections.
            // An index past the element count throws.
            17 -> {
                val descriptor = captured as ElementDescriptor
                val index = p1 as Int
                descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName()
            }
            // Kind 18 hands CoroutineLauncher.B a TaskLambda over the view model and conversation,
            // together with the view model's dispatcher, and returns Unit without waiting on it.
            18 -> {
                val viewModel = captured as ConversationViewModel
                val conversation = p1 as Conversation
                CoroutineLauncher.B(
                    w0_2.h(viewModel),
                    viewModel.dispatcher,
                    null,
                    TaskLambda(viewModel, conversation, null, 14),
                    2
                )
                Unit
            }
            // Kind 19 does the same with the node's own coroutine scope and an OffsetTask for the
            // pressed offset.
            19 -> {
                val node = captured as PressNode
                val offset = p1 as OffsetValue
                CoroutineLauncher.B(node.coroutineScope(), null, null, OffsetTask(node, offset, null, 1), 3)
                Unit
            }
            // Kind 20 uses only the pair's first component, which must be a String, as the
            // semantics text; the second component is ignored.
            20 -> {
                val pair = captured as Pair<*, *>
                Semantics.applyText(p1 as SemanticsReceiver, pair.first as String)
                Unit
            }
            // Kind 21 moves the slider position by delta from its current value. No range check
            // happens in this branch.
            21 -> {
                val slider = captured as SliderNode
                val delta = p1 as Float
                val position = slider.state.position
                position.moveTo(position.current.floatValue() + delta)
                Unit
            }
            // Kind 22 draws a band along the bottom of the sheet, as tall as the inset converted
            // to pixels. The band is combined with the sheet outline using operation 1: at height
            // 800 with 16dp at density 2, the rectangle spans y 768 to 800.
            22 -> {
                val node = captured as SheetNode
                val scope = p1 as DrawCacheScope
                val offsetDp = (node.insetState.current() as DpValue).value
                val shift = scope.density() * offsetDp
                val outlinePath = Paths.create()
                val shape = node.shape
                // When the node has no shape, the outline falls back to the DEFAULT token from the
                // shape set in the composition local.
                GraphicsFactory.addOutline(
                    outlinePath,
                    (shape ?: ShapeTheme.shapeFor(
                        CompositionLocals.current(node, ShapeTheme.LOCAL_SHAPES) as ShapeSet,
                        ShapeTokens.DEFAULT
                    )).createOutline(scope.cacheParams.size(), scope.cacheParams.getLayoutDirection(), scope)
                )
                val bandPath = Paths.create()
                val top = Float.fromBits((scope.cacheParams.size() and 0xffffffffL).toInt()) - shift
                val width = Float.fromBits((scope.cacheParams.size() shr 32).toInt())
                val height = Float.fromBits((0xffffffffL and scope.cacheParams.size()).toInt())
                GraphicsPath.addRectTo(bandPath, BoundsRect(0.0f, top, width, height))
                val clipped = Paths.create()
                clipped.combine(bandPath, outlinePath, 1)
                scope.onDraw(SwitchLambda(24, clipped, node))
            }
            // Kind 23 sets the layer scale to the ratio of scaled to base size. It falls back to 1
            // when the base is 0, so a zero base never divides.
            23 -> {
                val animated = captured as AnimatedValue
                val layer = p1 as LayerScope
                val fraction = (animated.current() as Number).toFloat()
                val scaled = IndicatorMath.scaledSize(layer, fraction)
                val base = IndicatorMath.baseSize(layer, fraction)
                layer.setScale(if (base != 0.0f) scaled / base else 1.0f)
                layer.setOrigin(IndicatorMath.ORIGIN)
                Unit
            }
            // Kind 24 shows the dialog at once and returns a CallbackLambda with selector 6 over
            // it; that returned callback is not run here.
            24 -> {
                val dialog: Dialog = captured as ThemedDialog
                dialog.show()
                CallbackLambda(dialog, 6)
            }
            // Kind 25 is an equality predicate that matches a transition item whose key equals the
            // captured key.
            25 -> {
                val key = captured as ItemKey
                (p1 as TransitionItem).key == key
            }
            // Kind 26 fills in the captured link styles only on links that have none. A styleless
            // UrlLink returns its copy immediately, a styleless ClickableLink replaces the range
            // before it is returned, and every other range comes back unchanged.
            26 -> {
                val styles = captured as LinkStyles
                var range = p1 as AnnotatedRange
                val target = range.item as LinkTarget
                if (target is UrlLink) {
                    if (target.styles == null) {
                        val url = target.url
                        val listener = target.listener
                        return AnnotatedRange.copyWithItem(range, UrlLink(url, styles, listener), 0, 14)
                    }
                }
                if (target is ClickableLink) {
                    if (target.styles == null) {
                        val tag = target.tag
                        val listener = target.listener
                        range = AnnotatedRange.copyWithItem(range, ClickableLink(tag, styles, listener), 0, 14)
                    }
                }
                range
            }
            // Kind 27 only copies the serializer's class annotations onto the builder, through an
            // unchecked cast to List<Annotation>.
            27 -> {
                val serializer = captured as AnnotatedSerializer
                val builder = p1 as DescriptorBuilder
                builder.annotations = serializer.classAnnotations as List<Annotation>
                Unit
            }
            // Kind 28 builds the same "name: serialName" label as kind 17, but reads the element
            // descriptor through elementDescriptorAt.
            28 -> {
                val descriptor = captured as GeneratedDescriptor
                val index = p1 as Int
                descriptor.elementNames[index] + ": " + descriptor.elementDescriptorAt(index).serialName()
            }
            else -> {
                // The else branch declares three elements named "first", "second" and "third", in
                // that order, each taking the descriptor of the matching component serializer.
                val serializer = captured as TriplePartsSerializer
                val builder = p1 as DescriptorBuilder
                builder.element("first", serializer.first.descriptor())
                builder.element("second", serializer.second.descriptor())
                builder.element("third", serializer.third.descriptor())
                Unit
            }
        }
    }
}
