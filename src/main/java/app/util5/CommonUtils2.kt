/*
 * Gathers independent top-level helpers that share no state: a composable row showing a title, an
 * optional caption and trailing content picked by a ContentState, plus conversion, parsing and
 * checking utilities. buildPackageItems calls findMaxPeriod once to get the highest parsed amount,
 * then prices every package against it. emitSegmentsInRange walks a Timeline from a start index
 * and hands each index to emitSegment, which pushes Segment values into a PollSink.
 * requireValidRange leaves the wording of a bad start or end bound to describeBadIndex, while
 * requireValidIndex builds its own messages; both throw IndexOutOfBoundsException with Guava
 * lenientFormat text.
 */
@file:JvmName("CommonUtils2")
package app.util5

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Parcelable
import app.billing3.BillingLookup
import app.billing3.PeriodInfo
import app.bitmaps.ConfigTable
import app.callbacks.ClickCallback
import app.checks.Preconditions
import app.compose.DispatchFunction0
import app.compose2.ComposeLambdaCache
import app.compose2.LabeledTextBlockRecompose
import app.composehelpers.ComposeHelpers
import app.content.ContentState
import app.content.ContentStateKind
import app.content.ContentStateValue
import app.coroutine.TestTagModifiers
import app.coroutine2.BackgroundModifiers
import app.diagnostics.ErrorLogger
import app.paywall2.ComposeFailure
import app.failures.Logger2
import app.filter.FilterList
import app.fonts.FontWeight
import app.format.PackageItem
import app.format.PriceState
import app.foundation.AspectRatioModifiers
import app.foundation.BoxAlignment
import app.foundation.BoxLayout
import app.foundation.ColumnArrangement
import app.foundation.ColumnSpecProvider
import app.foundation.RowLayout
import app.foundation.SizeModifier
import app.foundation.VerticalAlignmentBlock
import app.foundation.WeightModifier
import app.graphics.CircleShape
import app.imaging.Dimension
import app.imaging.Scale
import app.intercom.theme.ThemeState
import app.intercom.ui.SwitchFunction1
import app.lambdas.BorderModifiers
import app.layout.Alignment
import app.layout.Modifier2
import app.layout.ModifierCompanion
import app.layout.ModifierLayout
import app.logging.model.PurchasePackage
import app.navigation.EnumType
import app.navigation.NavArgument
import app.navigation.NavArgumentSpec
import app.navigation.NavigationScreens
import app.navigation.NavigationStateHolder
import app.navigation.ParcelableArrayType
import app.navigation.ParcelableType
import app.navigation.SerializableArrayType
import app.navigation.SerializableType
import app.node.ComposeLayoutNode
import app.options.Option
import app.options.Options
import app.pricing.PriceFormatter
import app.ranking.RankingSource
import app.reporting.ErrorReporter
import app.requests.RequestHeaders
import k1.Composer
import app.runtime.ComposerCompanionEmpty
import app.runtime.Updater
import app.shapes.ShapeFactory
import app.sntp.Color2
import app.sntp.ColorFactory
import app.timeline.Position
import app.timeline.Segment
import app.timeline.Timeline
import app.ui4.IconBox
import app.ui4.Texts
import com.google.gson.JsonObject
import media.poll.PollSink
import java.io.Serializable
import java.util.Locale
import java.util.Objects
import kotlin.math.roundToInt

/**
 * Draws a full-width row: a weighted column with the title and optional caption, followed by
 * trailing content chosen by contentState. changed carries per-parameter change bits from the
 * caller and defaults marks omitted parameters; both are folded into dirty, which decides whether
 * the body can be skipped. Every group and layout node opened here is closed with composer.end in
 * reverse order, so any added UI must open and end its groups in matching pairs or the composer's
 * slot table goes out of step.
 */
