/*
 * Builds a theme from server-supplied color settings and wraps content in it, and renders a
 * centered "view conversation" prompt. It also holds small helpers: a DataStore file path,
 * tolerant JSON parsers that return null and log on bad input, an identifier selector, a countdown
 * state holder and a font-weight mapping. The theme and countdown code are composables and depend
 * on being called during composition. Parsers catch the exceptions Gson and Kotlin throw for
 * missing or mistyped fields, so callers only need to handle a null result.
 */
package app.util5

import ai.ixtalia.android.R
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.config2.ColorSettings
import app.countdown.CountdownTime
import app.countdown.DateHolder
import app.fonts.FontWeightKind
import app.common.SdkUtils
import app.items.Identifiable
import app.items.KeyedIdentifiable
import app.json.ErrorLogger
import app.rum.ActionEventSession
import app.rum.ActionEventType
import app.rum.DdCls
import app.sntp.Color2
import app.theme.ThemeColors
import app.intercom.theme.ThemeDefaults
import app.intercom.theme.ThemeMode
import app.intercom.theme.ThemeProvider
import app.intercom.theme.ThemeState
import com.google.gson.JsonObject
import java.io.File
import java.util.Date

internal object PreferencesFileResolver {
    /**
     * Falls back to the ambient ThemeDefaults.LocalConfig when modules or customization is absent;
     * otherwise it derives action, secondary-action and header (pill) colors from the
     * customization and builds a full theme on top of the light or dark defaults.
     */
    @Composable
    fun RenderThemedButton(
        color: ColorSettings, 
        content: @Composable () -> Unit
    ) {
        val modules = color.modules
        val customization = modules?.customization

        val localColor = (if (customization != null) {
            // The light/dark choice made here only decides which contrast block is read and which
            // default palette is the base; the light or dark variant of each individual color is
            // picked by UiHelpers.selectDarkVariant.
            val isLightTheme = when (ThemeState.currentMode()) {
                ThemeMode.DARK -> false
                ThemeMode.LIGHT -> true
                ThemeMode.SYSTEM -> !isSystemInDarkTheme()
            }

            val backgroundColor = SdkUtils.parseColorWithAlpha(
                color = UiHelpers.selectDarkVariant(
                    customization.action.backgroundColor,
                    customization.action.backgroundColorDark,
                ),
                alpha = 1.0f,
            )
            val foregroundColor = SdkUtils.parseColorWithAlpha(
                color = UiHelpers.selectDarkVariant(
                    lightColor = customization.action.foregroundColor,
                    darkColor = customization.action.foregroundColorDark,
                ),
                alpha = 1.0f,
            )

            // For example, in light mode with actionContrastWhite set, the secondary action colors
            // come from that block; with it null, they repeat the primary action background and
            // foreground.
            val actionContrast = if (isLightTheme) {
                customization.actionContrastWhite
            } else {
                customization.actionContrastDark
            }

            val secondaryBackgroundColor = actionContrast?.let { contrast ->
                SdkUtils.parseColorWithAlpha(
                    color = UiHelpers.selectDarkVariant(
                        lightColor = contrast.backgroundColor,
                        darkColor = contrast.backgroundColorDark
                    ),
                    alpha = 1.0f,
                )
            } ?: backgroundColor

            val secondaryForegroundColor = actionContrast?.let { contrast ->
                SdkUtils.parseColorWithAlpha(
                    color = UiHelpers.selectDarkVariant(
                        lightColor = contrast.foregroundColor,
                        darkColor = contrast.foregroundColorDark,
                    ),
                    alpha = 1.0f,
                )
            } ?: foregroundColor

            val headerBackgroundColor = SdkUtils.parseColorWithAlpha(
                color = UiHelpers.selectDarkVariant(
                    lightColor = customization.header.backgroundColor,
                    darkColor = customization.header.backgroundColorDark,
                ),
                alpha = 1.0f,
            )

            val headerForegroundColor = SdkUtils.parseColorWithAlpha(
                color = UiHelpers.selectDarkVariant(
                    lightColor = customization.header.foregroundColor,
                    darkColor = customization.header.foregroundColorDark,
                ),
                alpha = 1.0f,
            )
            // Both branches pass the same seven derived colors, so switching mode changes only the
            // untouched base colors.
            if (isLightTheme) {
                ThemeColors.create(
                    base = ThemeDefaults.lightColors(),
                    background = backgroundColor,
                    onBackground = foregroundColor,
                    actionbackground = secondaryBackgroundColor,
                    onActionbackground = secondaryForegroundColor,
                    pillbackground = headerBackgroundColor,
                    onPillbackground = headerForegroundColor
                )
            } else {
                ThemeColors.create(
                    base = ThemeDefaults.darkColors(),
                    background = backgroundColor,
                    onBackground = foregroundColor,
                    actionbackground = secondaryBackgroundColor,
                    onActionbackground = secondaryForegroundColor,
                    pillbackground = headerBackgroundColor,
                    onPillbackground = headerForegroundColor
                )
            }
        } else {
            // Returning null here routes the elvis below to the inherited config, so missing
            // customization leaves the surrounding theme in place.
            null
        }) ?: ThemeDefaults.LocalConfig.current

        ThemeProvider(
            colors = localColor,
            content = content
        )
    }

