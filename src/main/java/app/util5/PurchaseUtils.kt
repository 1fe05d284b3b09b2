/*
 * Collects unrelated helpers: Compose UI that lays out a purchases screen, a JSON parser for a
 * Profiling record, a member-signature key builder, a per-character cost estimator that picks one
 * of six modes, a probe that decides which exception to raise for a missing file, and
 * kotlin-reflect type-projection capturing. PurchasesScreenContent splits its items into
 * subscriptions and other purchases and renders each set through PurchaseGroup, which positions
 * each row and decides whether it is clickable. It then adds optional order history, a see-all
 * button and a footer. lookAheadMode accumulates six fractional costs per character and calls
 * computeMinimums to round them and mark the cheapest modes. wrapWithCapturing maps
 * captureIfNeeded over each argument of an indexed substitution.
 */
package app.util5

import android.content.Context
import android.os.Parcel
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import buttons.ButtonConfig
import buttons.ButtonVariant
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorImpl as CapturedTypeConstructor
import com.google.gson.JsonObject
import common.Profiling
import common.joinWith
import components.AppButton
import datastore.DirectBootUnavailableException
import dimens.Insets
import dimens.Spacing
import enums.enumOrdinals
import formatting.formatTimestamp
import history.OrderHistorySection
import keys.MemberKey
import logging.reportParseError
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeParameter
import model.errorReasonJsonName
import model.statusJsonName
import orders.OrderHistory
import purchases.PurchaseItem
import purchases.PurchasesEvent
import screen.PurchaseFilter
import screen.ScreenConfig
import screen.ScreenContext
import screen.StringKey
import screen.StringProvider
import signatures.FieldSignature
import signatures.MethodSignature
import signatures.MemberSignature
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager as StorageManagers
import theme.LocalAppTypography
import types.DelegatedSubstitution
import kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution as IndexedSubstitution
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType as LazyType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import ui.ListItemPosition
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Method
import java.util.Arrays
import kotlin.math.ceil

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PurchaseMetadataRow(
    icons: ArrayList<*>,
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String?,
    timestamp: Long?,
) {
    // Every text in the row, bullets included, shares this caption style with medium weight, so
    // separators match the text they divide.
    val style = LocalAppTypography.current.caption.copy(fontWeight = FontWeight.Medium)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon stack and its end padding are drawn only when there is at least one icon.
        if (icons.isNotEmpty()) {
            IconStack(icons, Modifier.padding(end = 4.dp), 24)
        }
        // weight(1f, fill = false) lets a long title shrink and ellipsize to make room for the
        // subtitle and time, while a short title keeps its natural width.
        Text(
            text = title,
            modifier = Modifier.weight(1f, fill = false),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style,
        )
        if (subtitle != null) {
            // A bullet precedes the subtitle only when visible title text comes before it; a blank
            // title gives no leading bullet.
            if (title.isNotBlank()) {
                // invisibleToUser hides the decorative bullet from accessibility services, so
                // screen readers announce only the real text.
                Text(
                    text = "\u2022",
                    modifier = Modifier.semantics { invisibleToUser() },
                    style = style,
                )
            }
            Text(
                text = subtitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style,
            )
        }
        if (timestamp != null) {
            // The bullet appears if anything visible precedes the time (&& binds tighter than ||):
            // title "" with subtitle "Paid" gives "Paid • time", while a blank title and blank
            // subtitle give the time alone.
            if (title.isNotBlank() || subtitle != null && subtitle.isNotBlank()) {
                Text(
                    text = "\u2022",
                    modifier = Modifier.semantics { invisibleToUser() },
                    style = style,
                )
            }
            // The time gets half the title's weight, so when space runs short it receives the
            // smaller share and ellipsizes.
            Text(
                text = formatTimestamp(LocalContext.current as Context, timestamp),
                modifier = Modifier.weight(0.5f, fill = false),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style,
            )
        }
    }
}

