/*
 * Renders a stack of item holders, filtering them by lifecycle or accessibility, and wraps each
 * visible one in an offer section. Alongside this it provides bounds-checked byte copying and
 * joining, JSON parsers for position, privacy and format version, ellipsis offset math for text
 * layouts and a selection resolver over enum sets. The joiner relies on the checked copy, which
 * reports rather than throws when sizes do not fit. The parsers log and return null for missing or
 * mistyped fields instead of throwing.
 */
package app.util5

import android.graphics.Paint
import android.text.Layout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.lifecycle.Lifecycle
import app.backstack.ItemHolder
import app.json.ErrorLogger
import app.logging.ErrorCategory
import app.logging.ErrorReporter
import app.logging.messages.CopyErrorMessages
import app.navigation.ItemDestination
import app.navigation.ItemState
import app.platform.Accessibility
import app.replay.FormatVersion
import app.rum.Position
import app.rum.Privacy
import app.rum.SessionTypeNames
import app.text.LayoutCompat
import com.google.gson.JsonObject
import kotlin.math.abs

internal object ParserLayoutUtils {
    /**
     * Collects the item list and an extra stream from the state, shows the filtered items, and
     * completes transitions for extra items in a coroutine tied to the extra stream's value.
     */
    @Composable
    fun RenderVisibleItems(
        state: ItemState,
    ) {
        val saveableStateHolder = rememberSaveableStateHolder()
        val itemStreams = state.items().items.collectAsState()
        val isAccessibilityEnabled = Accessibility.enabled.current
        // Rebuilt only when the item list changes; a change in the accessibility flag alone does
        // not refilter. With accessibility on every item is kept, otherwise only items whose
        // lifecycle is at least STARTED.
        val visibleItems = remember(itemStreams.value) {
            mutableStateListOf<ItemHolder>().apply {
                addAll(
                    itemStreams.value.filter { block ->
                        isAccessibilityEnabled || block.state.lifecycle.currentState >= Lifecycle.State.STARTED
                    }
                )
            }
        }

        // Each item in the full list, not only the visible ones, gets an observer wired to the
        // same mutable visible list.
        observeItems(
            items = visibleItems,
            allItems = itemStreams.value
        )

        val extraStream = state.items().extra.collectAsState()

        // Remembered without keys, so this list persists across changes of the item list and is
        // shared with the launched effect below.
        val extraItems = remember { mutableStateListOf<ItemHolder>() }

        // Every visible item's destination must be an ItemDestination, or the cast throws
        // ClassCastException.
        visibleItems.forEach { item ->
            val destination = item.destination as ItemDestination
            // Keyed on state and item so the callback is rebuilt only when either changes.
            val actions = remember(state, item) { ItemActionCallback(block = state, item = item) }
            OfferSectionUi.renderOfferSection(action = actions, item = destination.settings) {
                RenderItemSubmission(item, state, saveableStateHolder, extraItems, destination)
            }
        }

        // Keyed on the extra stream's current value and the list, so a new value cancels the
        // running completion and starts another.
        LaunchedEffect(extraStream.value, extraItems) {
            completeTransitions(extraStream, state, extraItems)
        }
    }

    /**
     * Registers one disposable effect per item, keyed on that item's lifecycle, so an effect is
     * disposed and recreated only when the lifecycle object changes.
     */
    @Composable
    fun observeItems(
        items: MutableList<ItemHolder>,
        allItems: Collection<ItemHolder>,
    ) {
        val isVisible = Accessibility.enabled.current
        allItems.forEach { item ->
            DisposableEffect(item.state.lifecycle) {
                ItemObserver(item, isVisible, items)
            }
        }
    }

