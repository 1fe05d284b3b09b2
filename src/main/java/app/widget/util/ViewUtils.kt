/*
 * Holds static helpers for the app's Compose screens and RemoteViews widgets. The composables draw
 * a styled content block driven by a remembered ContentBlockState, a top bar and a video thumbnail
 * row. The widget helpers fold a modifier chain into refs through ModifierCollector, then set
 * size, corner radius, padding and visibility on one view, choosing behaviour by API level. The
 * rest maps a ComponentSpec to a StyleResult, converts Kotlin KTypes to java.lang.reflect Types by
 * recursing through arguments and owner classes, and parses a LongTask from JSON, returning null
 * when the input does not fit.
 */
package app.widget.util

import ai.ixtalia.android.R
import android.os.Build
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.widget.RemoteViews
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import blocks.ContentBlockState
import blocks.StateShapeProvider
import callbacks.ShapeCallback
import callbacks.SourceCallback
import checks.Requirements
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import collectors.ModifierCollector
import com.google.gson.JsonObject
import com.google.gson.internal.Unreachable
import components.ComponentDefaults
import components.ComponentStyle
import app.checkout.ProductOfferSummary
import components.SideStyle
import conditional.ModifierExtensions
import dimensions.Dimension
import dimensions.DimensionDp
import dimensions.DimensionExpand
import dimensions.DimensionFill
import dimensions.DimensionWrap
import dividers.Dividers
import app.enums.EnumValues
import errors.Branches
import failures.ErrorLogger
import glancemodifier.Visibility
import glancemodifier.WidgetModifier
import graphics.TypeFailures
import images.ImageLoaders
import insets.LayoutInsets
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import lambdas.OpenVideoAction
import logging.Logger2
import navigation.NavigationAction
import remoteviews.PaddingDimensions
import results.StyleFailure
import results.StyleResult
import results.StyleSuccess
import scripts.JsScriptParser
import shared.ColorStyleBrushProvider
import sizing.HeightModifier
import sizing.PaddingModifier
import sizing.WidthModifier
import app.offers.ItemSource
import components.ComponentSpec
import styles.BorderStyles
import styles.ColorStyles
import styles.ShadowStyles
import styles.StyleMapper
import styling.LayoutConfigs
import styling.PaddingMapping
import styling.Results
import styling.SizeConstraints
import styling.SizeModifiers
import telemetry.LongTask
import telemetry.LongTaskEntryType
import texts.StyledTexts
import theme.AppTheme
import validation.ResultErrors
import widget.RemoteViewsConfig
import widget.TrackedModifier
import widget.ViewSizes
import widget.WidgetRenderContext
import java.lang.reflect.Modifier as ReflectModifier
import java.lang.reflect.Type

object ViewUtils {

