/*
 * Helpers used by the paywall and content screens: Compose wrappers for a header row, a
 * locale-aware layout, a measured toolbar and a bottom-sheet scaffold, plus plain functions for
 * byte encoding, config parsing, sharing, colour contrast, window flags and video playback.
 * Paywall events start in provideLocalizedLayout, which wraps handleAction in a remembered lambda.
 * handleAction either forwards an action to the caller or fills the ItemSource's sheetState and
 * makes it visible. showScaffold hosts that same sheetState, so it shows the sheets that
 * handleAction opens. The object keeps no state of its own.
 */
package app.util5

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.analytics.InteractionComponent
import app.analytics.InteractionEvent
import app.avatar.player.AvatarVideoController
import app.avatar.player.PlayMode
import app.compose4.BoxMeasurePolicy
import presentation.PaywallAction
import presentation.PaywallEvent
import app.content.HeaderContent
import app.events.ItemActions
import app.intercom.theme.TypographyLocals
import app.layouts.StackLayout
import app.logging.ErrorLogger
import app.offers.ItemSource
import app.paywall.background.BackgroundSpec
import app.paywall.background.rememberBackground
import app.share.ShareIntents
import app.share.ShareTarget
import app.share.ShareTargetList
import app.sheet.BottomSheetHost
import app.shortcuts.ShortcutUtils
import app.telemetry.SessionConfig
import app.text.HexTable
import app.util3.LocaleUtils
import app.widgets.HeaderDivider
import com.google.gson.JsonObject
import kotlin.math.pow

@Suppress("ComposableNaming")
object ContentUtils {
    /**
     * Renders a clickable header block with a title, an optional subtitle, an article count, a
     * trailing element and a divider. A tap anywhere on it calls enabled with the same content it
     * was drawn from.
     */
    @JvmStatic
    @Composable
    fun showHeaderSection(
        content: HeaderContent,
        enabled: (HeaderContent) -> Unit,
        header: Modifier = Modifier,
    ) {
        // clickable comes before padding, so the padded area is also part of the tap target.
        Column(
            header
                .fillMaxWidth()
                .clickable { enabled(content) }
                .padding(start = 16.dp, top = 16.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the text column all the width left over, which keeps
                // HeaderTrailing at its own width at the end of the row.
                Column(Modifier.weight(1f)) {
                    Text(
                        text = content.title,
                        fontWeight = FontWeight.Bold,
                        style = TypographyLocals.LocalTypography.current.type04,
                    )

                    // The subtitle shows only when count is 0 and the subtitle has non-blank text.
                    // For example, count 0 with a subtitle gives 4dp, up to three ellipsized
                    // lines, then 8dp. A count of 3 gives just the 4dp gap before the article
                    // count.
                    if (content.count == 0 && !content.subtitle.isBlank()) {
                        Spacer(Modifier.height(4.dp))
                        Text(
                            text = content.subtitle,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            style = TypographyLocals.LocalTypography.current.type04,
                        )

                        Spacer(Modifier.height(8.dp))
                    } else {
                        Spacer(Modifier.height(4.dp))
                    }

                    // The article count is drawn in both branches.
                    OfferContent.ArticleCountText(
                        Modifier,
                        content.articleCount,
                    )
                }

                HeaderTrailing(Modifier.padding(horizontal = 22.dp))
            }

            // The column pads only the start and top, so the end padding here gives the divider
            // the same 16dp inset on the far side.
            HeaderDivider(Modifier.padding(top = 16.dp, end = 16.dp))
        }
    }