    /**
     * Always copies from the start of source; on a size mismatch it reports a level-4 maintainer
     * error and returns without touching destination.
     */
    fun copyBytesChecked(
        source: ByteArray,
        destination: ByteArray,
        destinationOffset: Int,
        numBytes: Int,
        errors: ErrorReporter
    ) {
        // Destination space is checked first: a 10-byte destination with offset 8 and 3 bytes
        // needs 11, so DESTINATION_TOO_SMALL is reported.
        if (destinationOffset + numBytes > destination.size) {
            errors.report(
                level = 4,
                category = ErrorCategory.MAINTAINER,
                message = CopyErrorMessages.DESTINATION_TOO_SMALL
            )

            return
        } else if (numBytes > source.size) {
            errors.report(
                level = 4,
                category = ErrorCategory.MAINTAINER,
                message = CopyErrorMessages.SOURCE_TOO_SMALL
            )

            return
        }

        System.arraycopy(source, 0, destination, destinationOffset, numBytes)
    }

    /**
     * Both coordinates are required; a missing one throws NullPointerException and a non-numeric
     * string throws NumberFormatException, each caught and turned into null.
     */
    fun JsonObject.parsePosition(): Position? {
        return try {
            Position(
                x = get("x").asLong,
                y = get("y").asLong,
            )
        } catch (exception: IllegalStateException) {
            ErrorLogger.logError("Unable to parse json into type Position", exception)
            null
        } catch (exception: NumberFormatException) {
            ErrorLogger.logError("Unable to parse json into type Position", exception)
            null
        } catch (exception: NullPointerException) {
            ErrorLogger.logError("Unable to parse json into type Position", exception)
            null
        }
    }

    /**
     * The "replay_level" string must equal one SessionTypeNames jsonValue; no match makes first
     * throw NoSuchElementException, which yields null.
     */
    fun JsonObject.parsePrivacy(): Privacy? {
        return try {
            Privacy(
                replayLevel = SessionTypeNames.values().first {
                    it.jsonValue == get(
                        "replay_level"
                    ).asString
                },
            )
        } catch (exception: IllegalStateException) {
            ErrorLogger.logError("Unable to parse json into type Privacy", exception)
            null
        } catch (exception: NumberFormatException) {
            ErrorLogger.logError("Unable to parse json into type Privacy", exception)
            null
        } catch (exception: NullPointerException) {
            ErrorLogger.logError("Unable to parse json into type Privacy", exception)
            null
        } catch (exception: NoSuchElementException) {
            ErrorLogger.logError("Unable to parse json into type Privacy", exception)
            null
        }
    }

    /**
     * Accepts only a format_version of 2.
     */
    fun JsonObject.parseFormatVersion(): FormatVersion? {
        return try {
            // error throws IllegalStateException, which the first handler catches, so any other
            // version is logged and returns null like a missing field.
            if (get("format_version").asLong != 2L) {
                error("Check failed.")
            }
            FormatVersion()
        } catch (exception: IllegalStateException) {
            ErrorLogger.logError("Unable to parse json into type Dd", exception)
            null
        } catch (exception: NumberFormatException) {
            ErrorLogger.logError("Unable to parse json into type Dd", exception)
            null
        } catch (exception: NullPointerException) {
            ErrorLogger.logError("Unable to parse json into type Dd", exception)
            null
        }
    }

    /**
     * The left offset of the ellipsized text.
     */
    fun Layout.getEllipsisOffsetLeft(line: Int, textPaint: Paint): Float {
        // Applies only to an ellipsized left-to-right line whose left edge lies before zero; in
        // every other case the offset is 0.
        val lineLeft = getLineLeft(line)
        val tempRect = LayoutCompat.sTempRect
        return if (getEllipsisCount(line) > 0 && getParagraphDirection(line) == 1 && lineLeft < 0) {
            // Position where the ellipsis starts, measured from the line's left edge; the ellipsis
            // end adds the measured width of the ellipsis character.
            val ellipsisStartPosition = getPrimaryHorizontal(getLineStart(line) + getEllipsisStart(line)) - lineLeft
            val ellipsisEndPosition = textPaint.measureText("…") + ellipsisStartPosition
            // With width 100, lineLeft -20, ellipsis start 80 and ellipsis width 10, the end is
            // 90, giving 100-90+20=30, or (100-90)/2+20=25 when centered.
            when (getParagraphAlignment(line)) {
                Layout.Alignment.ALIGN_CENTER -> {
                    (width - ellipsisEndPosition) / 2 + abs(lineLeft)
                }
                else -> {
                    width - ellipsisEndPosition + abs(lineLeft)
                }
            }
        } else {
            0.0f
        }
    }