    /**
     * Draws a text block whose whole look comes from a ContentBlockState. The state is remembered
     * per xo and source. On each composition it receives the current layout config and preferred
     * size, and is then read for visibility, size, margin, shape, colors, border, shadow, text and
     * padding.
     */
    @Composable
    @JvmStatic
    fun ContentBlock(
        xo: ProductOfferSummary,
        loggingLayer: ItemSource,
        modifier: Modifier,
    ) {
        // Read on every composition, but stored only when non-null (see below), so a missing size
        // keeps the last stored one.
        val preferredSize = loggingLayer.preferredSize()
        // Each callback is remembered per source, so the state receives the same instances until
        // the source changes; the integers are passed to SourceCallback as given.
        val firstCallback = remember(loggingLayer) { SourceCallback(loggingLayer, 4) }
        val secondCallback = remember(loggingLayer) { SourceCallback(loggingLayer, 5) }
        val thirdCallback = remember(loggingLayer) { SourceCallback(loggingLayer, 6) }
        val fourthCallback = remember(loggingLayer) { SourceCallback(loggingLayer, 7) }
        val fifthCallback = remember(loggingLayer) { SourceCallback(loggingLayer, 8) }
        val layoutConfig = LayoutConfigs.rememberLayoutConfig()
        val layoutDirection = LocalLayoutDirection.current
        // Keyed on xo and the logging source: state is rebuilt when either changes and keeps the
        // callbacks it was built with until then.
        val state = remember(xo, loggingLayer) {
            ContentBlockState(
                layoutConfig,
                preferredSize,
                layoutDirection,
                xo,
                firstCallback,
                secondCallback,
                thirdCallback,
                fourthCallback,
                fifthCallback,
            )
        }
        // The state is rebuilt only when its keys change, so the current config is written back on
        // each composition; without this it would keep the config from its first build.
        state.layoutConfig.value = layoutConfig
        if (preferredSize != null) {
            state.preferredSize.value = preferredSize
        }
        // The early return skips all styling and drawing below, so nothing is mapped or drawn
        // while the state reports it is hidden.
        if (!state.isVisible.value) {
            return
        }
        // Each style is mapped only when the state holds one; a null leaves the matching modifier
        // step out further down.
        val border = state.border.value?.let { StyleMapper.rememberBorderStyle(it) }
        val shadow = state.shadow.value?.let { StyleMapper.rememberShadowStyle(it) }
        val shapeValue = state.shape.value
        // The clip shape is derived from the state and re-created when the state's shape value
        // changes, so the steps below read the current shape through clipShape.value.
        val clipShape = remember(shapeValue) { derivedStateOf(StateShapeProvider(state, 16)) }
        val background = state.backgroundColor.value?.let { StyleMapper.rememberColorStyle(it) }
        val textColor = state.textColor.value?.let { StyleMapper.rememberColorStyle(it) }
        // The brush is derived again only when the mapped text color changes; a null color is
        // passed to the provider as it is.
        val textBrush = remember(textColor) { derivedStateOf(ColorStyleBrushProvider(textColor, 20)) }
        // The outer box takes the state's size, constrained against the caller's modifier, and
        // then the margin. The inner text carries its own size and styling.
        Box(
            modifier = SizeModifiers.size(
                SizeConstraints.constrain(modifier, state.size.value),
                state.size.value,
            ).padding(state.margin.value),
        ) {
            val text = state.text.value
            val textSize = state.textSize.value
            val onShadow = remember(clipShape) { ShapeCallback(clipShape, 3) }
            // The chain runs in this order: text size, shadow, background, clip, border, padding.
            // Each styled step applies only when its style is non-null, shadow and background come
            // before the clip, the border comes after it, and padding last insets the text inside
            // everything else.
            val withShadow = ModifierExtensions.applyIfNotNull(SizeModifiers.size(Modifier, textSize), shadow, onShadow)
            val onBackground = remember(clipShape) { ShapeCallback(clipShape, 4) }
            val withBackground = ModifierExtensions.applyIfNotNull(withShadow, background, onBackground)
                .clip(clipShape.value)
            val onBorder = remember(clipShape) { ShapeCallback(clipShape, 5) }
            // The brush value is read here, so a change in the derived brush recomposes this call;
            // the nulls and 0f are passed positionally.
            StyledTexts.StyledText(
                text,
                ModifierExtensions.applyIfNotNull(withBackground, border, onBorder).padding(state.padding.value),
                null,
                null,
                null,
                0f,
                textBrush.value,
            )
        }
    }