    /** RenderThemedButton as compiled composables call it (ThemedContent): content is composed with their composer. */
    @JvmStatic
    fun ThemedContent(color: ColorSettings, content: Function2<Any?, Any?, Any?>, composer: k1.Composer, changed: Int) =
        RenderThemedButton(color) { content.invoke(composer, changed shr 3 and 14) }

    /**
     * Shows the title as plain text over a bold link in the theme's action color; the caller
     * supplies any outer layout through modifier, to which horizontal padding is added.
     */
    @Composable
    fun RenderViewConversationButton(
        modifier: Modifier,
        conversationTitle: String,
        actionId: String,
        onAction: (String) -> Unit,
    ) {
        Column(
            modifier = modifier.padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = conversationTitle,
                color = ThemeState.colors().textColors.primary,
                textAlign = TextAlign.Center,
                style = ThemeState.typography().body,
            )

            Spacer(modifier = Modifier.height(4.dp))

            // Only this second line is clickable, and a tap reports the given actionId rather than
            // the title.
            Text(
                text = StringResources.get(R.string.intercom_view_conversation),
                modifier = Modifier.clickable { onAction(actionId) },
                color = ThemeState.colors().actionColor,
                textAlign = TextAlign.Center,
                style = ThemeState.typography().body.copy(
                    fontWeight = FontWeight.Bold,
                ),
            )
        }
    }

    /**
     * Resolves under the application context's files directory, so "settings.pb" becomes
     * filesDir/datastore/settings.pb for any context passed in.
     */
    fun Context.getDataStoreFile(fileName: String): File =
        File(this.applicationContext.filesDir, "datastore/$fileName")


    /**
     * Requires "id" and a "type" that matches a known ActionEventType string; "has_replay" may be
     * missing and then stays null.
     */
    fun JsonObject.parseActionEventSession(): ActionEventSession? {
        return try {
            // A missing required field throws NullPointerException and an unknown type string
            // makes first throw NoSuchElementException; both are caught below, logged and turned
            // into null.
            ActionEventSession(
                id = get("id").asString,
                type = ActionEventType.values().first { it.string == get("type").asString },
                hasReplay = get("has_replay")?.asBoolean
            )
        } catch (exception: IllegalStateException) {
            ErrorLogger.logError("Unable to parse json into type ActionEventSession", exception)
            null
        } catch (exception: NumberFormatException) {
            ErrorLogger.logError("Unable to parse json into type ActionEventSession", exception)
            null
        } catch (exception: NullPointerException) {
            ErrorLogger.logError("Unable to parse json into type ActionEventSession", exception)
            null
        } catch (exception: NoSuchElementException) {
            ErrorLogger.logError("Unable to parse json into type ActionEventSession", exception)
            null
        }
    }

    /**
     * "device_pixel_ratio" is optional, so an object without it still yields a DdCls with a null
     * number.
     */
    fun JsonObject.parseDdCls(): DdCls? {
        return try {
            DdCls(
                getAsJsonNumber = get("device_pixel_ratio")?.asNumber,
            )
        } catch (exception: IllegalStateException) {
            ErrorLogger.logError("Unable to parse json into type DdCls", exception)
            null
        } catch (exception: NumberFormatException) {
            ErrorLogger.logError("Unable to parse json into type DdCls", exception)
            null
        } catch (exception: NullPointerException) {
            ErrorLogger.logError("Unable to parse json into type DdCls", exception)
            null
        }
    }

    /**
     * Keyed items report their key and every other item reports its id.
     */
    fun Identifiable.getIdentifier(): String {
        return when (this) {
            is KeyedIdentifiable -> key
            else -> id
        }
    }

    /**
     * Computes the remaining time once per target date and hands the state to a launched
     * countdown, returning a snapshot read from that state so callers recompose when it changes.
     */
    @Composable
    fun rememberCountdown(date: Date): DateHolder {
        // Captured once for each date value; later recompositions reuse it rather than re-reading
        // the clock.
        val currentTime = remember(date) { (date.time - Date().time) }

        // Splits the remaining milliseconds into days, hours, minutes and seconds; a target now or
        // in the past starts at ZERO.
        val timeRemaining = remember(date) {
            mutableStateOf(
                if (currentTime <= 0) CountdownTime.ZERO
                else {
                    val millisInSecond = 1000
                    val secondsPerMinute = 60
                    val minutesPerHour = 60
                    val hoursPerDay = 24

                    // For example 90,061,000 ms gives 90,061 s, which splits into 1 day, 1 hour, 1
                    // minute and 1 second.
                    val seconds = maxOf(0L, currentTime / millisInSecond)
                    CountdownTime(
                        (seconds / (secondsPerMinute * minutesPerHour * hoursPerDay)).toInt(),
                        (seconds % (secondsPerMinute * minutesPerHour * hoursPerDay) / (secondsPerMinute * minutesPerHour)).toInt(),
                        (seconds % (secondsPerMinute * minutesPerHour) / secondsPerMinute).toInt(),
                        (seconds % secondsPerMinute).toInt()
                    )
                }
            )
        }

        // Not keyed on date, so this flag survives a change of target date.
        val isRunning = remember { mutableStateOf(true) }

        val lifecycleOwner = LocalLifecycleOwner.current

        // Restarts the countdown whenever date changes, cancelling the previous run; the lifecycle
        // owner and both states are passed so the loop can consult the lifecycle and use the
        // running flag and remaining time.
        LaunchedEffect(date) {
            runCountdown(date, lifecycleOwner, isRunning, timeRemaining)
        }

        // isCountdownZero is true only when the current value equals CountdownTime.ZERO.
        return DateHolder(
            countdown = timeRemaining.value,
            isCountdownZero = timeRemaining.value == CountdownTime.ZERO
        )
    }

    /**
     * The when is an expression over an enum, so adding a FontWeightKind constant fails
     * compilation until it is mapped here; REGULAR maps to FontWeight.Normal.
     */
    fun FontWeightKind.toFontWeight(): FontWeight {
        return when (this) {
            FontWeightKind.EXTRA_LIGHT -> FontWeight.ExtraLight
            FontWeightKind.THIN -> FontWeight.Thin
            FontWeightKind.LIGHT -> FontWeight.Light
            FontWeightKind.REGULAR -> FontWeight.Normal
            FontWeightKind.MEDIUM -> FontWeight.Medium
            FontWeightKind.SEMI_BOLD -> FontWeight.SemiBold
            FontWeightKind.BOLD -> FontWeight.Bold
            FontWeightKind.EXTRA_BOLD -> FontWeight.ExtraBold
            FontWeightKind.BLACK -> FontWeight.Black
        }
    }
}