    /**
     * The right offset of the ellipsized text.
     */
    fun Layout.getEllipsisOffsetRight(line: Int, textPaint: Paint): Float {
        val tempRect = LayoutCompat.sTempRect
        // Mirror case: only for an ellipsized right-to-left line whose right edge lies past the
        // layout width.
        return if (getEllipsisCount(line) > 0 && getParagraphDirection(line) == -1 && width < getLineRight(line)) {
            val ellipsisStartPosition = getPrimaryHorizontal(getLineStart(line) + getEllipsisStart(line))
            // This is the span from the ellipsis start to the line's right edge plus the ellipsis
            // width.
            val ellipsisEndPosition = getLineRight(line) - ellipsisStartPosition + textPaint.measureText("…")
            // With width 100, line right 120, ellipsis start 40 and ellipsis width 10, the span is
            // 90, giving 100-120-10=-30, or -20-5=-25 when centered.
            when (getParagraphAlignment(line)) {
                Layout.Alignment.ALIGN_CENTER -> {
                    width - getLineRight(line) - (width - ellipsisEndPosition) / 2
                }
                else -> {
                    width - getLineRight(line) - (width - ellipsisEndPosition)
                }
            }
        } else {
            0.0f
        }
    }

    /**
     * Joins the parts with the separator between them, framed by prefix and suffix.
     */
    fun joinByteArrays(
        parts: List<ByteArray>,
        separator: ByteArray,
        prefix: ByteArray,
        suffix: ByteArray,
        errors: ErrorReporter
    ): ByteArray {
        // Separators go only between parts, so n parts need n-1 separators and an empty list needs
        // none.
        val dataSize = parts.sumOf { it.size }
        val separatorsSize = if (parts.isNotEmpty()) {
            (parts.size - 1) * separator.size
        } else {
            0
        }
        // For parts of 2 and 3 bytes with a 1-byte separator, prefix and suffix, the result is
        // 1+5+1+1=8 bytes.
        val result = ByteArray(prefix.size + dataSize + separatorsSize + suffix.size)

        // The buffer is sized exactly, so each checked copy fits and offset ends at result.size
        // minus suffix.size.
        copyBytesChecked(prefix, result, 0, prefix.size, errors)
        var offset = prefix.size
        for ((index, bytes) in parts.withIndex()) {
            copyBytesChecked(bytes, result, offset, bytes.size, errors)
            offset += bytes.size
            // Appends a separator after each part except the last.
            if (index != parts.size - 1) {
                copyBytesChecked(separator, result, offset, separator.size, errors)
                offset += separator.size
            }
        }
        copyBytesChecked(suffix, result, offset, suffix.size, errors)
        return result
    }

    /**
     * In system mode, picks base if the set holds it, otherwise changed, otherwise null, and then
     * lets cannot override that pick.
     */
    fun Set<Enum<*>>.resolveSelection(
        base: Enum<*>,
        changed: Enum<*>,
        cannot: Enum<*>?,
        system: Boolean,
    ): Any? {
        return if (system) {
            val mustCurrent = when {
                contains(base) -> base
                contains(changed) -> changed
                else -> null
            }
            when {
                // For a set holding base with cannot equal to changed the result is null; a
                // non-null cannot otherwise always wins, and a null cannot keeps the pick.
                mustCurrent == base && cannot == changed -> null
                cannot == null -> mustCurrent
                else -> cannot
            }
        } else {
            // Outside system mode, cannot only affects which input is passed on: the set itself
            // when cannot is null, otherwise a value built from the set and cannot.
            n20.m_2.r0(if (cannot != null) n20.m_2.G0(n20.g0_2.v(this, cannot)) else this)
        }
    }
}