fun LabeledTextBlock(
    modifier: Modifier2?, iconId: Int?, overlayLayer: ((Composer, Int) -> Unit)?, modifier2: Modifier2?,
    stringId: Int?, str: String?, str2: String?, contentState: ContentState?, onClick: (() -> Unit)?,
    composer: Composer, changed: Int, defaults: Int
) {
    val primaryState = ContentStateKind.Primary
    composer.startRestartGroup(-360748364)
    // Each bit of [defaults] marks a parameter left at its default value.
    val modifierDefault = defaults and 1
    // Each parameter owns a bit pair in dirty, starting at 2 and 4 for modifier and shifting left
    // by three for each later parameter (16 and 32 for iconId, 128 and 256 for overlayLayer). The
    // lower bit marks unchanged, the upper bit changed, and both are set for a defaulted
    // parameter.
    var dirty: Int
    var rootModifier: Modifier2?
    if (modifierDefault != 0) {
        dirty = changed or 6
        rootModifier = modifier
    } else if ((changed and 6) == 0) {
        rootModifier = modifier
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        rootModifier = modifier
        dirty = changed
    }
    // iconId has no bit in defaults, so only the composer comparison applies here.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(iconId)) 32 else 16)
    }
    val overlayDefault = defaults and 4
    var overlayLayer2: ((Composer, Int) -> Unit)?
    if (overlayDefault != 0) {
        dirty = dirty or 0x180
        overlayLayer2 = overlayLayer
    } else if ((changed and 0x180) == 0) {
        overlayLayer2 = overlayLayer
        dirty = dirty or (if (composer.changedInstance(overlayLayer)) 256 else 128)
    } else {
        overlayLayer2 = overlayLayer
    }
    val modifier2Default = defaults and 8
    var modifier22: Modifier2?
    if (modifier2Default != 0) {
        dirty = dirty or 0xc00
        modifier22 = modifier2
    } else if ((changed and 0xc00) == 0) {
        modifier22 = modifier2
        dirty = dirty or (if (composer.changed(modifier2)) 2048 else 1024)
    } else {
        modifier22 = modifier2
    }
    val stringIdDefault = defaults and 0x10
    var stringId2: Int?
    if (stringIdDefault != 0) {
        dirty = dirty or 0x6000
        stringId2 = stringId
    } else if ((changed and 0x6000) == 0) {
        stringId2 = stringId
        dirty = dirty or (if (composer.changed(stringId)) 16384 else 8192)
    } else {
        stringId2 = stringId
    }
    val strDefault = defaults and 0x20
    var str22: String?
    if (strDefault != 0) {
        dirty = dirty or 0x30000
        str22 = str
    } else {
        str22 = str
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.changed(str)) 131072 else 65536)
        }
    }
    val str2Default = defaults and 0x40
    if (str2Default != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(str2)) 1048576 else 524288)
    }
    val stateDefault = defaults and 0x80
    if (stateDefault == 0) {
        if ((changed and 0xc00000) == 0) {
            // Bit 0x1000000 of changed picks the comparison for contentState: changed() when the
            // bit is clear, changedInstance() when it is set.
            val stateChanged = if ((changed and 0x1000000) == 0) composer.changed(contentState) else composer.changedInstance(contentState)
            dirty = dirty or (if (stateChanged) 8388608 else 4194304)
        }
    } else {
        dirty = dirty or 12582912
    }
    val onClickDefault = defaults and 0x100
    if (onClickDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 67108864 else 33554432)
    }
    // The skip test below masks bit 0 and the lower bit of every pair; the expected value
    // 0x2492492 needs bit 0 clear and each lower bit set, so one parameter marked only as changed
    // forces the body to run.
    val onClick2: (() -> Unit)?
    val title2: String?
    val contentState2: ContentState?
    // Nothing changed and the composer may skip: keep the previous content.
    if ((dirty and 0x2492493) == 38347922 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        onClick2 = onClick
        title2 = str2
        contentState2 = contentState
    } else {
        val modifierCompanion = ModifierCompanion.INSTANCE
        // Defaults are resolved only after the skip test: modifier becomes ModifierCompanion, the
        // overlay the cached lambda, modifier2 a size of 16, stringId and str null, str2 null, and
        // contentState Primary.
        if (modifierDefault != 0) {
            rootModifier = modifierCompanion
        }
        overlayLayer2 = if (overlayDefault != 0) (ComposeLambdaCache.cachedLambda as (Composer, Int) -> Unit) else overlayLayer2
        modifier22 = if (modifier2Default != 0) SizeModifier.size(modifierCompanion, 16f) else modifier22
        if (stringIdDefault != 0) {
            stringId2 = null
        }
        if (strDefault != 0) {
            str22 = null
        }
        title2 = if (str2Default != 0) null else str2
        contentState2 = if (stateDefault != 0) primaryState else contentState
        val empty = ComposerCompanionEmpty.empty
        // A missing onClick is replaced by a DispatchFunction0 built from an empty lambda and
        // stored with updateRememberedValue, so the same instance comes back on every
        // recomposition.
        if (onClickDefault != 0) {
            composer.startReplaceGroup(-244016614)
            var remembered = composer.rememberedValue()
            if (remembered === empty) {
                remembered = DispatchFunction0({ }, 2)
                composer.updateRememberedValue(remembered)
            }
            onClick2 = remembered as () -> Unit
            composer.end(false)
        } else {
            onClick2 = onClick
        }
        val fillModifier = SizeModifier.fillMaxWidth(rootModifier, 1.0f)
        composer.startReplaceGroup(-244013531)
        // The ClickCallback is rebuilt only on first composition or when onClick's slot in dirty
        // equals the changed marker 67108864; an unchanged or defaulted onClick reuses the
        // remembered callback, so the row's click handling keeps one instance.
        val onClickChanged = (dirty and 0xe000000) == 67108864
        var clickRemembered = composer.rememberedValue()
        if (onClickChanged || clickRemembered === empty) {
            clickRemembered = ClickCallback(onClick2!!, 2)
            composer.updateRememberedValue(clickRemembered)
        }
        val clickHandler = clickRemembered as () -> Unit
        composer.end(false)
        // fillModifier goes through androidx.compose.foundation.b_2.d with the click handler
        // before withPadding adds 16 and 12, so the padding is applied after that call.
        val rowModifier = AspectRatioModifiers.withPadding(
            androidx.compose.foundation.b_2.d(fillModifier, false, null, clickHandler, 15), 16f, 12f
        )
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = RowLayout.measurePolicy(ColumnSpecProvider.Default, centerVertically, composer, 48)
        val rowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = ModifierLayout.materialize(rowModifier, composer)
        val composeNodeFactory = ComposeLayoutNode.Constructor
        // A new layout node is created while the composer is inserting and reused otherwise; the
        // measure policy, composition locals, key hash and materialized modifier are then written
        // through Updater so a reused node picks up the new values.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(composeNodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeLayoutNode.SetMeasurePolicy
        Updater.set(setMeasurePolicy, rowPolicy, composer)
        val setCompositionContext = ComposeLayoutNode.SetCompositionContext
        Updater.set(setCompositionContext, rowLocals, composer)
        val setKey = ComposeLayoutNode.SetKey
        Updater.set(setKey, rowKeyHash, composer)
        val applyBlock = ComposeLayoutNode.ApplyBlock
        Updater.init(applyBlock, composer)
        val setModifier = ComposeLayoutNode.SetModifier
        Updater.set(setModifier, rowMaterialized, composer)
        if (!(2.0f > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        val weightModifier = WeightModifier(2.0f, true)
        // The column uses WeightModifier with 2.0 and true as its modifier, spaces its children by
        // 4 and aligns them to the start.
        val columnPolicy = ColumnArrangement.layout(ColumnSpecProvider.spacedBy(4f), Alignment.Start, composer, 6)
        val columnKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val columnLocals = composer.currentCompositionLocalMap()
        val columnMaterialized = ModifierLayout.materialize(weightModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(composeNodeFactory)
        } else {
            composer.useNode()
        }
        Updater.set(setMeasurePolicy, columnPolicy, composer)
        Updater.set(setCompositionContext, columnLocals, composer)
        ComposeHelpers.applyKeyHash(columnKeyHash, composer, setKey, composer, applyBlock)
        Updater.set(setModifier, columnMaterialized, composer)
        composer.startReplaceGroup(-1379228937)
        // stringId2 wins over str: with a resource id set the resource string is shown even when
        // str is given, and with both null the title is the empty string.
        val title = if (stringId2 != null) OfferSectionUi.getStringResource(stringId2, composer) else str22 ?: ""
        composer.end(false)
        Texts.text(
            title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, null,
            ThemeState.typography(composer as k1.g0_2).textStyle, composer, 0, 24960, 110590
        )
        composer.startReplaceGroup(-1379221164)
        // The caption is drawn only when str2 is non-null; ((dirty shr 18) and 0xe) moves str2's
        // pair (524288 and 1048576) down to 2 and 4, so Texts.text receives str2's change state as
        // that of its first argument.
        if (title2 != null) {
            val captionStyle = ThemeState.typography(composer as k1.g0_2).captionStyle
            Texts.text(
                title2, null, ColorFactory.of(4285887861L), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                captionStyle, composer, ((dirty shr 18) and 0xe) or 0x180, 0, 131066
            )
        }
        composer.end(false)
        composer.end(true)
        // Primary draws a row spaced by 8 holding the overlay and, when iconId is set, the icon;
        // Secondary draws a box only when iconId is set; a ContentStateValue shows its value as
        // text.
        if (contentState2 == primaryState) {
            composer.startReplaceGroup(941879891)
            val iconRowPolicy = RowLayout.measurePolicy(ColumnSpecProvider.spacedBy(8f), centerVertically, composer, 54)
            val iconRowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val iconRowLocals = composer.currentCompositionLocalMap()
            val iconRowMaterialized = ModifierLayout.materialize(modifierCompanion, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(composeNodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(setMeasurePolicy, iconRowPolicy, composer)
            Updater.set(setCompositionContext, iconRowLocals, composer)
            ComposeHelpers.applyKeyHash(iconRowKeyHash, composer, setKey, composer, applyBlock)
            Updater.set(setModifier, iconRowMaterialized, composer)
            // overlayLayer2 is the cached lambda when the overlay was defaulted, so an explicit
            // overlayLayer must be non-null for a Primary state. (dirty shr 6) and 0xe moves the
            // overlay's pair (128 and 256) down to 2 and 4.
            overlayLayer2!!.invoke(composer, (dirty shr 6) and 0xe)
            composer.startReplaceGroup(-1379205196)
            if (iconId != null) {
                // The icon's test tag is iconId as text, and (dirty shr 3) and 0xe moves iconId's
                // pair (16 and 32) down to 2 and 4 for loadPainterResource.
                val taggedModifier = TestTagModifiers.withTag(modifier22, iconId.toString())
                IconBox.icon(
                    loadPainterResource(iconId, (dirty shr 3) and 0xe, composer as app.runtime.UiComposer), null, taggedModifier,
                    ThemeState.colors(composer as k1.g0_2).primary, composer, 56, 0
                )
            }
            ComposeHelpers.endNodes(composer, false, true, false)
        } else if (contentState2 == ContentStateKind.Secondary) {
            // With no iconId this branch opens and closes an empty replace group and draws
            // nothing.
            composer.startReplaceGroup(942534549)
            if (iconId != null) {
                val boxPolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
                val boxKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val boxLocals = composer.currentCompositionLocalMap()
                val boxMaterialized = ModifierLayout.materialize(modifierCompanion, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory)
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, boxPolicy, composer)
                Updater.set(setCompositionContext, boxLocals, composer)
                ComposeHelpers.applyKeyHash(boxKeyHash, composer, setKey, composer, applyBlock)
                Updater.set(setModifier, boxMaterialized, composer)
                // modifier22 is clipped to a CircleShape before tagging; it is non-null whenever
                // modifier2 was defaulted, since the default is a size of 16.
                val taggedModifier = TestTagModifiers.withTag(BorderModifiers.clip(modifier22!!, CircleShape()), iconId.toString())
                IconBox.icon(
                    loadPainterResource(iconId, (dirty shr 3) and 0xe, composer as app.runtime.UiComposer), null, taggedModifier,
                    ThemeState.colors(composer as k1.g0_2).primary, composer, 56, 0
                )
                // Small round badge drawn over the icon.
                val badgeModifier = SizeModifier.size(
                    BackgroundModifiers.background(modifierCompanion, ColorFactory.of(4292544041L), ShapeFactory.Default), 7f
                )
                // The badge of size 7 is aligned to Center inside the box that holds the icon, so
                // it sits over the middle of the icon.
                val center = Alignment.Center
                BoxLayout.box(BoxAlignment.INSTANCE.align(badgeModifier, center), composer, 0)
                composer.end(true)
            }
            composer.end(false)
        } else {
            // A state that is neither Primary, Secondary nor a ContentStateValue stops composition
            // by throwing the exception from ComposeFailure.unexpectedBranch.
            if (contentState2 !is ContentStateValue) {
                throw ComposeFailure.unexpectedBranch(861667097, composer, false)
            }
            composer.startReplaceGroup(943331838)
            val paddedModifier = AspectRatioModifiers.withPaddingDefaults(modifierCompanion, 0.0f, 0.0f, 6f, 0.0f, 11)
            composer.startReplaceGroup(861717389)
            // The block passed to SwitchFunction1 depends on no parameter, so it is created once
            // and reused from the remembered slot.
            var semanticsRemembered = composer.rememberedValue()
            if (semanticsRemembered === empty) {
                semanticsRemembered = SwitchFunction1(9)
                composer.updateRememberedValue(semanticsRemembered)
            }
            val semanticsBlock = semanticsRemembered as (Any?) -> Unit
            composer.end(false)
            val valueModifier = BorderModifiers.configure(paddedModifier, semanticsBlock).then(VerticalAlignmentBlock(centerVertically))
            // The value is rendered through toString() in bold, with the padded modifier, the
            // remembered block and vertical centering.
            Texts.text(
                (contentState2 as ContentStateValue).value.toString(), valueModifier, Color2.Unspecified,
                PlaybackUtils.packIntToLong(11), FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 1597824, 0, 262056
            )
            composer.end(false)
        }
        composer.end(true)
    }
    // When endRestartGroup returns a scope, its block is set to LabeledTextBlockRecompose with the
    // resolved arguments plus the original changed and defaults, so a later recomposition
    // re-enters this function with the same inputs.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = LabeledTextBlockRecompose(
            rootModifier, iconId, overlayLayer2, modifier22, stringId2, str22, title2, contentState2,
            onClick2, changed, defaults
        )
    }
}

