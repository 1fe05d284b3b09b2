/*
 * Provides Compose building blocks for purchase help screens: a themed surface, a column of action
 * buttons with at most one contact-support button, and a media block that shows a still image
 * until a video reports it is ready. MediaPlayerContent keeps one ScreenStateHolder per model,
 * refreshes it on every composition with window, density, theme and layout direction, and draws
 * nothing until the holder reports ready. Video files are looked up in the router's file cache
 * first and cached in the background through the MessageRouter, with failures only logged. Smaller
 * helpers build variable-font settings, parse a Display from JSON and scale a color's alpha.
 */
package app.util5

import actions.ItemActionLambda
import android.content.Context
import android.util.Log
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import borders.border
import buttons.ButtonConfig
import buttons.ButtonVariant as ButtonStyle
import app.restore.EventInvoker
import app.restore.MessageSender
import callbacks.VisibilityFlag
import com.google.gson.JsonObject
import dimens.Margins
import dimens.Spacing
import display.Display
import extensions.applyIfNotNull
import callbacks.SourceCallback
import help.ItemActionType
import help.ItemEntry
import help.ResourceKey
import help.ResultMapper
import app.logging.model.PurchasesHolder
import logging.ErrorLogger
import app.checkout.ImageComponentStyle
import media.PurchaseScreenModel
import modifiers.ShapedModifier
import results.PositionCallback
import results.PurchaseResultProps
import app.bridge2.MessageRouter
import screen.ScreenStateHolder
import screen.ScreenStateLambda
import screen.VideoBorderModifier
import screen.VideoStyleModifier
import screens.AnswerScreen
import search.SearchSwitchState
import settings.SettingsState
import sorting.EntryComparator
import app.offers.ItemSource
import styles.rememberBackground
import styles.rememberShadow
import styles.rememberVideoStyle
import app.intercom.theme.ColorLocals
import widgets.StyledButton
import java.io.File
import java.net.URI
import java.net.URL

/**
 * Declared lateinit, so reading it before anything assigns it throws
 * UninitializedPropertyAccessException.
 */
internal lateinit var appContext: Context

/**
 * Surface fills with the theme background and provides onBackground as the content color, so
 * AnswerScreen's content inherits it; the Context is read here and passed to AnswerScreen with the
 * switch state, listener and content.
 */
@Composable
internal fun SurfaceWithContext(
    switchState: SearchSwitchState,
    content: () -> Unit,
    listener: (Any) -> Unit,
) {
    val context = LocalContext.current
    Surface(
        color = ColorLocals.LocalColors.current.background.color,
        contentColor = ColorLocals.LocalColors.current.onBackground.color,
    ) {
        AnswerScreen(switchState, listener, content, context)
    }
}

/**
 * Lays out one StyledButton per item, then at most one contact-support button; every button
 * reports through listener, and item buttons pass the ItemActionLambda built for that item.
 */
@Suppress("LongParameterList")
@Composable
internal fun PurchaseHelpList(
    settings: SettingsState,
    items: List<ItemEntry>,
    resolver: ResultMapper,
    title: String?,
    visible: Boolean,
    flag: Boolean = false,
    listener: (Any) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = Margins.horizontal)
            .padding(
                top = Spacing.listTop,
                bottom = Spacing.listBottom,
            ),
        verticalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
    ) {
        // sortedWith returns a new list, so the caller's items keep their own order; only the
        // rendered order follows EntryComparator.
        items.sortedWith(EntryComparator(27)).forEach { item ->
            val action = ItemActionLambda(item, settings)
            val label = item.title
            // Because this when is used as a value it must cover every ItemActionType, so a new
            // type needs a style before the code compiles.
            val style: ButtonStyle = when (item.type) {
                ItemActionType.MISSING_PURCHASE,
                ItemActionType.CUSTOM_URL,
                ItemActionType.CUSTOM_ACTION,
                ItemActionType.UNKNOWN,
                -> ButtonStyle.OUTLINED

                ItemActionType.CANCEL,
                ItemActionType.REFUND_REQUEST,
                ItemActionType.CHANGE_PLANS,
                -> ButtonStyle.FILLED
            }
            StyledButton(
                label = label,
                onClick = remember(listener, action) {
                    { listener(action); Unit }
                },
                config = ButtonConfig(),
                style = style,
            )
        }

        when {
            // The first matching branch wins: with flag true the EventInvoker button is shown even
            // if a title is present, and with both conditions false no contact button appears.
            flag -> {
                val label = resolver.getString(ResourceKey.CONTACT_SUPPORT)
                val style = ButtonStyle.OUTLINED
                StyledButton(
                    label = label,
                    onClick = remember(listener) { EventInvoker(listener, 0) },
                    config = ButtonConfig(),
                    style = style,
                )
            }

            // Both conditions are needed; a visible list with a null title gets no contact button,
            // and the same CONTACT_SUPPORT label is used as in the flag branch.
            visible && title != null -> {
                val label = resolver.getString(ResourceKey.CONTACT_SUPPORT)
                val style = ButtonStyle.OUTLINED
                StyledButton(
                    label = label,
                    onClick = remember(title, listener) { MessageSender(listener, title, 0) },
                    config = ButtonConfig(),
                    style = style,
                )
            }
        }
    }
}