    /**
     * Draws a 56 dp full-width bar behind standard layout insets, filled with the given
     * background, with an optional navigation icon at the start and a divider below. The whole bar
     * area, not the divider, reacts to onClick.
     */
    @Composable
    @JvmStatic
    fun TopBar(
        modifier: Modifier = Modifier,
        navigationIcon: NavigationAction?,
        horizontalAlignment: Alignment.Horizontal = Alignment.Start,
        backgroundColor: Color,
        contentColor: Color,
        onClick: () -> Unit = {},
    ) {
        Column {
            Box(
                modifier = LayoutInsets.padding(
                    modifier.background(backgroundColor, RectangleShape),
                    LayoutInsets.standard,
                )
                    .fillMaxWidth(1f)
                    .height(56.dp)
                    .padding(horizontal = 4.dp)
                    .clickable(onClick = onClick),
            ) {
                // Leave room for the navigation icon unless the content is centered
                val startPadding = if (navigationIcon != null && horizontalAlignment != Alignment.CenterHorizontally) {
                    // Gives a 64 dp start inset when an icon sits at the start, against 16 dp
                    // otherwise or when the content is centered.
                    48.dp + 16.dp
                } else {
                    16.dp
                }
                Column(
                    modifier = Modifier.fillMaxWidth().padding(start = startPadding, end = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = horizontalAlignment,
                ) {
                }
                // The icon button is placed after the column, so it draws above it at the start
                // edge, vertically centered, tinted with contentColor and without a content
                // description.
                if (navigationIcon != null) {
                    IconButton(
                        onClick = navigationIcon.onClick,
                        modifier = Modifier.align(Alignment.CenterStart),
                    ) {
                        Icon(navigationIcon.icon, contentDescription = null, tint = contentColor)
                    }
                }
            }
            // The separator sits in the outer column, below the bar and outside both the insets
            // and the click area.
            Dividers.Separator()
        }
    }

    private fun isSpecialSizeUnused(): Nothing? = null

    /**
     * Returns false in every branch; a kind that is none of wrap, fill, expand or null is first
     * reported through Branches.noMatch.
     */
    @JvmStatic
    fun isSpecialSize(kind: DimensionFill?): Boolean {
        if (kind != DimensionWrap as Dimension && kind != DimensionFill &&
            kind != DimensionExpand as Dimension && kind != null
        ) {
            Branches.noMatch()
            return false
        }
        return false
    }

    /**
     * Sets a view's height according to API level. Below 31 only expand, fill and wrap are
     * accepted: anything else is reported through Requirements.fail, and accepted values are not
     * applied here either. From 33 every height goes to ViewSizes.applyHeight. On 31 and 32 a
     * height goes there unless it is expand or wrap, so a fill height on API 32 is applied while
     * wrap on API 32 is not.
     */
    @JvmStatic
    fun applyHeight(rv: RemoteViews, modifier: HeightModifier, viewId: Int) {
        val sdk = Build.VERSION.SDK_INT
        val wrap = DimensionWrap
        val expand = DimensionExpand
        val fill = DimensionFill
        if (sdk < 31) {
            if (!listOf(expand, fill, wrap).contains(modifier.height)) {
                // Returning here leaves the view's height unchanged after the report.
                Requirements.fail(modifier.height, " requires a complex layout before API 31", "Using a height of ")
                return
            }
        } else if (sdk >= 33 || !listOf(expand, wrap).contains(modifier.height)) {
            ViewSizes.applyHeight(rv, viewId, modifier.height)
            return
        }
    }

    /**
     * Follows applyHeight case for case for width. For example, a dp width on API 30 is reported
     * through Requirements.fail, the same width on API 31 reaches ViewSizes.applyWidth, and expand
     * on API 31 is not applied.
     */
    @JvmStatic
    fun applyWidth(rv: RemoteViews, modifier: WidthModifier, viewId: Int) {
        val sdk = Build.VERSION.SDK_INT
        val wrap = DimensionWrap
        val expand = DimensionExpand
        val fill = DimensionFill
        if (sdk < 31) {
            if (!listOf(expand, fill, wrap).contains(modifier.width)) {
                Requirements.fail(modifier.width, " requires a complex layout before API 31", "Using a width of ")
                return
            }
        } else if (sdk >= 33 || !listOf(expand, wrap).contains(modifier.width)) {
            ViewSizes.applyWidth(rv, viewId, modifier.width)
            return
        }
    }

    /**
     * Shows a 640 by 180 dp cropped thumbnail with a centered overlay and opens the video on
     * click. The image loads serverTimeText when it is non-empty and subscriptionCta otherwise,
     * but the URL test and the click action always use subscriptionCta.
     */
    @Composable
    @JvmStatic
    fun AvatarRow(
        modifier: Modifier,
        subscriptionCta: String,
        serverTimeText: String?,
    ) {
        val context = LocalContext.current
        // The placeholder shows while loading and crossfade animates the switch to the loaded
        // image; the loader comes from ImageLoaders for this context.
        val painter = rememberAsyncImagePainter(
            ImageRequest.Builder(context)
                .data(if (serverTimeText != null && serverTimeText.length != 0) serverTimeText else subscriptionCta)
                .crossfade(true)
                .placeholder(R.drawable.intercom_image_placeholder)
                .build(),
            imageLoader = ImageLoaders.get(context),
        )
        // Remembered per target and context, so recompositions reuse one click action instead of
        // building a new one.
        val onClick = remember(subscriptionCta, context) { OpenVideoAction(subscriptionCta, context) }
        Box(modifier = modifier.clickable(onClick = onClick)) {
            // Grayscale filter for thumbnails that are not web videos
            val colorMatrix = ColorMatrix()
            // Saturation 0 removes all color from the image; the matrix is rebuilt on each
            // composition.
            colorMatrix.setToSaturation(0f)
            val thumbnailModifier = Modifier
                .size(640.dp, 180.dp)
                .background(AppTheme.colors().imageBackground, RectangleShape)
                .align(Alignment.Center)
            // The same pattern is matched against subscriptionCta for both the filter and the
            // overlay, so the two decisions always agree.
            val pattern = Patterns.WEB_URL
            val colorFilter = if (!pattern.matcher(subscriptionCta).matches()) {
                ColorFilter.colorMatrix(colorMatrix)
            } else {
                null
            }
            // The thumbnail is centered and cropped to its box; the theme's image background shows
            // through until an image is drawn.
            Image(
                painter,
                "Video Thumbnail",
                thumbnailModifier,
                Alignment.Center,
                ContentScale.Crop,
                colorFilter = colorFilter,
            )
            // A web URL gets a 48 dp circular play button (50 percent corners) tinted with the
            // theme's onAction color; any other value gets a 32 dp spinner in the action color.
            if (pattern.matcher(subscriptionCta).matches()) {
                Image(
                    painterResource(R.drawable.intercom_play_arrow),
                    "Play Video",
                    Modifier
                        .align(Alignment.Center)
                        .size(48.dp)
                        .background(AppTheme.colors().action.color, RoundedCornerShape(50)),
                    contentScale = ContentScale.FillBounds,
                    colorFilter = ColorFilter.tint(AppTheme.colors().onAction),
                )
            } else {
                CircularProgressIndicator(
                    Modifier.align(Alignment.Center).size(32.dp),
                    color = AppTheme.colors().action.color,
                )
            }
        }
    }

    /**
     * Converts a ComponentSpec into a ComponentStyle wrapped in StyleSuccess, or returns
     * StyleFailure carrying the first error. All seven color, border and shadow conversions run
     * before anything is built, each given the same map.
     */
    @JvmStatic
    fun buildLayoutSpec(
        size: ComponentSpec,
        availableWidthDp: Map<*, *>,
    ): StyleResult {
        val first = size.first
        val firstColor = StyleMapper.toColorStyles(first.color, availableWidthDp)
        val second = size.second
        val secondColor = StyleMapper.toColorStyles(second.color, availableWidthDp)
        // Optional fields go through Results.orSuccess, and their values are read back below as
        // nullable styles, so an unset field does not stop the build.
        val background = Results.orSuccess(size.backgroundColor?.let { StyleMapper.toColorStyles(it, availableWidthDp) })
        val border = Results.orSuccess(size.border?.let { StyleMapper.toBorderStyles(it, availableWidthDp) })
        val shadow = Results.orSuccess(size.shadow?.let { StyleMapper.toShadowStyles(it, availableWidthDp) })
        val firstSecondary = Results.orSuccess(first.secondaryColor?.let { StyleMapper.toColorStyles(it, availableWidthDp) })
        val secondSecondary = Results.orSuccess(second.secondaryColor?.let { StyleMapper.toColorStyles(it, availableWidthDp) })
        // Array order decides which error wins when several fail: first color, second color,
        // background, border, shadow, then the two secondary colors.
        val error = ResultErrors.firstError(
            arrayOf(firstColor, secondColor, background, border, shadow, firstSecondary, secondSecondary),
        )
        if (error != null) {
            return StyleFailure(error)
        }
        // These casts depend on the error check above, which lets only all-success results reach
        // this point; the two main colors are read as non-null and the others may be null.
        val secondSecondaryStyles = (secondSecondary as StyleSuccess).value as ColorStyles?
        val firstSecondaryStyles = (firstSecondary as StyleSuccess).value as ColorStyles?
        val shadowStyles = (shadow as StyleSuccess).value as ShadowStyles?
        val borderStyles = (border as StyleSuccess).value as BorderStyles?
        val backgroundStyles = (background as StyleSuccess).value as ColorStyles?
        val secondColorStyles = (secondColor as StyleSuccess).value as ColorStyles
        val firstColorStyles = (firstColor as StyleSuccess).value as ColorStyles
        val component = size.component
        // A missing sizeValue gives weight 0f; a present value is converted with toFloat.
        val weight = size.sizeValue?.toFloat() ?: 0f
        val padding = PaddingMapping.toPaddingValues(size.padding, false)
        val margin = PaddingMapping.toPaddingValues(size.margin, false)
        // A spec without a shape falls back to ComponentDefaults.shape.
        val shape = size.shape ?: ComponentDefaults.shape
        // A corner radius is rewrapped as Dp from its raw value, and a missing one stays null;
        // both sides are built the same way.
        val firstSide = SideStyle(
            first.width,
            first.height,
            firstColorStyles,
            firstSecondaryStyles,
            first.cornerRadius?.let { Dp(it.value) },
        )
        val secondSide = SideStyle(
            second.width,
            second.height,
            secondColorStyles,
            secondSecondaryStyles,
            second.cornerRadius?.let { Dp(it.value) },
        )
        val style = ComponentStyle(
            component,
            weight,
            padding,
            margin,
            backgroundStyles,
            shape,
            borderStyles,
            shadowStyles,
            firstSide,
            secondSide,
        )
        return StyleSuccess(style)
    }

    /**
     * Applies a modifier chain to one RemoteViews view. The chain is folded once into
     * ModifierCollector, which fills refs for action, width, height, padding, visibility, corner
     * radius, clip, tracking and semantics, and the rest of the method reads only those refs. Size
     * is handled first, then corner radius and padding when no action was collected, and
     * visibility only when no clip or semantics was collected either.
     */
    @JvmStatic
    fun applyWidgetLayout(
        context: WidgetRenderContext,
        rv: RemoteViews,
        modifiers: WidgetModifier,
        config: RemoteViewsConfig,
    ) {
        val appContext = context.context
        // Refs let the collector write values that are read after the fold; each one starts null
        // except visibility.
        val widthRef = Ref.ObjectRef<Any?>()
        val heightRef = Ref.ObjectRef<Any?>()
        val paddingRef = Ref.ObjectRef<Any?>()
        val cornerRadiusRef = Ref.ObjectRef<Any?>()
        val visibilityRef = Ref.ObjectRef<Any?>()
        // Visibility starts as Visible, so a chain without a visibility modifier still gives the
        // ordinal mapping below a value.
        visibilityRef.element = Visibility.Visible
        val actionRef = Ref.ObjectRef<Any?>()
        val trackedRef = Ref.ObjectRef<Any?>()
        val clipRef = Ref.ObjectRef<Any?>()
        val semanticsRef = Ref.ObjectRef<Any?>()
        val collector = ModifierCollector(
            actionRef,
            widthRef,
            heightRef,
            appContext,
            rv,
            config,
            paddingRef,
            visibilityRef,
            cornerRadiusRef,
            context,
            clipRef,
            trackedRef,
            semanticsRef,
        )
        // The fold must finish before any ref is read, since the collector is the only writer.
        modifiers.foldIn(Unit, collector)
        val width = widthRef.element as WidthModifier?
        val height = heightRef.element as HeightModifier?
        val complexViewId = config.complexViewId
        val mainViewId = config.mainViewId
        // When complexViewId is -1, size goes straight to the main view through applyWidth and
        // applyHeight, which apply their own API-level rules.
        if (complexViewId == -1) {
            if (width != null) {
                applyWidth(rv, width, mainViewId)
            }
            if (height != null) {
                applyHeight(rv, height, mainViewId)
            }
        } else {
            // The complex path runs only below API 31; from 31 on it logs an error and returns
            // before corner radius, padding or visibility are touched.
            if (Build.VERSION.SDK_INT >= 31) {
                Logger2.error("There is currently no valid use case where a complex view is used on Android S")
                return
            }
            // A present size modifier maps to DimensionFill and an absent one to null; these
            // values choose the stub layout.
            val widthDimension: DimensionFill? = if (width != null) DimensionFill else null
            val heightDimension: DimensionFill? = if (height != null) DimensionFill else null
            if (isSpecialSize(widthDimension) || isSpecialSize(heightDimension)) {
                val matchWidth = widthDimension != null
                val matchHeight = heightDimension != null
                // One of four stub layouts is picked by the axes that are set: both give
                // size_match_match, width only size_match_wrap, height only size_wrap_match, and
                // neither size_wrap_wrap.
                val layoutId = when {
                    matchWidth && matchHeight -> R.layout.size_match_match
                    matchWidth -> R.layout.size_match_wrap
                    matchHeight -> R.layout.size_wrap_match
                    else -> R.layout.size_wrap_wrap
                }
                // The chosen layout is inflated into sizeViewStub using the render context's ids.
                app.events2.UiHelpers.inflateViewStub(rv, context.ids, R.id.sizeViewStub, layoutId, null)
                if (widthDimension != DimensionWrap as Dimension && widthDimension != DimensionFill &&
                    widthDimension != DimensionExpand as Dimension && widthDimension != null
                ) {
                    Branches.noMatch()
                    return
                }
                if (heightDimension != DimensionWrap as Dimension && heightDimension != DimensionFill &&
                    heightDimension != DimensionExpand as Dimension && heightDimension != null
                ) {
                    Branches.noMatch()
                    return
                }
            }
        }
        // Corner radius, padding and visibility are applied only when the collector found no
        // action.
        if (actionRef.element == null) {
            val cornerRadius = cornerRadiusRef.element as Dimension?
            if (cornerRadius != null) {
                // Rounded corners need API 31. There the main view is clipped to its outline and
                // given the radius in dip; only a DimensionDp radius is accepted, and any other
                // kind throws IllegalStateException naming its class. Below 31 a warning is logged
                // and the corners stay square.
                if (Build.VERSION.SDK_INT >= 31) {
                    if (Build.VERSION.SDK_INT < 31) {
                        throw IllegalArgumentException("setClipToOutline is only available on SDK 31 and higher".toString())
                    }
                    rv.setBoolean(mainViewId, "setClipToOutline", true)
                    if (cornerRadius is DimensionDp) {
                        rv.setViewOutlinePreferredRadius(mainViewId, cornerRadius.dp, TypedValue.COMPLEX_UNIT_DIP)
                    } else {
                        throw IllegalStateException(
                            ("Rounded corners should not be " + cornerRadius.javaClass.canonicalName).toString(),
                        )
                    }
                } else {
                    Log.w("GlanceAppWidget", "Cannot set the rounded corner of views before Api 31.")
                }
            }
            // Each side adds PaddingDimensions.toDp(null, resources) to the modifier's value.
            // Start and end are then folded into absolute left and right by layout direction, and
            // the totals are converted from dip to pixels for setViewPadding.
            val padding = paddingRef.element as PaddingModifier?
            if (padding != null) {
                val resources = appContext.resources
                val left = PaddingDimensions.toDp(null, resources) + padding.left
                val start = PaddingDimensions.toDp(null, resources) + padding.start
                val top = PaddingDimensions.toDp(null, resources) + padding.top
                val right = PaddingDimensions.toDp(null, resources) + padding.right
                val end = PaddingDimensions.toDp(null, resources) + padding.end
                val bottom = PaddingDimensions.toDp(null, resources) + padding.bottom
                val isRtl = context.isRtl
                // Ignoring the added PaddingDimensions term: with left 2, start 8, right 0 and end
                // 4, LTR gives absoluteLeft 10 and absoluteRight 4, while RTL swaps start and end
                // to give 6 and 8.
                val absoluteLeft = left + (if (isRtl) end else start)
                val absoluteRight = right + (if (!isRtl) end else start)
                val displayMetrics = appContext.resources.displayMetrics
                // applyDimension scales dip by display density and toInt truncates, so 10 dp at
                // density 2.75 gives 27.5 and then 27 px.
                rv.setViewPadding(
                    config.mainViewId,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, absoluteLeft, displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, top, displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, absoluteRight, displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottom, displayMetrics).toInt(),
                )
            }
            // Visibility is applied only when the collector found neither a clip nor a semantics
            // modifier.
            if (clipRef.element == null) {
                val tracked = trackedRef.element as TrackedModifier?
                if (semanticsRef.element == null) {
                    // Ordinals map to View.VISIBLE, View.INVISIBLE and View.GONE
                    val visibility = when ((visibilityRef.element as Visibility).ordinal) {
                        // An ordinal above 2 is reported through Branches.noMatch and no
                        // visibility is set.
                        0 -> 0
                        1 -> 4
                        2 -> 8
                        else -> {
                            Branches.noMatch()
                            return
                        }
                    }
                    // Only the main view's visibility changes; the complex view, if any, is left
                    // alone.
                    rv.setViewVisibility(mainViewId, visibility)
                    return
                }
                Unreachable.fail()
                return
            }
            Unreachable.fail()
            return
        }
        Unreachable.fail()
    }