    /**
     * Provides a layout direction derived from [direction]'s locale to the localized content.
     */
    @JvmStatic
    @Composable
    fun provideLocalizedLayout(
        direction: ItemSource,
        mockPlans: suspend (PaywallAction) -> Unit,
        orientation: Modifier = Modifier,
        runner: ItemActions,
    ) {
        // updateLocales runs on every recomposition with the current configuration locales, before
        // direction.locale() is read for the layout direction below.
        val locales = LocalConfiguration.current.locales
        direction.updateLocales(locales)
        // Keyed on all three inputs, so the lambda keeps the same identity across recompositions
        // until one of them changes.
        val handleEvent: suspend (PaywallEvent) -> Unit = remember(direction, mockPlans, runner) {
            { event -> handleAction(event, direction, mockPlans, runner) }
        }
        // This is also true when the layout is not a StackLayout, because the safe cast gives null
        // and null is not Vertical.
        val isNotVertical = (direction.layout as? StackLayout)?.orientation != Orientation.Vertical
        val scrollState = rememberScrollState()
        // Configuration.setLocale also sets the configuration's layout direction from the locale,
        // so an RTL locale such as Arabic yields Rtl. The work is redone only when the locale
        // changes.
        val layoutDirection = remember(direction.locale()) {
            val locale = LocaleUtils.toJavaLocale(direction.locale())
            val configuration = Configuration()
            configuration.setLocale(locale)
            if (configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                LayoutDirection.Rtl
            } else {
                LayoutDirection.Ltr
            }
        }

        // Only LocalizedContent and its children see the overridden direction; the caller's
        // direction is left unchanged.
        CompositionLocalProvider(
            LocalLayoutDirection provides layoutDirection,
        ) {
            LocalizedContent(direction, handleEvent, runner, isNotVertical, scrollState)
        }
    }

    /**
     * Lays out [context] with a [BoxMeasurePolicy] built from [padding], [layoutRoot] and [fontFamily].
     */
    @JvmStatic
    @Composable
    fun showToolbar(
        fontFamily: ItemSource,
        customtype: Modifier,
        padding: Boolean = false,
        layoutRoot: Boolean,
        context: @Composable () -> Unit,
    ) {
        // The policy is rebuilt only when fontFamily, padding or layoutRoot changes. A new content
        // lambda alone does not rebuild it.
        val measurePolicy = remember(fontFamily, padding, layoutRoot) {
            BoxMeasurePolicy(padding, layoutRoot, fontFamily)
        }
        Layout(
            content = context,
            modifier = customtype,
            measurePolicy = measurePolicy,
        )
    }

    /**
     * Hosts the content in [current]'s bottom sheet, drawing [dest] behind it when it is set.
     */
    @JvmStatic
    @Composable
    fun showScaffold(
        current: ItemSource,
        backend: Modifier = Modifier,
        dest: BackgroundSpec? = rememberBackground(current.background),
        orbitOffsetPx: @Composable () -> Unit,
        threat: (@Composable () -> Unit)? = null,
        block: @Composable () -> Unit,
    ) {
        // handleAction writes content, title and visibility into this same sheetState, and
        // BottomSheetHost shows whatever it was given.
        val sheetState = current.sheetState
        BottomSheetHost(
            sheetState,
            dest?.let { backend.applyBackground(it, RectangleShape) } ?: backend,
        ) {
            ScaffoldContent(current, dest, orbitOffsetPx, threat, block)
        }
    }

    /**
     * Writes the two-byte [HexTable] entries for the bytes of [bytes] from index 7 - [bit]
     * down to 8 - [defaultBackground] into [buffer], starting at [year].
     */
    @JvmStatic
    fun encodeBytes(
        bytes: Long,
        buffer: ByteArray,
        year: Int,
        bit: Int,
        defaultBackground: Int,
    ) {
        // Each source byte writes two output bytes, so the buffer needs 2 × (defaultBackground −
        // bit) free slots from year on. For example, bit 4 and defaultBackground 8 give j = 3 down
        // to 0, which is the low four bytes and eight output bytes. If the range is empty, nothing
        // is written.
        var outIndex = year
        for (j in (7 - bit) downTo 8 - defaultBackground) {
            // j shl 3 turns a byte index into a bit shift: j = 7 shifts by 56 to reach the most
            // significant byte. The mask keeps a single byte as the table index.
            val entry = HexTable.TABLE[(bytes ushr (j shl 3) and 0xffL).toInt()]
            // The entry's high byte is stored first, then its low byte truncated by toByte.
            buffer[outIndex++] = (entry ushr 8).toByte()
            buffer[outIndex++] = entry.toByte()
        }
    }