/**
 * Puts the weight and italic axes first, then any extra settings; for example FontWeight.Bold with
 * FontStyle.Italic gives weight 700 and italic 1f.
 */
internal fun buildFontSettings(
    weight: FontWeight,
    style: FontStyle,
    vararg settings: FontVariation.Setting,
): FontVariation.Settings = FontVariation.Settings(
    FontVariation.weight(weight.weight),
    FontVariation.italic(style.value.toFloat()),
    *settings,
)

/**
 * Renders nothing until screenState.isReady is true; after that a sized, bordered, clipped Box
 * holds the video player, shown once the box is visible, and the fallback image on top until the
 * video is ready.
 */
@Composable
internal fun MediaPlayerContent(
    model: PurchaseScreenModel,
    source: ItemSource,
    modifier: Modifier,
    router: MessageRouter = PurchaseResultProps.getInstance().container.messageRouter,
) {
    val contentScale = model.contentScale
    val fallbackSource = model.fallbackSource
    val measuredSize = source.measuredSize()
    // Each callback is remembered per source, so the same instance survives recomposition until
    // source changes.
    val onFirstAction = remember(source) { SourceCallback(source, 14) }
    val onSecondAction = remember(source) { SourceCallback(source, 15) }
    val onThirdAction = remember(source) { SourceCallback(source, 16) }
    val onFourthAction = remember(source) { SourceCallback(source, 17) }
    val onFifthAction = remember(source) { SourceCallback(source, 18) }
    val windowInfo = currentWindowInfo()
    val density = LocalDensity.current
    val darkTheme = isSystemInDarkTheme()
    val layoutDirection = LocalLayoutDirection.current
    // Keyed only on model, so the window, size, density, theme and layout values passed here are
    // only the initial ones; the update call below keeps them current.
    val screenState = remember(model) {
        ScreenStateHolder(
            windowInfo,
            measuredSize,
            density,
            darkTheme,
            layoutDirection,
            model,
            onFirstAction,
            onSecondAction,
            onThirdAction,
            onFourthAction,
            onFifthAction,
        )
    }
    // Runs on every recomposition, so the holder always sees the latest environment before its
    // state is read.
    screenState.update(windowInfo, measuredSize, density, darkTheme, layoutDirection)
    if (screenState.isReady.value) {
        val videoStyle = screenState.videoStyle.value?.let { rememberVideoStyle(it) }
        val background = screenState.background.value?.let { rememberBackground(it) }
        val shadow = screenState.shadow.value?.let { rememberShadow(it) }
        val shape = screenState.shape.value
        // Rebuilt only when the shape value changes; the derived state feeds the shadow and
        // background modifiers and the clip below.
        val shapeState = remember(shape) { derivedStateOf(ScreenStateLambda(screenState, 20)) }

        val isVisible = remember { mutableStateOf(false) }
        // Keyed on isVisible.value, so every change in visibility resets readiness to false and
        // the still image shows again until the player reports ready.
        val videoReady = remember(isVisible.value) { mutableStateOf(false) }
        val view = LocalView.current
        // Null when there is no fallback source, which also leaves the Box without a preview
        // image.
        val imageStyle = remember(fallbackSource) {
            if (fallbackSource != null) {
                ImageComponentStyle(
                    fallbackSource,
                    model.visible,
                    model.size,
                    PaddingValues(0.dp),
                    PaddingValues(0.dp),
                    null,
                    null,
                    null,
                    model.overlay,
                    contentScale,
                    model.sourceKey,
                    null,
                    model.metadataKey,
                    null,
                    emptyList<Any>(),
                    model.skuCategoryKey,
                )
            } else {
                null
            }
        }
        // The video is only resolved, and caching only started, while isVisible is true; isVisible
        // is handed to the PositionCallback attached through onGloballyPositioned.
        val videoUri: URI? = if (isVisible.value) {
            val video = screenState.video.value
            val url = video.url
            // Prefer a cached copy of the video, then a cached copy of a different fallback, else the remote URL.
            val uri = remember(video) {
                router.fileCache.findCachedFileOrPackageAsset(url, video.checksum)
                    ?.takeIf { File(it).exists() }
                    ?: video.fallbackUrl
                        ?.takeIf { it != url }
                        ?.let { fallbackUrl ->
                            router.fileCache.findCachedFileOrPackageAsset(fallbackUrl, video.fallbackChecksum)
                                ?.takeIf { File(it).exists() }
                        }
                    ?: url.toURI()
            }
            // Keyed on the URL, so caching restarts only for a new URL, and the coroutine is
            // cancelled once this branch leaves composition.
            LaunchedEffect(url) {
                cacheVideo(video.url, video.checksum, router)
            }
            uri
        } else {
            null
        }
        val sizedModifier = modifier
            .applySize(screenState.size.value)
            .sizeConstraint(screenState.size.value)
        val border = screenState.border.value
        // The border wraps the sized box and the padding sits inside it; the shadow step comes
        // before the clip and the background step after, so reordering changes what the shape
        // clips.
        val containerModifier = (if (border != null) sizedModifier.then(Modifier.border(border)) else sizedModifier)
            .padding(screenState.padding.value)
            .applyIfNotNull(shadow, remember(shapeState) { ShapedModifier(shapeState, 12) })
            .clip(shapeState.value)
            .applyIfNotNull(background, remember(shapeState) { ShapedModifier(shapeState, 13) })
            .onGloballyPositioned(remember(view) { PositionCallback(1, view, isVisible) })
        Box(modifier = containerModifier) {
            // Box stacks later children on top, so the preview image composed after the player
            // covers it until videoReady turns true.
            if (isVisible.value && videoUri != null) {
                val videoUrl = videoUri.toString()
                val videoModifier = Modifier
                    .sizeConstraint(screenState.videoSize.value)
                    .applyIfNotNull(screenState.videoBorder.value, VideoBorderModifier)
                    .applyIfNotNull(videoStyle, VideoStyleModifier)
                    .padding(screenState.videoPadding.value)
                VideoPlayer(
                    videoUrl,
                    videoModifier,
                    model.showControls,
                    model.autoplay,
                    model.loop,
                    model.muteAudio,
                    contentScale,
                    remember(videoReady) { VisibilityFlag(videoReady, 5) },
                )
            }

            // The still image stays until the video reports that it is ready.
            if (imageStyle != null && !videoReady.value) {
                PreviewContent(imageStyle, source)
            }
        }
    }
}

