/*
 * Packs many small deferred actions into one zero-argument function. Each instance pairs an
 * integer kind with a captured target object, and invoke switches on that kind, casts the target
 * to the type the chosen branch expects, and runs it. Most branches are short: fetch a system
 * service, read a lazy value, request node updates or fire a callback. Two branches are full image
 * decoders, one building a bitmap drawable with EXIF-driven rotation and density-based scaling,
 * the other an animated GIF drawable. Both fields are vals set once by a constructor, so an
 * instance always runs the same branch on the same target, and a target of the wrong type fails at
 * the cast with a ClassCastException.
 */
package androidx.lifecycle

import ai.ixtalia.android.MainActivity

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.Paint
import android.graphics.Picture
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.media.AudioManager
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import animation.MovieFrameDrawable

import builders.BuilderBlock

import cells.MutableCell

import io.flutter.plugin.common.MethodChannel.Result as MethodResult

import checks.Preconditions




import concurrency.TaskHandle


import descriptors.ContextualDescriptor
import descriptors.DescriptorImpl
import descriptors.DescriptorType
import descriptors.Kinds

import drawing.CanvasTransformation

import errors.Messages

import exif.ExifReader


import foundation.StateMapping
import foundation.TimedNode

import hashing.DescriptorHashing

import host.HostController

import imaging.BitmapDecoder
import imaging.DecodeResult
import imaging.ExceptionCatchingSource
import imaging.ExifData
import imaging.ExifInputStream
import imaging.ExifUtils
import imaging.GifDecoder
import imaging.GifStream
import imaging.Paints
import imaging.ResourceMetadata

import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.math.BigInteger


import modifiers.PendingElement
import modifiers.PendingNode

import nodes.NodeUtils

import nodetree.ModifierNode

import overscroll.ConfigLocals
import overscroll.EdgeGlow
import overscroll.OverscrollConfig
import overscroll.OverscrollNode

import pagedata.EventLog
import pagedata.LoadEvent
import pagedata.LoadKind
import pagedata.LoadUpdate
import pagedata.PageController

import plugin.DeferredAction

import refresh.RefreshController

import repository.LoadBlock
import repository.Repository

import request.CacheStore

import runtime.ComposeScope

import serializers.AnyTypeSerializer

import service.ImageService

import settings.Settings
import settings.SettingsHolder

import sizing.TargetSize

import streaming.StreamHandle

import okio.buffer
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

import support.DescriptorFactory

import tasks.FileSupplier
import tasks.SuspendTask

import text.Strings

import textinput.EditorHost
import textinput.InputHost

import tracked.TrackedNode

import transform.Opacity

import util.AnimationCallbacks
import util.Dimensions

import versioning.Version

import widgets.ActionHolder
import widgets.AnimatedNode
import widgets.ClickHandler
import widgets.OffsetNode
import widgets.ValueHolder

import windowext.ExtensionsLoader

/**
 * Selects work by the kind in a and the object in b. Kinds 0 to 28 have their own branches, and
 * any other value falls through to the GIF decoder.
 */
class x0_2 : Function0<Any?> {
    /**
     * Branch selector read by invoke; it is fixed once a constructor has run.
     */
    @JvmField
    val a: Int

    /**
     * The captured target. Each branch casts it to its own expected type, so it must match the
     * kind stored in a.
     */
    @JvmField
    val b: Any?

    constructor(handler: ClickHandler, scope: ComposeScope?) {
        // Kind 25 is the branch that invokes the ClickHandler and returns true, so this
        // constructor always builds a click action around the handler.
        a = 25
        b = handler
    }