    /**
     * Turns a KType into a java.lang.reflect.Type. A type parameter becomes a TypeVariableImpl. A
     * class becomes its Java class, or a ParameterizedTypeImpl when it has arguments and is not an
     * array. Any other classifier is reported as unsupported and yields null.
     */
    @JvmStatic
    fun computeJavaType(type: KType, forceWrapper: Boolean): Type? {
        val classifier = type.classifier
        if (classifier is KTypeParameter) {
            return TypeVariableImpl(classifier)
        }
        if (classifier is KClass<*>) {
            // forceWrapper selects javaObjectType, so Int maps to java.lang.Integer instead of
            // int; toTypeArgument always passes true because a Java type argument cannot be
            // primitive.
            val jClass = if (forceWrapper) classifier.javaObjectType else classifier.java
            var result: Type = jClass
            val arguments = type.arguments
            if (!arguments.isEmpty()) {
                if (!jClass.isArray) {
                    return buildParameterizedType(arguments, jClass)
                }
                // An array with a primitive component keeps its plain class and its arguments are
                // not inspected.
                if (!jClass.componentType.isPrimitive) {
                    // An object array must carry exactly one projection; zero or several are
                    // reported and give null.
                    val projection = arguments.singleOrNull()
                    if (projection == null) {
                        ErrorLogger.invalidArgument(type, "kotlin.Array must have exactly one type argument: ")
                        return null
                    }
                    val variance = projection.variance
                    val elementType = projection.type
                    // An invariant or star element keeps the plain array class. An in or out
                    // element is resolved unboxed, and if the result is not a plain Class the
                    // array becomes a GenericArrayTypeImpl; for example, Array<out List<String>>
                    // yields a generic array of List<String>, while Array<out String> stays
                    // String[].
                    when (variance) {
                        null, KVariance.INVARIANT -> {}
                        KVariance.IN, KVariance.OUT -> {
                            val javaElementType = computeJavaType(elementType!!, false)
                            if (javaElementType !is Class<*>) {
                                result = GenericArrayTypeImpl(javaElementType)
                            }
                        }
                    }
                }
            }
            return result
        }
        TypeFailures.unsupported(type, "Unsupported type classifier: ")
        return null
    }

