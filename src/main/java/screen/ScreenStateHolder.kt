/*
 * Holds the Compose state a video component reads. The five environment inputs sit in
 * MutableStates that update overwrites, and readiness is recomputed from the window each time. The
 * style values are copied from model once, at construction, and nothing here changes them.
 * ScreenStateLambda and the two modifier objects read the holder's shape and apply a border and a
 * background.
 */
package screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.with
import app.layout.ItemLayout
import borders.border
import app.util5.WindowInfo
import borders.BorderStyle
import media.PurchaseScreenModel
import media.VideoFiles
import styles.ColorStyles
import styles.ShadowStyles

/**
 * The video component's state for the current window, size, density, theme and direction. It is
 * ready once the window has a size; the five actions are the source's events 14 to 18.
 */
class ScreenStateHolder(
    windowInfo: WindowInfo,
    measuredSize: Dp?,
    density: Density,
    darkTheme: Boolean,
    layoutDirection: LayoutDirection,
    val model: PurchaseScreenModel,
    vararg val actions: (Any?) -> Unit,
) {
    /**
     * Private, so callers only read readiness through isReady; only init and update write it.
     */
    private val ready: MutableState<Boolean> = mutableStateOf(false)
    val window: MutableState<WindowInfo> = mutableStateOf(windowInfo)
    val measuredSize: MutableState<Dp?> = mutableStateOf(measuredSize)
    val density: MutableState<Density> = mutableStateOf(density)
    val darkTheme: MutableState<Boolean> = mutableStateOf(darkTheme)
    val layoutDirection: MutableState<LayoutDirection> = mutableStateOf(layoutDirection)

    val isReady: State<Boolean> get() = ready
    /**
     * These are read from model once and update does not touch them, so they keep their first
     * values.
     */
    val video: State<VideoFiles> = mutableStateOf(model.video)
    val size: State<ItemLayout> = mutableStateOf(model.size)
    val padding: State<PaddingValues> = mutableStateOf(model.padding)
    val shape: State<Shape?> = mutableStateOf(model.shape)
    val border: State<BorderStyle?> = mutableStateOf(model.border)
    val shadow: State<ShadowStyles?> = mutableStateOf(model.shadow)
    val background: State<ColorStyles?> = mutableStateOf(model.background)
    val videoStyle: State<ColorStyles?> = mutableStateOf(model.videoStyle)
    val videoSize: State<ItemLayout> = mutableStateOf(model.videoSize)
    val videoBorder: State<BorderStyle?> = mutableStateOf(model.videoBorder)
    val videoPadding: State<PaddingValues> = mutableStateOf(model.videoPadding)

    init {
        // Both sides must be positive: a 1080 by 0 window is not ready.
        ready.value = windowInfo.width > 0 && windowInfo.height > 0
    }

    fun update(
        windowInfo: WindowInfo,
        measuredSize: Dp?,
        density: Density,
        darkTheme: Boolean,
        layoutDirection: LayoutDirection,
    ) {
        window.value = windowInfo
        this.measuredSize.value = measuredSize
        this.density.value = density
        this.darkTheme.value = darkTheme
        this.layoutDirection.value = layoutDirection
        // Readiness is set last, with the same rule as in init, after the inputs it goes with.
        ready.value = windowInfo.width > 0 && windowInfo.height > 0
    }
}

/** Reads the holder: kind 20 gives the shape to clip to (a rectangle when none is set). */
class ScreenStateLambda(private val holder: ScreenStateHolder, private val kind: Int) : () -> Shape {
    override fun invoke(): Shape = when (kind) {
        // A missing shape falls back to a plain rectangle so clipping always gets a shape; any
        // other kind throws.
        20 -> holder.shape.value ?: androidx.compose.ui.graphics.RectangleShape
        else -> error("unknown kind $kind")
    }
}

/** Draws the video's border. */
object VideoBorderModifier : (Modifier, BorderStyle) -> Modifier {
    /**
     * The border is appended after whatever the given modifier chain already holds, so its place
     * depends on where this is called.
     */
    override fun invoke(modifier: Modifier, border: BorderStyle): Modifier = modifier.border(border)
}

/** Fills behind the video with its themed colour. */
object VideoStyleModifier : (Modifier, Color) -> Modifier {
    override fun invoke(modifier: Modifier, color: Color): Modifier = modifier.with("background", color)
}