@Composable
fun PurchaseGroup(
    items: Set<PurchaseItem>,
    strings: StringProvider,
    totalCount: Int,
    onItemClick: (PurchaseItem) -> Unit,
) {
    if (items.isNotEmpty()) {
        items.forEachIndexed { index, item ->
            if (index > 0) {
                // The gap goes before every row but the first, so n rows get n-1 spacers.
                Spacer(Modifier.height(Spacing.itemGap))
            }
            // Position drives the row's shape: a set of one is SINGLE, and three items become
            // FIRST, MIDDLE, LAST.
            val position = if (items.size == 1) {
                ListItemPosition.SINGLE
            } else if (index == 0) {
                ListItemPosition.FIRST
            } else if (index == items.size - 1) {
                ListItemPosition.LAST
            } else {
                ListItemPosition.MIDDLE
            }
            // totalCount counts the whole screen, not this set, so a lone subscription beside one
            // other purchase still gets a click handler and a false single-item flag.
            PurchaseItemRow(
                item,
                strings,
                Modifier.fillMaxWidth().padding(horizontal = Spacing.horizontal),
                position,
                totalCount == 1,
                // Items only become clickable when there is more than one to choose from
                if (totalCount > 1) {
                    { onItemClick(item) }
                } else {
                    null
                },
            )
        }
    }
}