    /**
     * Maps one projection to a Java type argument. A star projection has no variance and becomes
     * WildcardTypeImpl.STAR, invariant gives the boxed type itself, and in and out wrap it in a
     * wildcard, passed as the second or first WildcardTypeImpl argument respectively.
     */
    @JvmStatic
    fun toTypeArgument(projection: KTypeProjection): Type? {
        val variance = projection.variance ?: return WildcardTypeImpl.STAR
        // The type is non-null here because only star projections lack one, and they returned
        // above.
        val type = projection.type!!
        return when (variance) {
            KVariance.INVARIANT -> computeJavaType(type, true)
            KVariance.IN -> WildcardTypeImpl(null, computeJavaType(type, true))
            KVariance.OUT -> WildcardTypeImpl(computeJavaType(type, true), null)
        }
    }

    /**
     * Builds the parameterized type with its owner. A top-level class gets no owner, a static
     * nested class gets its raw declaring class, and an inner class is handled recursively so that
     * every enclosing level keeps its own arguments.
     */
    @JvmStatic
    fun buildParameterizedType(arguments: List<KTypeProjection>, rawType: Class<*>): ParameterizedTypeImpl {
        val ownerClass = rawType.declaringClass
        if (ownerClass == null) {
            return ParameterizedTypeImpl(rawType, null, arguments.map { toTypeArgument(it) })
        }
        if (ReflectModifier.isStatic(rawType.modifiers)) {
            return ParameterizedTypeImpl(rawType, ownerClass, arguments.map { toTypeArgument(it) })
        }
        // Arguments of an inner class are followed by the arguments of its outer class
        val length = rawType.typeParameters.size
        // For Outer<A>.Inner<B> the list is [B, A]: Inner has one type parameter, so [B] becomes
        // Inner's arguments and [A] is passed on to build Outer<A> as the owner.
        return ParameterizedTypeImpl(
            rawType,
            buildParameterizedType(arguments.subList(length, arguments.size), ownerClass),
            arguments.subList(0, length).map { toTypeArgument(it) },
        )
    }