    // Runs the action selected by [a] against the captured object [b].
    override fun invoke(): Any? {
        // Branches run only for their side effects return Unit through this value.
        val empty = Unit
        // Only the GIF branch assigns this. It stays null if that branch reaches a failure report
        // without throwing.
        var result: DecodeResult? = null
        val target = b
        when (a) {
            0 -> return w0_2.g(target as j1_2)
            1 -> {
                ((target as app.plugin.MethodResultCallback).target as MethodResult).notImplemented()
                return empty
            }
            2 -> {
                val context: Context = target as MainActivity
                val marker = MainActivity.DEFAULT_VALUE
                // Looks the service up by its string name, and the cast throws if the context
                // returns something other than an AudioManager.
                val systemService = context.getSystemService("audio")
                return systemService as AudioManager
            }
            3 -> return StateMapping.map((target as TaskHandle).currentState())
            4 -> {
                val node = target as TimedNode
                val timer = node.timer
                // Copies the timer's current time into elapsed, or resets elapsed to 0 when the
                // node has no timer.
                node.elapsed = if (timer != null) (timer.time.value as Number).toLong() else 0L
                return empty
            }
            5 -> {
                val file = (target as FileSupplier).invoke() as File
                val absoluteFile: File?
                if (file.extension == "preferences_pb") {
                    absoluteFile = file.absoluteFile
                } else {
                    Messages.fail(
                        file, " does not match required extension for Preferences file: preferences_pb",
                        "File extension for file: "
                    )
                    absoluteFile = null
                }
                return absoluteFile
            }
            6 -> {
                val repository = target as Repository
                val source = repository.source
                val dispatcher = repository.dispatcher
                // The load block captures the repository, so the returned handle pairs the
                // repository's source and dispatcher with that block.
                val block = LoadBlock(repository, null)
                return StreamHandle(source, dispatcher, block)
            }
            7 -> {
                val systemService = ((target as InputHost).view as View).context.getSystemService("input_method")
                return systemService as InputMethodManager
            }
            8 -> {
                val view = (target as EditorHost).view
                // The second argument false passes fullEditor as false to BaseInputConnection,
                // giving a minimal connection on the host view.
                return BaseInputConnection(view, false)
            }
            9 -> {
                (target as DeferredAction).invoke()
                return empty
            }
            10 -> {
                val node = target as OverscrollNode
                // The overscroll config is read from the node's composition local. Storing it
                // first keeps the node's configuration in step with the effect built below.
                val config = NodeUtils.readLocal(node, ConfigLocals.CURRENT) as OverscrollConfig?
                node.configuration = config
                val glow: EdgeGlow?
                if (config != null) {
                    val context = config.context
                    val density = config.density
                    val glowColor = config.glowColor
                    val padding = config.padding
                    // A new EdgeGlow is built from the config's context, density, glow colour and
                    // padding, and a missing config clears the effect to null.
                    glow = EdgeGlow(context, density, glowColor, padding)
                } else {
                    glow = null
                }
                node.effect = glow
                return empty
            }
            11 -> {
                val node = target as PendingNode
                // Clearing pending and then requesting relayout, remeasure and update makes the
                // node recompute with no pending value. Returning true signals that the request
                // was handled.
                node.pending = null
                NodeUtils.requestRelayout(node)
                NodeUtils.requestRemeasure(node)
                NodeUtils.requestUpdate(node)
                return true
            }
            12 -> {
                val element = target as PendingElement
                // Same sequence as kind 11, applied to the element form rather than the node form.
                element.pending = null
                NodeUtils.requestRelayout(element)
                NodeUtils.requestRemeasure(element)
                NodeUtils.requestUpdate(element)
                return true
            }
            13 -> {
                val serializer = target as AnyTypeSerializer
                // Builds an open-kind descriptor named kotlinx.serialization.Polymorphic with no
                // type parameters, then wraps it with the serializer's base class as a contextual
                // descriptor.
                val descriptor = DescriptorFactory.build(
                    "kotlinx.serialization.Polymorphic", Kinds.OPEN, arrayOf<DescriptorType>(),
                    BuilderBlock(serializer, 11)
                )
                val baseClass = serializer.baseClass
                return ContextualDescriptor(descriptor, baseClass)
            }
            14 -> return (target as HostController).resolve()
            15 -> return (target as SettingsHolder).lazySettings.value as Settings
            16 -> {
                // Only the last event in the loader's log matters. An empty log gives null here.
                val lastEvent = (
                    (((target as PageController).loader.cell as MutableCell).content as EventLog).events()
                ).lastOrNull() as LoadEvent?
                if (lastEvent is LoadUpdate) {
                    if (lastEvent.kind == LoadKind.REFRESH) {
                        return lastEvent
                    }
                }
                return null
            }
            17 -> {
                (target as RefreshController).signals.emit(empty)
                return empty
            }
            18 -> {
                val loader = target as ExtensionsLoader
                // loadClass and getDeclaredMethod throw if the provider class or its method is
                // absent, so this branch yields false only when both exist but the shape differs.
                val providerClass: Class<*> =
                    loader.classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                val getExtensions: Method = providerClass.getDeclaredMethod("getWindowExtensions")
                val extensionsClass: Class<*> =
                    loader.classLoader.loadClass("androidx.window.extensions.WindowExtensions")
                // True only when getWindowExtensions returns exactly WindowExtensions and is
                // public.
                return getExtensions.returnType == extensionsClass &&
                    Modifier.isPublic(getExtensions.modifiers)
            }
            19 -> {
                NodeUtils.requestUpdate(target as TrackedNode)
                return empty
            }
            20 -> {
                val descriptor = target as DescriptorImpl
                // Hashes the descriptor together with its own type parameters.
                return DescriptorHashing.hashOf(descriptor, descriptor.typeParameters)
            }
            21 -> {
                val version = target as Version
                // Packs the three parts into one number, major shifted 64 bits, minor 32 bits and
                // patch in the low bits. For example, 1.2.3 gives 2^64 + 2·2^32 + 3, so versions
                // compare in order as long as each part fits in 32 bits.
                return BigInteger.valueOf(version.major.toLong()).shiftLeft(32)
                    .or(BigInteger.valueOf(version.minor.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(version.patch.toLong()))
            }
            22 -> return (target as ImageService).lazyStore.value as CacheStore
            23 -> {
                val node: ModifierNode = target as AnimatedNode
                // Starts the node's suspend task in the node's own coroutine scope, so the work is
                // tied to that scope rather than run inline.
                node.coroutineScope().launch(block = SuspendTask(12, node, null))
                return empty
            }
            24 -> {
                val anchor = (target as OffsetNode).anchor
                val anchorTarget = anchor?.target
                val offset: Float
                // An offset is read only when both the anchor and its target exist, and either one
                // missing yields 0.
                if (anchor != null && anchorTarget != null) {
                    offset = anchorTarget.offset()
                } else {
                    offset = 0.0f
                }
                return offset
            }
            25 -> {
                (target as ClickHandler).invoke()
                return true
            }
            26 -> {
                (target as ActionHolder).onAction.invoke()
                return empty
            }
            27 -> return (target as ValueHolder).value
            28 -> {
                // Kind 28 decodes a still image in two passes. It peeks once to read bounds and
                // EXIF, then decodes the main stream with sample size, density scaling and config
                // chosen from those results.
                val decoder = target as BitmapDecoder
                val options = BitmapFactory.Options()
                val decodeOptions = decoder.options
                val imageSource = decoder.source
                val rawSource = imageSource.source()
                // The wrapper records read failures in its exception property, which is checked
                // and rethrown after each decode pass.
                val safeSource = ExceptionCatchingSource(rawSource)
                val bufferedSource = safeSource.buffer()
                // With inJustDecodeBounds set, BitmapFactory fills outWidth, outHeight,
                // outMimeType and outConfig without allocating pixels.
                options.inJustDecodeBounds = true
                // Bounds are read from a peeked copy so the main source stays unread.
                val boundsPeek = bufferedSource.peek()
                val boundsSource = boundsPeek.buffer()
                BitmapFactory.decodeStream(boundsSource.inputStream(), null, options)
                val boundsException = safeSource.exception as Exception?
                if (boundsException != null) {
                    throw boundsException
                }
                options.inJustDecodeBounds = false
                val paint: Paint = Paints.DEFAULT
                val outMimeType = options.outMimeType
                val exifPolicy = decoder.exifPolicy
                val supportedTypes = ExifUtils.SUPPORTED_MIME_TYPES
                // Policy ordinal 0 skips EXIF, ordinal 1 reads it only for supported MIME types,
                // and ordinal 2 always reads it.
                val ordinal = exifPolicy.ordinal
                val exifData: ExifData = run readExif@{
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw NoWhenBranchMatchedException()
                                return result
                            }
                        } else if (outMimeType == null || !ExifUtils.SUPPORTED_MIME_TYPES.contains(outMimeType)) {
                            return@readExif ExifData.NONE
                        }
                        val verbose = ExifReader.verbose
                        // EXIF is read from another peek, so the main buffered source still starts
                        // at the first byte for the real decode.
                        val exifPeek = bufferedSource.peek()
                        val exifSource = exifPeek.buffer()
                        val exifStream = exifSource.inputStream()
                        val exifInput = ExifInputStream(exifStream)
                        val reader = ExifReader(exifInput)
                        val orientation = reader.readInt(1, "Orientation")
                        // Orientations 2, 4, 5 and 7 are the EXIF orientations that include a
                        // mirror, and these are treated as flipped.
                        val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                        val rotationDegrees = reader.rotationDegrees()
                        ExifData(rotationDegrees, isFlipped)
                    } else {
                        ExifData.NONE
                    }
                }
                val rotation = exifData.rotationDegrees
                val flipped = exifData.isFlipped
                val exifException = safeSource.exception as Exception?
                if (exifException != null) {
                    throw exifException
                }
                // Decoded bitmaps are requested as immutable, and the options' colour space is
                // applied only when one is set.
                options.inMutable = false
                val colorSpace: ColorSpace? = decodeOptions.colorSpace
                val context = decodeOptions.context
                val size = decodeOptions.size
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = decodeOptions.premultiplied
                var config = decodeOptions.config
                // A rotated or flipped image is later redrawn into a new bitmap of its own config,
                // so a missing or HARDWARE config is replaced with ARGB_8888 here.
                if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is allowed only for JPEG sources, and only when ARGB_8888 was chosen.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                val outConfig = options.outConfig
                val halfFloat = Bitmap.Config.RGBA_F16
                // A source whose native config is RGBA_F16 keeps half-float precision unless
                // HARDWARE was requested.
                options.inPreferredConfig = if (outConfig == halfFloat && config != Bitmap.Config.HARDWARE) halfFloat else config
                val metadata = imageSource.metadata()
                // Resource images at original size let BitmapFactory scale from the resource
                // density to the display density with no subsampling.
                if (metadata is ResourceMetadata && size == TargetSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    var outWidth = options.outWidth
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            val srcWidth: Int
                            // With a 90 or 270 degree rotation, the decoded width and height swap
                            // roles, so the target size is compared against the dimensions as
                            // displayed.
                            if (rotation != 90 && rotation != 270) {
                                srcWidth = outWidth
                            } else {
                                srcWidth = outHeight
                            }
                            // From here on outWidth holds the source height.
                            if (rotation != 90 && rotation != 270) {
                                outWidth = outHeight
                            }
                            val scale = decodeOptions.scale
                            val original = TargetSize.ORIGINAL
                            val dstWidth: Int
                            if (size == original) {
                                dstWidth = srcWidth
                            } else {
                                dstWidth = Dimensions.toPx(size.width, scale)
                            }
                            val dstHeight: Int
                            if (size == original) {
                                dstHeight = outWidth
                            } else {
                                dstHeight = Dimensions.toPx(size.height, scale)
                            }
                            // Each ratio is rounded down to a power of two. For a 4000x3000 source
                            // and a 1000x1000 target, widthRatio = 4 and heightRatio =
                            // highestOneBit(3) = 2.
                            val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightRatio = Integer.highestOneBit(outWidth / dstHeight)
                            val scaleOrdinal = scale.ordinal
                            var sampleSize: Int
                            // Scale ordinal 0 takes the smaller ratio and ordinal 1 the larger, so
                            // for the example above the sample size is 2 or 4. Values below 1 are
                            // raised to 1.
                            if (scaleOrdinal != 0) {
                                if (scaleOrdinal != 1) {
                                    throw NoWhenBranchMatchedException()
                                    return null
                                }
                                sampleSize = Math.max(widthRatio, heightRatio)
                            } else {
                                sampleSize = Math.min(widthRatio, heightRatio)
                            }
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize
                            val sample = sampleSize.toDouble()
                            // These give the residual scale after subsampling. With sample 4,
                            // widthScale = 1000/1000 = 1.0 and heightScale = 1000/750 ≈ 1.33.
                            val widthScale = dstWidth / (srcWidth / sample)
                            val heightScale = dstHeight / (outWidth / sample)
                            val multiplierOrdinal = scale.ordinal
                            var multiplier: Double
                            // The choice is the reverse of the sample-size step: ordinal 0 takes
                            // the max and ordinal 1 the min. In the sample-4 example the min is
                            // 1.0, so no density scaling is applied.
                            if (multiplierOrdinal != 0) {
                                if (multiplierOrdinal != 1) {
                                    throw NoWhenBranchMatchedException()
                                    return null
                                }
                                multiplier = Math.min(widthScale, heightScale)
                            } else {
                                multiplier = Math.max(widthScale, heightScale)
                            }
                            // With inexact sizes allowed, the image is never upscaled past its
                            // sampled size.
                            if (decodeOptions.allowInexactSize && multiplier > 1.0) {
                                multiplier = 1.0
                            }
                            val unscaled: Boolean
                            if (multiplier == 1.0) {
                                unscaled = true
                            } else {
                                unscaled = false
                            }
                            options.inScaled = !unscaled
                            if (!unscaled) {
                                if (multiplier > 1.0) {
                                    // BitmapFactory scales by inTargetDensity / inDensity.
                                    // Anchoring one side at Int.MAX_VALUE makes that ratio equal
                                    // the multiplier with as much integer precision as possible;
                                    // for example, a multiplier of 0.5 gives MAX/2 over MAX.
                                    options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                                }
                            }
                        } else {
                            // A zero or negative bound from the first pass means the size is
                            // unknown, so the image is decoded without sampling or scaling.
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                var bitmap: Bitmap?
                try {
                    bitmap = BitmapFactory.decodeStream(bufferedSource.inputStream(), null, options)
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        // A failure while closing is attached as suppressed to the decode error,
                        // so the original error is the one thrown.
                        try { bufferedSource.close() } catch (closeFailure: Throwable) { e.addSuppressed(closeFailure) }
                    }
                }
                bufferedSource.close()
                val decodeException = safeSource.exception as Exception?
                if (decodeException != null) {
                    throw decodeException
                }
                if (bitmap != null) {
                    // The bitmap density is set to the display density after any inDensity trick,
                    // so later drawing does not rescale it.
                    bitmap.density = context.resources.displayMetrics.densityDpi
                    if (flipped || rotation > 0) {
                        val matrix = Matrix()
                        val centerX = bitmap.width / 2.0f
                        val centerY = bitmap.height / 2.0f
                        if (flipped) {
                            // The flip mirrors about the centre and the rotation then turns about
                            // the same centre. Order matters because the post calls apply after
                            // what is already in the matrix.
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation.toFloat(), centerX, centerY)
                        }
                        val boundsWidth = bitmap.width.toFloat()
                        val boundsHeight = bitmap.height.toFloat()
                        val bounds = RectF(0.0f, 0.0f, boundsWidth, boundsHeight)
                        // Rotation about the centre can push the image to negative coordinates.
                        // For a 400x300 image turned 90 degrees, the bounds become left 50, top
                        // −50, and the translate below moves them back to the origin.
                        matrix.mapRect(bounds)
                        val left = bounds.left
                        if (left != 0.0f || bounds.top != 0.0f) {
                            matrix.postTranslate(-left, -bounds.top)
                        }
                        val rotated: Bitmap
                        // Only a 90 or 270 degree turn swaps the output bitmap's width and height.
                        // For the example above, the new bitmap is 300x400.
                        if (rotation != 90 && rotation != 270) {
                            val width = bitmap.width
                            val height = bitmap.height
                            val currentConfig = bitmap.config
                            rotated = Bitmap.createBitmap(
                                width, height,
                                if (currentConfig == null) Bitmap.Config.ARGB_8888 else currentConfig
                            )
                        } else {
                            val height = bitmap.height
                            val width = bitmap.width
                            val currentConfig = bitmap.config
                            rotated = Bitmap.createBitmap(
                                height, width,
                                if (currentConfig == null) Bitmap.Config.ARGB_8888 else currentConfig
                            )
                        }
                        Canvas(rotated).drawBitmap(bitmap, matrix, Paints.DEFAULT)
                        // The source bitmap is recycled once it has been drawn into the rotated
                        // copy.
                        bitmap.recycle()
                        bitmap = rotated
                    }
                    val resources: Resources = context.resources
                    val drawable = BitmapDrawable(resources, bitmap)
                    // The result is flagged as sampled when it was subsampled or density-scaled,
                    // so its pixel size may differ from the source.
                    val sampled = options.inSampleSize > 1 || options.inScaled
                    return DecodeResult(drawable, sampled)
                }
                // Reached only when decoding produced no bitmap and the wrapper recorded no
                // exception.
                Preconditions.illegalState("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                return null
            }
            else -> {
                // The default branch decodes a GIF with Movie and wraps the frames in a drawable
                // configured from the decode options and request parameters.
                val gifDecoder = target as GifDecoder
                val imageSource = gifDecoder.source
                val decodeOptions = gifDecoder.options
                val shared = GifStream.SHARED
                val rawSource = imageSource.source()
                val gifStream = GifStream(rawSource)
                val bufferedSource = gifStream.buffer()
                val movie: Movie?
                try {
                    movie = Movie.decodeStream(bufferedSource.inputStream())
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        try { bufferedSource.close() } catch (closeFailure: Throwable) { e.addSuppressed(closeFailure) }
                    }
                }
                bufferedSource.close()
                // A movie counts as decoded only when it exists and has positive width and height.
                if (movie != null && movie.width() > 0 && movie.height() > 0) {
                    var config: Bitmap.Config?
                    if (movie.isOpaque && decodeOptions.allowRgb565) {
                        config = Bitmap.Config.RGB_565
                    } else {
                        config = decodeOptions.config
                        if (config == Bitmap.Config.HARDWARE) {
                            config = Bitmap.Config.ARGB_8888
                        }
                    }
                    val scale = decodeOptions.scale
                    val parameters = decodeOptions.parameters
                    val drawable = MovieFrameDrawable(movie, config, scale)
                    val repeatCountValue = parameters.value("coil#repeat_count") as Int?
                    val repeatCount: Int
                    if (repeatCountValue != null) {
                        repeatCount = repeatCountValue
                    } else {
                        // A missing repeat count defaults to −1, and any value below −1 is
                        // rejected below.
                        repeatCount = -1
                    }
                    if (repeatCount >= -1) {
                        drawable.repeatCount = repeatCount
                        val onStart = parameters.value("coil#animation_start_callback") as Function0<*>?
                        val onEnd = parameters.value("coil#animation_end_callback") as Function0<*>?
                        if (onStart != null || onEnd != null) {
                            val callbacks = AnimationCallbacks(onStart, onEnd)
                            drawable.callbacks.add(callbacks)
                        }
                        val transformation = parameters.value("coil#animated_transformation") as CanvasTransformation?
                        if (transformation != null && drawable.movie.width() > 0 && drawable.movie.height() > 0) {
                            val frameMovie = drawable.movie
                            val picture = Picture()
                            // The transformation draws into a Picture the size of the movie, and
                            // the drawable is then marked translucent because the overlay may not
                            // be opaque.
                            transformation.transform(picture.beginRecording(frameMovie.width(), frameMovie.height()))
                            drawable.opacity = Opacity.TRANSLUCENT
                            picture.endRecording()
                            drawable.picture = picture
                            drawable.hasTransformation = true
                        } else {
                            // Without a transformation, any previous picture is cleared and
                            // opacity is left to the movie.
                            drawable.picture = null
                            drawable.opacity = Opacity.UNCHANGED
                            drawable.hasTransformation = false
                        }
                        // Forces a redraw so the new repeat count, callbacks and picture take
                        // effect.
                        drawable.invalidateSelf()
                        result = DecodeResult(drawable, false)
                    } else {
                        Preconditions.illegalArgument(Strings.concat(repeatCount, "Invalid repeatCount: "))
                    }
                } else {
                    // Reports a failure when the movie is null or has a zero dimension.
                    Preconditions.illegalState("Failed to decode GIF.")
                }
                return result
            }
        }
    }

    /**
     * The general constructor. kind must name the branch whose cast matches target, or invoke
     * throws at that cast.
     */
    constructor(target: Any?, kind: Int) {
        a = kind
        b = target
    }
}