@Composable
fun PurchasesScreenContent(
    purchases: List<*>,
    title: String?,
    orderHistory: OrderHistory?,
    screenContext: ScreenContext,
    strings: StringProvider,
    config: ScreenConfig,
    onItemClick: (PurchaseItem) -> Unit,
    onEvent: (PurchasesEvent) -> Unit,
    modifier: Modifier,
    items: List<PurchaseItem>,
    showSeeAll: Boolean,
) {
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // toSet keeps list order but collapses equal items, so a duplicated purchase renders once.
        val subscriptions = items.filter { it.isSubscription }.toSet()
        // Subtracting removes every item equal to any subscription, leaving only the
        // non-subscription purchases.
        val otherItems = (items - subscriptions).toSet()
        // Called even with no subscriptions, in which case PurchaseGroup draws nothing; the total
        // passed is items.size, duplicates included.
        PurchaseGroup(subscriptions, strings, items.size, onItemClick)
        if (otherItems.isNotEmpty()) {
            Spacer(Modifier.height(Spacing.section))
            // The heading is needed only to separate the two groups, so it appears just when
            // subscriptions are shown above.
            if (subscriptions.isNotEmpty()) {
                Text(
                    text = "Purchases",
                    modifier = Modifier.padding(start = Insets.headerStart, bottom = Spacing.headerBottom),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
            PurchaseGroup(otherItems, strings, items.size, onItemClick)
        }
        // Order history shows only when present and holding at least one order.
        if (orderHistory != null) {
            if (orderHistory.orders.isNotEmpty()) {
                Spacer(Modifier.height(Spacing.section))
                OrderHistorySection(
                    orderHistory,
                    screenContext,
                    strings,
                    onEvent,
                    Modifier.fillMaxWidth().padding(horizontal = Spacing.horizontal),
                )
            }
        }
        if (showSeeAll) {
            Spacer(Modifier.height(Spacing.section))
            AppButton(
                strings.getString(StringKey.SCREEN_MANAGEMENT_SEE_ALL_PURCHASES),
                { onEvent(PurchasesEvent.SeeAllPurchases) },
                ButtonConfig(),
                Modifier.padding(horizontal = Spacing.horizontal),
                ButtonVariant.OUTLINED,
            )
        }
        val filter = config.filter
        // The footer gets the item only when there is exactly one; for zero or several it receives
        // null.
        val singleItem = if (items.size == 1) items.first() else null
        // Editing needs both the config flag and a filter of ALL or ACTIVE; any other filter
        // disables it even when the config allows it.
        val isEditable = config.isEditable && (filter == PurchaseFilter.ALL || filter == PurchaseFilter.ACTIVE)
        PurchaseFooter(
            singleItem,
            purchases,
            strings,
            title,
            filter == PurchaseFilter.ALL || filter == PurchaseFilter.ACTIVE,
            isEditable,
            onEvent,
        )
    }
}

/**
 * Makes a non-invariant projection invariant: when the variances match it keeps the type, and when
 * they differ it wraps the projection in a captured type.
 */
fun captureIfNeeded(projection: TypeProjection, parameter: TypeParameter?): TypeProjection {
    // A missing parameter or an already invariant projection is returned unchanged.
    if (parameter != null && projection.projectionKind != Variance.INVARIANT) {
        if (parameter.variance == projection.projectionKind) {
            if (projection.isStarProjection) {
                // NO_LOCKS gives the lazy type no synchronization; the lambda producing the type
                // runs on first use rather than now.
                val storageManager = StorageManagers.NO_LOCKS
                return TypeProjectionImpl(Variance.INVARIANT, LazyType(storageManager) { projection.type })
            }
            // When use-site and declaration variance agree, the projection is rebuilt from its
            // type alone.
            return TypeProjectionImpl(projection.type)
        }
        // With mismatched variance the projection becomes a captured type, exposed as invariant
        // with the shared empty attributes.
        val constructor = CapturedTypeConstructor(projection)
        return TypeProjectionImpl(Variance.INVARIANT, CapturedType(projection, constructor, false, types.EmptyTypeAttributes.EMPTY))
    }
    return projection
}

/**
 * Rounds six costs up into roundedCounts, sets minCounts to 1 at every index holding the smallest
 * rounded value, and returns that value; all three arrays must be non-null with at least six
 * slots.
 */
fun computeMinimums(counts: FloatArray?, roundedCounts: IntArray?, minCounts: ByteArray?): Int {
    var minimum = Int.MAX_VALUE
    Arrays.fill(minCounts, 0.toByte())
    for (i in 0..5) {
        roundedCounts!![i] = ceil(counts!![i].toDouble()).toInt()
        if (minimum > roundedCounts[i]) {
            minimum = roundedCounts[i]
            // A new strict minimum clears earlier marks, so only ties with the final minimum stay
            // set; e.g. 1.5, 2, 1.2, 3, 2, 2.25 round to 2, 2, 2, 3, 2, 3, giving minimum 2 marked
            // at 0, 1, 2 and 4.
            Arrays.fill(minCounts, 0.toByte())
            minCounts!![i] = minCounts[i].inc()
        } else if (minimum == roundedCounts[i]) {
            minCounts!![i] = minCounts[i].inc()
        }
    }
    return minimum
}

fun parseProfiling(
    `object`: JsonObject
): Profiling? {
    try {
        // Maps the name to the first ordinal in enumOrdinals(4) whose statusJsonName equals it; an
        // absent key yields 0, and an unmatched name makes first throw NoSuchElementException.
        val status = `object`["status"]?.asString?.let { value ->
            enumOrdinals(4).first { statusJsonName(it) == value }
        } ?: 0
        // Same lookup as status, matched through errorReasonJsonName.
        val errorReason = `object`["error_reason"]?.asString?.let { value ->
            enumOrdinals(4).first { errorReasonJsonName(it) == value }
        } ?: 0
        // Quota reason and clock drift are kept as raw values, null when their keys are absent.
        val quotaReason =
            `object`["quota_reason"]?.asString
        var clockDrift: Number? = `object`["clock_drift"]?.asNumber

        return Profiling(status, errorReason, quotaReason, clockDrift)
    } catch (err: kotlin.IllegalStateException) {
        reportParseError("Unable to parse json into type Profiling", err)
    } catch (err: NumberFormatException) {
        reportParseError("Unable to parse json into type Profiling", err)
    } catch (err: kotlin.NullPointerException) {
        reportParseError("Unable to parse json into type Profiling", err)
    } catch (err: NoSuchElementException) {
        reportParseError("Unable to parse json into type Profiling", err)
    }
    return null
}

fun toIdentifier(signature: MemberSignature): MemberKey? =
    when (signature) {
        is MethodSignature -> {
            // A method key is the name immediately followed by its descriptor, while a field key
            // passes '#' to joinWith as the separator.
            MemberKey(signature.name + signature.descriptor)
        }

        is FieldSignature -> {
            MemberKey(
                joinWith('#', signature.name, signature.descriptor)
            )
        }
    }

fun throwIllegalCharacter(c: Char) {
    // Always throws; the code is padded to four hex digits, e.g. é has code 233, hex "e9", shown
    // as 0x00e9. A Char code never needs more than four digits, so the substring length stays
    // non-negative.
    val hex = Integer.toHexString(c.code)
    val padded = "0000".substring(0, 4 - hex.length) + hex
    throw IllegalArgumentException("Illegal character: $c (0x$padded)")
}

fun isDigit(c: Char): Boolean {
    return c >= '0' && c <= '9'
}

fun isExtendedAscii(c: Char): Boolean {
    // Covers U+0080 through U+00FF.
    return c >= '\u0080' && c <= '\u00ff'
}

fun isRestrictedSetChar(c: Char): Boolean {
    // Accepts only CR, '*', '>', space, digits and uppercase A–Z.
    return c == '\r' || c == '*' || c == '>' || c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z'
}

/**
 * Weighs the characters following [start] and returns the mode (0..5) that encodes them most compactly.
 */
fun lookAheadMode(text: CharSequence, start: Int, currentMode: Int): Int {
    // With nothing left to read, the current mode is kept.
    if (start >= text.length) {
        return currentMode
    }
    val counts: FloatArray
    // Staying in the current mode starts free; with mode 0 current the others start at 1 and mode
    // 5 at 1.25, otherwise mode 0 starts at 1, modes 1–4 at 2 and mode 5 at 2.25.
    if (currentMode == 0) {
        counts = floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
    } else {
        counts = floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f)
        counts[currentMode] = 0.0f
    }
    var charsProcessed = 0
    while (true) {
        val position = start + charsProcessed
        // At the end of the text, mode 0 wins if it is among the minima; otherwise a unique
        // minimum at 5, 4, 2 or 3 wins in that order, and any remaining tie goes to 1.
        if (position == text.length) {
            val minCounts = ByteArray(6)
            val roundedCounts = IntArray(6)
            val minimum = computeMinimums(counts, roundedCounts, minCounts)
            var minTotal = 0
            for (index in 0 until 6) {
                minTotal += minCounts[index]
            }
            if (roundedCounts[0] != minimum) {
                if (minTotal == 1 && minCounts[5] > 0) {
                    return 5
                }
                if (minTotal == 1 && minCounts[4] > 0) {
                    return 4
                }
                if (minTotal == 1 && minCounts[2] > 0) {
                    return 2
                }
                if (minTotal == 1 && minCounts[3] > 0) {
                    return 3
                }
                return 1
            }
            return 0
        }
        val c = text[position]
        charsProcessed++
        if (isDigit(c)) {
            // Two digits share one unit in mode 0, and any other character first rounds up a
            // pending half: "1A" gives 0.5, then ceil(0.5) + 1 = 2.
            counts[0] += 0.5f
        } else if (isExtendedAscii(c)) {
            counts[0] = ceil(counts[0]) + 2.0f
        } else {
            counts[0] = ceil(counts[0]) + 1.0f
        }
        // Mode 1 charges least for space, digits and uppercase letters; the mode 2 branch below
        // does the same for lowercase, and extended characters cost twice the ordinary penalty.
        if (c != ' ' && (c < '0' || c > '9') && (c < 'A' || c > 'Z')) {
            if (isExtendedAscii(c)) {
                counts[1] += 2.6666667f
            } else {
                counts[1] += 1.3333334f
            }
        } else {
            counts[1] += 0.6666667f
        }
        if (c != ' ' && (c < '0' || c > '9') && (c < 'a' || c > 'z')) {
            if (isExtendedAscii(c)) {
                counts[2] += 2.6666667f
            } else {
                counts[2] += 1.3333334f
            }
        } else {
            counts[2] += 0.6666667f
        }
        // Mode 3 is cheap only for the restricted set and expensive for everything else.
        if (isRestrictedSetChar(c)) {
            counts[3] += 0.6666667f
        } else if (isExtendedAscii(c)) {
            counts[3] += 4.3333335f
        } else {
            counts[3] += 3.3333333f
        }
        // Mode 4 is cheap for ' ' through '^'.
        if (c >= ' ' && c <= '^') {
            counts[4] += 0.75f
        } else if (isExtendedAscii(c)) {
            counts[4] += 4.25f
        } else {
            counts[4] += 3.25f
        }
        counts[5] += 1.0f
        // No decision is taken until at least four characters have been weighed.
        if (charsProcessed < 4) {
            continue
        }
        val roundedCounts = IntArray(6)
        val minCounts = ByteArray(6)
        computeMinimums(counts, roundedCounts, minCounts)
        var minTotal = 0
        for (index in 0 until 6) {
            minTotal += minCounts[index]
        }
        val first = roundedCounts[0]
        val last = roundedCounts[5]
        // Mode 0 is chosen only when strictly cheaper than all five others: from mode 0, "1234"
        // gives 2, 3.67, 3.67, 3.67, 4, 5.25, rounded 2, 4, 4, 4, 4, 6, so 0.
        if (first < last && first < roundedCounts[1] && first < roundedCounts[2] && first < roundedCounts[3] && first < roundedCounts[4]) {
            return 0
        }
        // Mode 5 falling below mode 0 leaves the loop, which then returns 5.
        if (last < first) {
            break
        }
        val min1 = minCounts[1]
        val min2 = minCounts[2]
        val min3 = minCounts[3]
        val min4 = minCounts[4]
        // When none of modes 1–4 is among the minima, mode 5 is chosen, which includes a tie
        // between 0 and 5.
        if (min1 + min2 + min3 + min4 == 0) {
            return 5
        }
        if (minTotal == 1 && min4 > 0) {
            return 4
        }
        if (minTotal == 1 && min2 > 0) {
            return 2
        }
        if (minTotal == 1 && min3 > 0) {
            return 3
        }
        val second = roundedCounts[1]
        val secondPlusOne = second + 1
        // Mode 1 needs a lead of more than one unit over modes 0, 5, 4 and 2; it then wins
        // outright over mode 3, or on a tie the remaining text decides.
        if (secondPlusOne < first && secondPlusOne < last && secondPlusOne < roundedCounts[4] && secondPlusOne < roundedCounts[2]) {
            val fourth = roundedCounts[3]
            if (second < fourth) {
                return 1
            }
            if (second == fourth) {
                // Scanning from start + charsProcessed + 1, the first CR, '*' or '>' picks 3, the
                // first character outside the restricted set picks 1, and reaching the end picks
                // 1.
                for (index in start + charsProcessed + 1 until text.length) {
                    val next = text[index]
                    if (next == '\r' || next == '*' || next == '>') {
                        return 3
                    }
                    if (!isRestrictedSetChar(next)) {
                        return 1
                    }
                }
                return 1
            }
        }
    }
    return 5
}