    /**
     * Parse SessionConfig from JSON object.
     *
     * @param json Raw JSON object with numeric sample rates
     * @return SessionConfig, or null if parsing fails
     */
    @JvmStatic
    fun parseSessionConfig(json: JsonObject): SessionConfig? {
        // A missing session_sample_rate makes get return null, and asNumber on it throws
        // NullPointerException, which is caught below. The other keys are optional through safe
        // calls. A non-array value for session_replay_experimental_features throws
        // IllegalStateException from asJsonArray.
        try {
            return SessionConfig(
                json.get("session_sample_rate").asNumber, // required, must be present
                json.get("session_replay_sample_rate")?.asNumber,
                json.get("profiling_sample_rate")?.asNumber,
                json.get("trace_sample_rate")?.asNumber,
                json.get("session_replay_experimental_features")?.asJsonArray?.map { it.asString },
                json.get("start_session_replay_recording_manually")?.asBoolean,
            )
        } catch (e: IllegalStateException) {
            // All three handlers log the same message and return null, so the caller cannot tell
            // which failure happened.
            ErrorLogger.logError(
                "Unable to parse json into type Configuration",
                e,
            )
            return null
        } catch (e: NumberFormatException) {
            ErrorLogger.logError(
                "Unable to parse json into type Configuration",
                e,
            )
            return null
        } catch (e: NullPointerException) {
            ErrorLogger.logError(
                "Unable to parse json into type Configuration",
                e,
            )
            return null
        }
    }

    /**
     * Handles a paywall event (action or selection).
     */
    @JvmStatic
    suspend fun handleAction(
        modifier: PaywallEvent,
        dest: ItemSource,
        callback: suspend (PaywallAction) -> Unit,
        note: ItemActions,
    ) {
        // Actions go straight to callback, a Selected event opens a package sheet, and any other
        // event type is ignored.
        if (modifier is PaywallAction) {
            callback(modifier)
        } else if (modifier is PaywallEvent.Selected) {
            val sheet = modifier.selection.sheet
            val sheetName = sheet.name
            // With nothing selected, both packageId and productId in the tracked event are null.
            val selectedPackage = dest.getSelected()?.rcPackage
            note.track(
                InteractionEvent(
                    InteractionComponent.PACKAGE_SELECTION_SHEET,
                    sheetName,
                    "open",
                    packageId = selectedPackage?.identifier,
                    productId = selectedPackage?.product?.let { productIdOf(it) },
                ),
            )
            val sheetState = dest.sheetState
            // Events raised inside the sheet re-enter handleAction with the same dest, callback
            // and tracker. A nested Selected therefore replaces this sheet's content with the new
            // sheet.
            val onEvent: suspend (PaywallEvent) -> Unit = { event ->
                handleAction(event, dest, callback, note)
            }
            // Opens the package selection sheet with the selected sheet's content.
            sheetState.isDismissible = sheet.isDismissible
            sheetState.content = { PackageSheetContent(sheet, dest, sheetState, onEvent, note) }
            sheetState.title = sheet.title
            // The dismiss handler tracks the dismissal of the same sheet that was opened here.
            sheetState.onDismiss = { trackSheetDismissed(dest, note, sheet) }
            // Visibility is set last, so the sheet appears with its content, title, dismissibility
            // and dismiss handler already in place.
            sheetState.isVisible = true
        }
    }

    /**
     * True if [shuffledZoneId] starts with any of [canonicalRegions].
     */
    @JvmStatic
    fun matchesAny(
        shuffledZoneId: String,
        canonicalRegions: Set<String>,
    ): Boolean = canonicalRegions.any { prefix ->
        shuffledZoneId.startsWith(prefix)
    }

    /**
     * Starts the share activity for the given targets. Exactly one entry becomes a single
     * ShareTarget; zero or several become a ShareTargetList, and both are tagged "api".
     */
    @JvmStatic
    fun launchShareChooser(
        context: Context,
        shareTarget: List<String>,
    ) {
        val target = when (shareTarget.size) {
            1 ->
                ShareTarget(shareTarget.first(), "api")
            else ->
                ShareTargetList(shareTarget, "api")
        }

        // The intent is built from the same context that starts it.
        context.startActivity(ShareIntents.createIntent(context, target))
    }