    /**
     * Renders array classes in source form and any other type through toString; non-array classes
     * use their binary name.
     */
    @JvmStatic
    fun typeName(type: Type): String {
        return if (type is Class<*>) {
            if (type.isArray) {
                // The sequence ends at the first null componentType, so for int[][] it holds
                // int[][], int[] and int, which gives int followed by 3 - 1 = 2 bracket pairs.
                val components = generateSequence(type) { it.componentType }
                components.last().name + "[]".repeat(components.count() - 1)
            } else {
                type.name
            }
        } else {
            type.toString()
        }
    }

    /**
     * Builds a LongTask from a JsonObject. It returns null, after logging through ErrorLogger,
     * when a read throws one of the four caught exception types, for example a missing duration, a
     * malformed number or an unknown entry_type.
     */
    @JvmStatic
    fun parseLongTask(json: JsonObject): LongTask? {
        return try {
            // Optional fields use ?., so a key absent from the object gives a null field instead
            // of an error.
            val id = json.get("id")?.asString
            val startTime = json.get("start_time")?.asNumber
            // A missing entry_type falls back to 0. A value matching no entry makes first throw
            // NoSuchElementException, which is caught so the whole task parses to null.
            val entryType = json.get("entry_type")?.asString?.let { value ->
                EnumValues.ordinals(2).first { LongTaskEntryType.jsonValue(it) == value }
            } ?: 0
            // duration has no ?., so a missing key throws NullPointerException, which is caught
            // below and turns the whole task into null.
            val duration = json.get("duration").asLong
            val blockingDuration = json.get("blocking_duration")?.asLong
            val renderStart = json.get("render_start")?.asNumber
            val styleAndLayoutStart = json.get("style_and_layout_start")?.asNumber
            val firstUiEventTimestamp = json.get("first_ui_event_timestamp")?.asNumber
            val isFrozenFrame = json.get("is_frozen_frame")?.asBoolean
            // Each script element is read as an object and converted by JsScriptParser into a list
            // presized to the array length; an absent scripts key leaves the list null.
            val scripts = json.get("scripts")?.asJsonArray?.let { array ->
                array.mapTo(ArrayList(array.size())) { JsScriptParser.toJsScript(it.asJsonObject) }
            }
            LongTask(
                id,
                startTime,
                entryType,
                duration,
                blockingDuration,
                renderStart,
                styleAndLayoutStart,
                firstUiEventTimestamp,
                isFrozenFrame,
                scripts,
            )
        } catch (e: IllegalStateException) {
            // Each catch logs the same message together with the caught exception and returns
            // null.
            ErrorLogger.parseError(
                "Unable to parse json into type LongTask",
                e,
            )
            null
        } catch (e: NumberFormatException) {
            ErrorLogger.parseError(
                "Unable to parse json into type LongTask",
                e,
            )
            null
        } catch (e: NoSuchElementException) {
            ErrorLogger.parseError(
                "Unable to parse json into type LongTask",
                e,
            )
            null
        } catch (e: NullPointerException) {
            ErrorLogger.parseError(
                "Unable to parse json into type LongTask",
                e,
            )
            null
        }
    }

    /**
     * Formats only the raw integer; no name is looked up for the value.
     */
    @JvmStatic
    fun describeContentScale(value: Int): String {
        return "ContentScale(value=$value)"
    }
}