/**
 * Returns collection1 as is, even null, when collection2 is empty, and collection2 itself when
 * collection1 is null. A LinkedHashSet collection1 is modified in place and returned, so the
 * caller's set changes; any other collection is copied into a new LinkedHashSet. Example: list [a,
 * b] with [b, c] gives a new set [a, b, c], keeping first-seen order and dropping the duplicate b.
 */
public fun <T> union(collection1: Collection<T?>?, collection2: Collection<T?>): Collection<T?>? {
    if (collection2.isEmpty()){
        return collection1;
    }
    if (collection1 == null) {
        return collection2;
    }

    if (collection1 is LinkedHashSet) {
        (collection1 as LinkedHashSet<T?>).addAll(collection2);
        return collection1;
    }
    val instance = LinkedHashSet(collection1);
    instance.addAll(collection2)
    return instance;
}

/**
 * Returns the content of [drawable] as a [Bitmap] with the given [config], scaled to fit [size].
 * The drawable's own bitmap is returned when it already has that config and needs no scaling,
 * or when [allowInexactSize] is set.
 */
public fun drawableToBitmap(
    drawable: Drawable, config: Bitmap.Config?, size: Dimension, scale: Scale, allowInexactSize: Boolean
): Bitmap {
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap;
        // The target config is ARGB_8888 when config is null or HARDWARE, since a hardware bitmap
        // cannot be drawn into through a software Canvas; the same rule picks the config at the
        // createBitmap call.
        if (bitmap.config == (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)) {
            if (allowInexactSize) {
                return bitmap;
            }
            val width = bitmap.width
            val height = bitmap.height
            val original = Dimension.ORIGINAL
            // With Dimension.ORIGINAL the bitmap's own width and height are the target, otherwise
            // each side comes from ConfigTable.resolveDimension; the existing bitmap is reused
            // only when AppUtils2.computeScale returns exactly 1.0.
            if (AppUtils2.computeScale(
                    width, height,
                    if (size == original) bitmap.width else ConfigTable.resolveDimension(size.width, scale),
                    if (size == original) bitmap.height else ConfigTable.resolveDimension(size.height, scale),
                    scale
                ) == 1.0
            ) {
                return bitmap;
            }
        }
    }
    val drawable2 = drawable.mutate();
    var width = (drawable2 as? BitmapDrawable)?.bitmap?.width ?: drawable2.intrinsicWidth
    // Android reports -1 for a drawable without an intrinsic size, so non-positive widths and
    // heights fall back to 512.
    if (width <= 0) {
        width = 512
    }
    var height = (drawable2 as? BitmapDrawable)?.bitmap?.height ?: drawable2.intrinsicHeight
    if (height <= 0) {
        height = 512
    }
    val original = Dimension.ORIGINAL
    val scaleFactor = AppUtils2.computeScale(
        width, height,
        if (size == original) width else ConfigTable.resolveDimension(size.width, scale),
        if (size == original) height else ConfigTable.resolveDimension(size.height, scale),
        scale
    );
    // Example: a 400 by 300 source with scaleFactor 0.25 gives a 100 by 75 bitmap; roundToInt
    // keeps fractional results at whole pixels.
    val bitmapWidth = (width * scaleFactor).roundToInt()
    val bitmapHeight = (scaleFactor * height).roundToInt()
    val bitmap4 = Bitmap.createBitmap(bitmapWidth, bitmapHeight, if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config);
    // draw() paints into the drawable's bounds, so they are set to the full bitmap for drawing and
    // then restored, leaving the caller's drawable laid out as before.
    val bounds2 = drawable2.bounds;
    val left = bounds2.left;
    val top = bounds2.top;
    val right = bounds2.right;
    val bottom = bounds2.bottom;
    drawable2.setBounds(0, 0, bitmapWidth, bitmapHeight);
    drawable2.draw(Canvas(bitmap4));
    drawable2.setBounds(left, top, right, bottom);
    return bitmap4;
}

