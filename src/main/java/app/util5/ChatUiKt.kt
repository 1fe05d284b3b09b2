/*
 * Collects Compose building blocks for a chat screen plus a few standalone helpers. The typing
 * placeholder is built top-down: TypingIndicator makes one tint and one ShimmerConfig and hands
 * both to TypingBubble (an elevated Surface around ChatBubbleFrame) and to TypingDots, so every
 * skeleton block shimmers with the same colour and animation. ContentBox and AvatarCard lay out a
 * 56dp header row, and sizeModifier turns an ItemLayout's width and height specs into Compose size
 * modifiers. billingForStore, parseDdSession and describeThrowable do not touch the UI; the first
 * two log and return null instead of a result for unlisted stores or certain parse errors.
 */
package app.util5

import ai.ixtalia.android.R
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.billing.StoreBilling
import app.errors.ErrorReporter
import app.intercom.theme.IntercomTheme
import app.items.FixedSize
import app.items.ItemLayout
import app.items.ItemSize
import app.items.RangeSize
import app.logging.ErrorLogger
import app.logging.model.StoreType
import app.session.DdSession
import app.session.SessionPlan
import app.session.SessionPrecondition
import app.shimmer.ShimmerConfig
import app.shimmer.defaultShimmerAnimation
import app.shimmer.shimmer
import app.skeleton.SkeletonDimens
import app.support.DimensionTokens
import app.support.SpacingTokens
import com.google.gson.JsonObject
import io.intercom.android.sdk.models.Avatar

@Composable
fun ContentBox(content: @Composable RowScope.() -> Unit) {
    Row(
        modifier = j0.c_2.J(Modifier.fillMaxWidth().background(Color.b, h2.f0_2.b), j0.c_2.j)
            .height(56.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

@Composable
fun TypingIndicator() {
    // Computed once here and passed down, so the bubble and the dot lines share one 15% alpha
    // colour rather than each reading the theme.
    val color = MaterialTheme.colorScheme.q.copy(alpha = 0.15f)
    // A single ShimmerConfig instance is shared by all placeholder blocks, so they animate
    // together.
    val shimmer = ShimmerConfig(color, defaultShimmerAnimation)
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingTokens.horizontalPadding)
    ) {
        // Order matters visually: the bubble sits on top, then a fixed sectionSpacing gap, then
        // the text lines.
        TypingBubble(color, shimmer)
        Spacer(modifier = Modifier.height(SpacingTokens.sectionSpacing))
        TypingDots(color, shimmer)
    }
}

fun resourceFont(resId: Int, weight: o3.d0_2, style: Int): o3.l0_2 =
    o3.l0_2(resId, weight, style, o3.c0_2())

@Composable
fun TypingDots(color: Color, shimmer: ShimmerConfig) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.lineSpacing)
    ) {
        // Draws exactly two full-width placeholder lines; spacedBy puts lineSpacing only between
        // them, not before the first or after the last.
        repeat(2) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = SkeletonDimens.lineMinHeight)
                    .shimmer(color, SkeletonDimens.lineShape, shimmer)
            )
        }
    }
}

@Composable
fun TypingBubble(color: Color, shimmer: ShimmerConfig) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(DimensionTokens.cornerRadius),
        color = MaterialTheme.colorScheme.surfaceColorAtElevation(2.dp)
    ) {
        ChatBubbleFrame(color, shimmer)
    }
}

/**
 * Same 56dp, 16dp-padded, SpaceBetween header as ContentBox, but with fixed content: avatar and
 * texts grouped on the left, a close icon on the right.
 */
@Composable
fun AvatarCard(
    avatar: Avatar,
    topic: String,
    message: String,
    onDismiss: () -> Unit
) {
    Row(
        modifier = j0.c_2.J(Modifier.fillMaxWidth().background(Color.b, h2.f0_2.b), j0.c_2.h)
            .height(56.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Nesting this inner Row keeps avatar and texts together as one child, so SpaceBetween
        // pushes only the close icon to the far edge.
        Row(verticalAlignment = Alignment.CenterVertically) {
            AvatarIcon(avatar, Color.e, 32.dp)
            Column(modifier = Modifier.padding(horizontal = 8.dp)) {
                Text(
                    text = topic,
                    color = Color.e,
                    style = IntercomTheme.typography.titleStyle
                )
                // isBlank also treats whitespace-only messages as empty, so the subtitle line is
                // left out and only the topic shows.
                if (!message.isBlank()) {
                    Text(
                        text = message,
                        color = Color.e,
                        style = IntercomTheme.typography.subtitleStyle
                    )
                }
            }
        }
        // Only the icon is clickable, so taps elsewhere on the header do not call onDismiss.
        Icon(
            painter = painterResource(R.drawable.intercom_ic_close),
            contentDescription = stringResource(R.string.intercom_dismiss),
            modifier = Modifier.clickable(onClick = onDismiss),
            tint = Color.e
        )
    }
}

@Composable
fun ChatBubbleFrame(
    onColorTwo: Color,
    shimmerAnim: ShimmerConfig,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(bottom = DimensionTokens.bottomPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .width(SkeletonDimens.primaryWidth)
                .height(SkeletonDimens.primaryHeight)
                .shimmer(onColorTwo, SkeletonDimens.primaryShape, shimmerAnim)
        )
        Box(
            modifier = Modifier
                .width(SkeletonDimens.secondaryWidth)
                .height(SkeletonDimens.secondaryHeight)
                .shimmer(onColorTwo, SkeletonDimens.secondaryShape, shimmerAnim)
        )
    }
}