/**
 * Any Exception from caching is logged under the tag and not rethrown, so the calling effect
 * finishes normally.
 */
internal suspend fun cacheVideo(
    url: URL,
    appTask: PurchasesHolder,
    router: MessageRouter,
) {
    try {
        router.cacheFile(url, appTask)
    } catch (e: Exception) {
        Log.e(
            "[Purchases]",
            "Failed to cache video: $url",
            e,
        )
    }
}

/**
 * Returns null instead of throwing when the JSON has the wrong shape; each caught exception type
 * is reported with the same message.
 */
internal fun parseDisplay(obj: JsonObject): Display? =
    try {
        // A missing viewport member yields Display(null), while one that is not an object, such as
        // "viewport": 5, makes Gson's asJsonObject throw IllegalStateException, which is caught
        // below.
        Display(
            ((
                obj.get(
                    "viewport",
                )
            )?.asJsonObject
                ?.let(ViewportParser::parse)
        ),
        )
    } catch (e: IllegalStateException) {
        ErrorLogger.report(
            "Unable to parse json into type Display",
            e,
        )
        null
    } catch (e: NumberFormatException) {
        ErrorLogger.report(
            "Unable to parse json into type Display",
            e,
        )
        null
    } catch (e: NullPointerException) {
        ErrorLogger.report(
            "Unable to parse json into type Display",
            e,
        )
        null
    }

/**
 * NaN or any fraction of 1 or more returns the color unchanged; otherwise the alpha is multiplied,
 * so a fraction of 0.5 turns alpha 0.8 into 0.4.
 */
internal fun scaleSize(
    fraction: Float,
    color: Color,
): Color {
    // Only a valid fraction below 1 reduces the alpha.
    if (fraction.isNaN() || fraction >= 1f) return color

    return color.copy(alpha = color.alpha * fraction)
}