/**
 * Copies every top-level entry of the JSON object into an insertion-ordered map, reading each
 * value with asString. If reading throws IllegalStateException, NumberFormatException or
 * NullPointerException, the error is logged through ErrorLogger and null is returned rather than a
 * partial result; other exceptions propagate.
 */
fun parseRequestHeaders(jsonObject: JsonObject): RequestHeaders? {
    try {
        val hashMap = LinkedHashMap<String, String>()
        for (entry in jsonObject.entrySet()) {
            hashMap[entry.key] = entry.value.asString
        }
        return RequestHeaders(hashMap)
    } catch (e: IllegalStateException) {
        ErrorLogger.logError("Unable to parse json into type RequestHeaders", e);
    } catch (e2: NumberFormatException) {
        ErrorLogger.logError("Unable to parse json into type RequestHeaders", e2);
    } catch (e3: NullPointerException) {
        ErrorLogger.logError("Unable to parse json into type RequestHeaders", e3);
    }
    return null
}

/** Keeps the options that are set. */
fun filterOptions(list: ArrayList<Option?>): FilterList {
    val result = FilterList()
    for (option in list) {
        // Both null entries and the Options.None instance, compared by identity, are dropped; the
        // rest keep their list order.
        if (option != null && option !== Options.None) {
            result.add(option)
        }
    }
    return result
}