    /**
     * Returns the relative luminance of [color] per WCAG 2.x.
     */
    @JvmStatic
    fun relativeLuminance(color: Color): Double =
        0.2126 * linearizeChannel(color.red) +
            0.7152 * linearizeChannel(color.green) +
            0.0722 * linearizeChannel(color.blue)

    /**
     * Linearizes an sRGB channel value, using a 0.03928 breakpoint.
     */
    @JvmStatic
    fun linearizeChannel(channel: Float): Double = if (channel <= 0.03928f) {
        // For example, 0.03 gives 0.03 / 12.92 ≈ 0.00232, and 0.5 gives (0.555 / 1.055)^2.4 ≈
        // 0.214.
        channel / 12.92
    } else {
        ((channel + 0.055) / 1.055).pow(2.4)
    }

    /**
     * Returns whichever of [colors] has the highest WCAG contrast ratio
     * against [background], or null if [colors] is empty.
     */
    @JvmStatic
    fun findHighestContrast(background: Color, colors: List<Color>): Color? {
        val bgLuminance = relativeLuminance(background)
        // The ratio runs from 1 for equal luminance to 21 for white on black, which is 1.05 /
        // 0.05. On a tie, maxByOrNull returns the first colour with the highest ratio.
        return colors.maxByOrNull { fg ->
            val lum = relativeLuminance(fg)
            val lighter = maxOf(lum, bgLuminance)
            val darker = minOf(lum, bgLuminance)
            (lighter + 0.05) / (darker + 0.05)
        }
    }

    /**
     * Updates the system UI layout flags of [window].
     *
     * @param window The Android window
     * @param lightStatusIcons `true` clears the stable, hide-navigation and fullscreen layout flags, `false` sets them
     */
    @JvmStatic
    fun setLightStatusBar(
        window: Window,
        lightStatusIcons: Boolean,
    ) {
        // Branches are checked from the newest API level down, and only the first match runs.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM ->
                ShortcutUtils.setImmersiveMode(
                    window,
                    lightStatusIcons,
                )
            // API 30-34
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                ShortcutUtils.setDecorFitsSystemWindows(window, lightStatusIcons)
            }
            // Legacy systems: Use traditional system UI visibility flags
            else -> {
                @Suppress("DEPRECATION")
                val decorView = window.decorView
                @Suppress("DEPRECATION")
                decorView.systemUiVisibility =
                    if (lightStatusIcons) {
                        // Clearing uses AND with the inverted mask and setting uses OR, so system
                        // UI flags outside these three keep their current state.
                        decorView.systemUiVisibility and (
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            ).inv()
                    } else {
                        decorView.systemUiVisibility or (
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            )
                    }
            }
        }
    }

    /**
     * Calls [AvatarVideoController.play], using null for [proofUri] when bit 0x2 of [bytes] is set
     * and [PlayMode.REPEAT] for [mode] when bit 0x4 is set.
     */
    @JvmStatic
    fun AvatarVideoController.playMedia(
        imageSrc: Uri,
        proofUri: Uri?,
        mode: PlayMode,
        bytes: Int,
    ) {
        // Bit 0x1 is not checked. For example, bytes 6 passes null and REPEAT, while bytes 0
        // passes proofUri and mode through unchanged.
        play(
            imageSrc,
            if (bytes and 0x2 != 0) null else proofUri,
            if (bytes and 0x4 != 0) PlayMode.REPEAT else mode,
        )
    }

    /**
     * Returns Nothing, so a caller can use it where a value is expected. For example, index 2 in
     * "ab:" with classes "digit" gives "Expected digit at index 2, but was ':'". An index outside
     * the string raises StringIndexOutOfBoundsException while the message is being built.
     */
    @JvmStatic
    fun throwUnexpectedChar(
        for_guard: Int,
        allowWriteMode: String,
        classes: String,
    ): Nothing = throw IllegalArgumentException("Expected $classes at index $for_guard, but was '${allowWriteMode[for_guard]}'")
}