/**
 * Returns either the original exception or a DirectBootUnavailableException wrapping it; the
 * wrapper is chosen only when the property check does not report available storage and the
 * directory rejects a new file.
 */
fun checkDirectBootException(directory: String?, exception: FileNotFoundException): Exception {
    var isStorageAvailable = false
    try {
        // SystemProperties is reached by reflection; any failure in lookup, call or cast is
        // attached to the original exception as suppressed, and storage is then treated as
        // unavailable.
        val getMethod: Method =
            Class.forName("android.os.SystemProperties").getMethod("get", String::class.java, String::class.java)
        val userId = try {
            // The user id is the first int the current user handle writes into a parcel, which is
            // recycled on every path; any failure logs and falls back to user 0.
            val parcel = Parcel.obtain()
            try {
                android.os.Process.myUserHandle().writeToParcel(parcel, 0)
                parcel.setDataPosition(0)
                parcel.readInt()
            } finally {
                parcel.recycle()
            }
        } catch (e: Throwable) {
            Log.d("DirectBootExceptionUtil", "Error when reading current user id. Selected default user id `0`.")
            0
        }
        // The property name embeds the user id, and only the exact string "true" counts; an unset
        // property yields the "false" default.
        val available = getMethod.invoke(null, "sys.user.$userId.ce_available", "false")
        isStorageAvailable = (available as String) == "true"
    } catch (e: Throwable) {
        exception.addSuppressed(e)
    }
    // Available storage or an unknown directory leaves nothing to probe.
    if (isStorageAvailable || directory == null) {
        return exception
    }
    // Probe whether the directory accepts new files at all
    val testFile = File(directory, "siblingTestFile.txt")
    // A leftover test file is removed first so that createNewFile really tests creation.
    if (testFile.exists()) {
        testFile.delete()
    }
    try {
        // An IOException here wraps the original exception; finally deletes the test file on every
        // path, including the return from catch, and success returns the original.
        testFile.createNewFile()
    } catch (e: IOException) {
        return DirectBootUnavailableException(exception)
    } finally {
        testFile.delete()
    }
    return exception
}

fun wrapWithCapturing(substitution: TypeSubstitution): TypeSubstitution {
    if (substitution is IndexedSubstitution) {
        val parameters = substitution.parameters
        // zip pairs arguments with parameters by index and stops at the shorter list.
        val pairs = substitution.arguments.zip(parameters)
        val arguments = pairs.map { captureIfNeeded(it.first, it.second) }.toTypedArray()
        return IndexedSubstitution(parameters, arguments, true)
    }
    // Any other kind of substitution is wrapped in DelegatedSubstitution with the value 1.
    return DelegatedSubstitution(substitution, 1)
}