fun buildPackageItems(
    list: List<PurchasePackage>, formatter: PriceFormatter, rankingSource: RankingSource, selectedId: String?
): Pair<Locale, List<PackageItem>> {
    // The highest amount is found once, before the loop, so every package is compared with the
    // same reference.
    val maxPeriod = findMaxPeriod(list)
    val (locale, ranking) = rankingSource.currentLocale()
    // Example: with a highest amount of 120, a package at 90 gets (120 - 90) / 120 = 0.25; the
    // package holding 120 gets null because its amount is not strictly lower, and a package whose
    // priceText does not parse gets null too.
    val items = list.map { purchasePackage ->
        val period = BillingLookup.parse(purchasePackage.priceText)
        // Share saved against the highest amount, when this package's amount is lower.
        val discount: Double? = if (period != null && maxPeriod != null && period.amount < maxPeriod.amount) {
            (maxPeriod.amount - period.amount).toDouble() / maxPeriod.amount
        } else {
            null
        }
        // highlighted depends only on selectedId and the ranking source, so every item in one call
        // gets the same value; a null selectedId gives false.
        val highlighted = if (selectedId != null) rankingSource.highlightedIds.contains(selectedId) else false
        PackageItem(
            purchasePackage,
            formatter.describe(PriceState(discount, highlighted), ranking, purchasePackage, locale),
            discount
        )
    }
    return Pair(locale, items)
}