/**
 * Each listed StoreType maps to a StoreBilling built with its own integer; any other StoreType
 * falls to the else branch.
 */
fun billingForStore(store: StoreType): StoreBilling? = when (store) {
    StoreType.TEST_STORE -> StoreBilling(1)
    StoreType.PLAY_STORE -> StoreBilling(0)
    StoreType.AMAZON -> StoreBilling(2)
    StoreType.GALAXY -> StoreBilling(3)
    else -> {
        // Unsupported stores are logged and reported, and the function yields null instead of
        // throwing, so callers must handle a missing billing object.
        StoreBilling.logHandler.e("[Purchases] - ERROR", "Incompatible store ($store) used", null)
        ErrorReporter.fail(store, ") used", "Couldn't configure SDK. Incompatible store (")
        null
    }
}

/**
 * Missing keys leave the matching field null. IllegalStateException, NumberFormatException,
 * NullPointerException and NoSuchElementException (first() finding no match) become a logged null
 * result; any other exception propagates to the caller.
 */
fun parseDdSession(json: JsonObject): DdSession? = try {
    // The plan is matched against the string form of each SessionPlan's jsonValue, so a non-string
    // jsonValue still compares against the JSON text; an unknown value makes first throw
    // NoSuchElementException.
    val sessionPlan = json.get("plan")?.asString?.let { value ->
        SessionPlan.values().first { it.jsonValue.toString() == value }
    }

    // Unlike the plan, the precondition is compared to jsonValue directly without toString.
    val sessionPrecondition = json.get("session_precondition")?.asString?.let { value ->
        SessionPrecondition.values().first { it.jsonValue == value }
    }

    DdSession(sessionPlan, sessionPrecondition)
} catch (e: Exception) {
    when (e) {
        is IllegalStateException, is NumberFormatException, is NullPointerException, is NoSuchElementException -> {
            val errorMessage = "Unable to parse json into type DdSession"
            ErrorLogger.report(errorMessage, e)
            null
        }

        else -> throw e
    }
}

/**
 * Width and height are resolved independently from the layout's specs and appended after the
 * receiver, so modifiers already on the chain apply first.
 */
fun Modifier.sizeModifier(
    size: ItemLayout,
    horizontalAlignment: Alignment.Horizontal? = null,
    verticalAlignment: Alignment.Vertical? = null,
): Modifier {
    val widthModifier = when (val width = size.width) {
        is ItemSize -> Modifier.wrapContentWidth(horizontalAlignment ?: Alignment.CenterHorizontally)

        is RangeSize -> {
            val minSize = width.min
            val maxSize = width.max
            // A range with neither bound simply fills the available width.
            if (minSize == null && maxSize == null) {
                Modifier.fillMaxWidth()
            } else {
                val min = minSize?.toInt()?.dp ?: Dp.Unspecified
                // The upper bound never drops below the lower bound
                val max = maxSize?.let { maxOf(it, minSize ?: 0u).toInt().dp } ?: Dp.Unspecified
                // fillMaxWidth follows widthIn, so the item takes all available width but stays
                // clamped to the range.
                Modifier.widthIn(min, max).fillMaxWidth()
            }
        }

        is FixedSize -> Modifier.width(width.size)
    }
    val heightModifier = when (val height = size.height) {
        is ItemSize -> Modifier.wrapContentHeight(verticalAlignment ?: Alignment.CenterVertically)

        is RangeSize -> {
            val minSize = height.min
            val maxSize = height.max
            // The height branch follows the same rules as width: no bounds fills the height, and
            // max is raised to min when smaller.
            if (minSize == null && maxSize == null) {
                Modifier.fillMaxHeight()
            } else {
                val minDp = minSize?.toInt()?.dp ?: Dp.Unspecified
                val maxDp = maxSize?.let { maxOf(it, minSize ?: 0u).toInt().dp } ?: Dp.Unspecified
                Modifier.heightIn(minDp, maxDp).fillMaxHeight()
            }
        }

        is FixedSize -> Modifier.height(height.size)
    }
    // Width is chained before height; for the fill and fixed cases the two axes do not affect each
    // other.
    return this.then(widthModifier).then(heightModifier)
}

/**
 * Returns exactly three entries in a fixed order: the throwable's toString, its simple class name,
 * and one line combining the cause with the full stack trace.
 */
fun describeThrowable(e: Throwable): ArrayList<String> =
    arrayListOf(
        e.toString(),
        e.javaClass.simpleName,
        "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}"
    )