/**
 * Packages whose priceText does not parse are ignored; an empty list or no parsable price gives
 * null, and on equal amounts the first package is kept.
 */
fun findMaxPeriod(list: List<PurchasePackage>): PeriodInfo? {
    return list.mapNotNull { BillingLookup.parse(it.priceText) }.maxByOrNull { it.amount }
}

/**
 * The block configures a fresh NavigationStateHolder, and the result is an argument named str; an
 * explicit type on the builder is used as is and inference runs only without one.
 */
fun createNavArgument(block: (NavigationStateHolder) -> Unit, str: String): NavArgument? {
    val holder = NavigationStateHolder();
    block.invoke(holder);
    val builder = holder.builder;
    var type = builder.type as NavigationScreens?
    if (type == null) {
        val defaultValue = builder.defaultValue
        // Primitive values and their arrays map to the matching type; a String or a null default
        // maps to StringType, and any other object leaves type null for the next pass.
        type = if (defaultValue is Int) {
            NavigationScreens.IntType
        } else if (defaultValue is IntArray) {
            NavigationScreens.IntArrayType
        } else if (defaultValue is Long) {
            NavigationScreens.LongType
        } else if (defaultValue is LongArray) {
            NavigationScreens.LongArrayType
        } else if (defaultValue is Float) {
            NavigationScreens.FloatType
        } else if (defaultValue is FloatArray) {
            NavigationScreens.FloatArrayType
        } else if (defaultValue is Boolean) {
            NavigationScreens.BoolType
        } else if (defaultValue is BooleanArray) {
            NavigationScreens.BoolArrayType
        } else if (defaultValue !is String && defaultValue != null) {
            null
        } else {
            NavigationScreens.StringType
        }

        if (type == null) {
            // Since null already became StringType, defaultValue is non-null here. Order matters:
            // String arrays come first, Parcelable arrays before Serializable arrays, and Enum
            // before Serializable because every enum is Serializable; a class that is both
            // Parcelable and Serializable resolves to a Parcelable type.
            if (defaultValue is Array<*> && defaultValue.isArrayOf<String>()) {
                type = NavigationScreens.StringArrayType
            } else if (defaultValue!!.javaClass.isArray && Parcelable::class.java.isAssignableFrom(defaultValue.javaClass.componentType)) {
                type = ParcelableArrayType(Objects.requireNonNull(defaultValue.javaClass.componentType))
            } else if (defaultValue.javaClass.isArray && Serializable::class.java.isAssignableFrom(defaultValue.javaClass.componentType)) {
                type = SerializableArrayType(Objects.requireNonNull(defaultValue.javaClass.componentType))
            } else if (defaultValue is Parcelable) {
                type = ParcelableType(defaultValue.javaClass)
            } else if (defaultValue is Enum<*>) {
                type = EnumType(defaultValue.javaClass)
            } else {
                // A value matching none of the checks passes its class name and the message pieces
                // to com.google.gson.internal.a_2.g, and no argument is built.
                if (defaultValue !is Serializable) {
                    com.google.gson.internal.a_2.g(defaultValue.javaClass.name, " is not supported for navigation arguments.", "Object of type ")
                    return null
                }
                type = SerializableType(defaultValue.javaClass)
            }
        }
    }
    // The nullable flag, default value and presence flag are copied from the builder unchanged,
    // whether the type was given or inferred.
    val nullable = builder.nullable
    val defaultValue = builder.defaultValue
    val defaultValuePresent = builder.defaultValuePresent
    return NavArgument(str, NavArgumentSpec(type, nullable, defaultValue, defaultValuePresent));
}

fun emitSegment(timeline: Timeline, i: Int, sink: PollSink) {
    // Example: with times [0, 100, 250] and i = 1, a Segment(100, 150, segments) is sent. Nothing
    // is sent when no segments are active at that time. At the last index there is no next time to
    // measure a duration, so ErrorReporter.report is called instead, and a zero or negative
    // duration from repeated times is skipped.
    val timeAt = timeline.timeAt(i);
    val segmentsAt = timeline.segmentsAt(timeAt);
    if (!segmentsAt.isEmpty()) {
        if (i == timeline.count() - 1) {
            ErrorReporter.report();
            return
        }
        val duration = timeline.timeAt(i + 1) - timeline.timeAt(i)
        if (duration > 0L) {
            sink.accept(Segment(timeAt, duration, segmentsAt));
        }
    }
}

/** Emits the segments from the given position on and, when the position is inclusive, also those before it. */
public fun emitSegmentsInRange(timeline: Timeline, position: Position, sink: PollSink) {
    val positionUs = position.positionUs;
    var startIndex: Int;
    // For this special value the walk starts at index 0 and no partial head segment is emitted.
    if (positionUs == -9223372036854775807L) {
        startIndex = 0;
    } else {
        startIndex = timeline.indexOf(positionUs);
        // A position not found in the timeline puts the start past the end, so the forward loop
        // emits nothing.
        if (startIndex == -1) {
            startIndex = timeline.count();
        }
        // When the time just before startIndex equals positionUs, the index moves back onto that
        // exact time.
        if (startIndex > 0 && timeline.timeAt(startIndex - 1) == positionUs) {
            startIndex--;
        }
    }
    var includes = false;
    // If segments are active at positionUs and the position lies before the time at startIndex,
    // the piece from positionUs up to that time is sent first and includes records that the
    // segment was split.
    if (positionUs != -9223372036854775807L && startIndex < timeline.count()) {
        val segmentsAt = timeline.segmentsAt(positionUs);
        val timeAt = timeline.timeAt(startIndex);
        if (!segmentsAt.isEmpty() && position.positionUs < timeAt) {
            sink.accept(Segment(position.positionUs, timeAt - position.positionUs, segmentsAt));
            includes = true;
        }
    }
    for (i in startIndex..timeline.count() - 1) {
        emitSegment(timeline, i, sink);
    }
    // Example: times [0, 100, 200, 300], positionUs 150 and startIndex 2 send Segment(150, 50),
    // then indices 2 and 3. When inclusive, startIndex drops to 1, the loop sends index 0 as
    // Segment(0, 100), and the tail Segment(100, 50) closes the split segment, so the piece before
    // the position is sent last.
    if (position.inclusive) {
        if (includes) {
            startIndex--;
        }
        for (i in 0..startIndex - 1) {
            emitSegment(timeline, i, sink);
        }
        if (includes) {
            val segmentsAt2 = timeline.segmentsAt(positionUs);
            sink.accept(Segment(timeline.timeAt(startIndex), positionUs - timeline.timeAt(startIndex), segmentsAt2));
        }
    }
}

/**
 * Passes only for 0 <= index < size. Example: index 5 with size 3 throws "index (5) must be less
 * than size (3)", and index -1 throws "index (-1) must not be negative".
 */
public fun requireValidIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val lenientFormat2 : String;
    val o2 = "index";
    if (index >= 0) {
        if (size < 0) {
            // The StringBuilder capacity is the digit count of size plus 15, the length of the
            // "negative size: " prefix.
            Logger2.logError(ComposeFailure.negativeSizeMessage(size, "negative size: ", StringBuilder(size.toString().length + 15)));
            return
        }
        lenientFormat2 = com.google.common.base.Strings.lenientFormat("%s (%s) must be less than size (%s)", o2, Integer.valueOf(index), Integer.valueOf(size));
    } else {
        lenientFormat2 = com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", o2, Integer.valueOf(index));
    }
    throw IndexOutOfBoundsException(lenientFormat2);
}

/**
 * Passes only for 0 <= start <= end <= size. The start bound is checked first, then the end bound,
 * and only when both lie within 0..size is the order blamed. Example: start 4, end 2, size 10
 * throws "end index (2) must not be less than start index (4)".
 */
fun requireValidRange(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        val lenientFormat : String?;
        if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
                lenientFormat = com.google.common.base.Strings.lenientFormat(
                    "end index (%s) must not be less than start index (%s)",
                    Integer.valueOf(end),
                    Integer.valueOf(start)
                );
            } else {
                lenientFormat = describeBadIndex(end, size, "end index");
            }
        } else {
            lenientFormat = describeBadIndex(start, size, "start index");
        }
        throw IndexOutOfBoundsException(lenientFormat);
    }
}

/**
 * Meant for a bound already known to be out of range: a negative index gets the "must not be
 * negative" message, any other index the "must not be greater than size" message, labelled with
 * str such as "start index".
 */
fun describeBadIndex(index: Int, size: Int, str: String): String? {
    val lenientFormat: String?;
    if (index < 0) {
        lenientFormat = com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", str, Integer.valueOf(index));
    } else {
        if (size >= 0) {
            lenientFormat =
                com.google.common.base.Strings.lenientFormat("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(index), Integer.valueOf(size));
        } else {
            val length = size.toString().length
            Logger2.logError(ComposeFailure.negativeSizeMessage(size, "negative size: ", StringBuilder(length + 15)));
            lenientFormat = null;
        }
    }
    return lenientFormat;
}
