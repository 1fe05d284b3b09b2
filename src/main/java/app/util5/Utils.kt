/*
 * Groups stateless helpers in one object that holds no fields. The helpers parse a Gson object
 * into a Device, adjust a typeface toward a requested weight and italic flag, copy a
 * WorkflowRequest with language and locale overrides pushed into every package, build a string map
 * describing the app and device, and convert arbitrary values into org.json values. Three
 * composables serve a country picker: a card list that locks after the first tap, a wrapper that
 * keeps the chosen name in remembered state, and a search bar that streams typed text through a
 * MutableStateFlow.
 */
package app.util5

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import app.color.isDarkColor
import app.country.Country
import app.countrypicker.CountryPickerData
import app.device.Device
import app.device.type.DeviceType
import androidx.compose.ui.graphics.Color
import app.intercom.theme.LocalConfig
import app.intercom.theme.ThemeDefaults
import app.logging.ErrorLogger
import app.logging.model.LocaleOverride
import app.logging.model.LocaleSelection
import app.logging.model.OfferingResult
import app.logging.model.PurchasePackage
import app.logging.model.WorkflowRequest
import app.push.PushConfiguration
import app.sdk.ChatState
import app.intercom.SdkPlatform
import com.google.gson.JsonObject
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONObject

object Utils {

    /**
     * Reads each field leniently. A missing key leaves that Device property null. A present key of
     * the wrong shape throws, and any of the four caught exceptions turns the whole result into
     * null after logging.
     */
    fun parseDevice(json: JsonObject): Device? {
        return try {
            // An unknown type string fails the lookup and yields null.
            val type = json.get("type")?.asString?.let { typeStr ->
                DeviceType.values().first { it.jsonValue == typeStr }
            }

            val name = json.get("name")?.asString
            val model = json.get("model")?.asString
            val brand = json.get("brand")?.asString
            val architecture = json.get("architecture")?.asString
            val locale = json.get("locale")?.asString
            // A non-array value here throws IllegalStateException, so "locales":"en" discards the
            // whole device, not just this field.
            val locales = json.get("locales")?.asJsonArray?.map { it.asString }
            val timeZone = json.get("time_zone")?.asString
            val batteryLevel = json.get("battery_level")?.asNumber
            val powerSavingMode = json.get("power_saving_mode")?.asBoolean
            val brightnessLevel = json.get("brightness_level")?.asNumber
            val logicalCpuCount = json.get("logical_cpu_count")?.asNumber
            val totalRam = json.get("total_ram")?.asNumber
            val isLowRam = json.get("is_low_ram")?.asBoolean

            Device(
                type = type,
                name = name,
                model = model,
                brand = brand,
                architecture = architecture,
                locale = locale,
                locales = locales,
                timeZone = timeZone,
                batteryLevel = batteryLevel,
                powerSavingMode = powerSavingMode,
                brightnessLevel = brightnessLevel,
                logicalCpuCount = logicalCpuCount,
                totalRam = totalRam,
                isLowRam = isLowRam
            )
        } catch (e: IllegalStateException) {
            // Each catch logs the same message and returns null, so callers cannot tell which
            // field failed.
            ErrorLogger.error("Unable to parse json into type Device", e)
            null
        } catch (e: NumberFormatException) {
            ErrorLogger.error("Unable to parse json into type Device", e)
            null
        } catch (e: NullPointerException) {
            ErrorLogger.error("Unable to parse json into type Device", e)
            null
        } catch (e: NoSuchElementException) {
            ErrorLogger.error("Unable to parse json into type Device", e)
            null
        }
    }

    /**
     * Returns inputs that are not a Typeface unchanged. Bit 1 of presentFontStyle asks for a
     * weight check and bit 2 for a style check, and a new Typeface is created only when at least
     * one check passes.
     */
    fun resolveTypeface(
        presentFontStyle: Int,
        typeface: Any?,
        base: o3.q,
        aggregatedWeight: o3.d0_2,
        aggregatedStyle: Int
    ): Any? {
        if (typeface !is Typeface) {
            return typeface
        }

        // Weight is replaced only when all three comparisons hold, so bit 1 with aggregatedWeight
        // equal to base.b() keeps the original weight.
        val needsWeightReplacement = if ((presentFontStyle and 1) != 0) {
            base.b() != aggregatedWeight &&
                aggregatedWeight.a(o3.d0_2.d) >= 0 &&
                base.b().a < o3.d0_2.d.a
        } else {
            false
        }

        // Style replacement needs bit 2 and an aggregatedStyle different from base.c(). For
        // example, presentFontStyle 3 sets both bits, while 2 sets only this one.
        val needsStyleReplacement =
            (presentFontStyle and 2) != 0 && aggregatedStyle != base.c()

        // Returning the same instance when nothing changes avoids creating a new Typeface.
        if (!needsStyleReplacement && !needsWeightReplacement) {
            return typeface
        }

        // Before API 28, Typeface.create accepts only the four style constants, so the weight
        // collapses to bold or not bold.
        if (Build.VERSION.SDK_INT < 28) {
            // Italic is applied only when style replacement is needed and aggregatedStyle is 1.
            // Both replacements with aggregatedStyle 1 give BOLD_ITALIC, while a style replacement
            // to any other value with no weight replacement gives NORMAL.
            val fontStyle = if (needsStyleReplacement && aggregatedStyle == 1) {
                if (needsWeightReplacement) {
                    Typeface.BOLD_ITALIC
                } else {
                    Typeface.ITALIC
                }
            } else if (needsWeightReplacement) {
                Typeface.BOLD
            } else {
                Typeface.NORMAL
            }
            return Typeface.create(typeface, fontStyle)
        } else {
            // From API 28 the numeric weight argument is used. It comes from aggregatedWeight when
            // replacing and from base otherwise, so only the changed attribute is overridden.
            val weight = if (needsWeightReplacement) {
                aggregatedWeight.a
            } else {
                base.b().a
            }

            // Italic is true only for style value 1, read from base.c() unless style replacement
            // applies.
            val italic = if (!needsStyleReplacement) {
                base.c() == 1
            } else {
                aggregatedStyle == 1
            }
            return Typeface.create(typeface, weight, italic)
        }
    }

    /**
     * Rebuilds the request field by field and re-creates every package, so the input is not
     * mutated. Each non-null override replaces the offering's own value, and a null override keeps
     * what the offering already had.
     */
    fun withLocale(
        workflowRequest: WorkflowRequest,
        languageOverride: String?,
        localeOverride: LocaleSelection?
    ): WorkflowRequest {
        return WorkflowRequest(
            id = workflowRequest.id,
            agentId = workflowRequest.agentId,
            fallback = workflowRequest.fallback,
            availablePackages = workflowRequest.availablePackages.map { pkg ->
                val originalOffering = pkg.offering
                // `let { it }` returns its receiver unchanged, so this is languageOverride if
                // non-null, else the offering's value.
                val updatedLanguageOverride =
                    languageOverride?.let { it } ?: originalOffering.languageOverride
                // A selection with language "fr" and region "CA" becomes LocaleOverride("fr",
                // "CA") on every package, while null keeps each package's own locale override.
                val updatedLocaleOverride = localeOverride
                    ?.let { LocaleOverride(it.language, it.region) }
                    ?: originalOffering.localeOverride

                val offering = OfferingResult(
                    offeringId = originalOffering.offeringId,
                    languageOverride = updatedLanguageOverride,
                    localeOverride = updatedLocaleOverride
                )
                // The same rebuilt offering goes into both product and offering, so the two
                // carry identical overrides.
                PurchasePackage(
                    identifier = pkg.identifier,
                    packageCta = pkg.packageCta,
                    product = pkg.product.withOffering(offering),
                    offering = offering,
                    fallbackCtas = pkg.fallbackCtas
                )
            },
            theme = workflowRequest.theme,
            requestSource = workflowRequest.requestSource,
            titleText = workflowRequest.titleText
        )
    }

    /**
     * Returns a fresh map of string fields. device_token is added only when the stored token is
     * non-empty, so callers must not assume that key exists.
     */
    fun buildDeviceInfo(context: Context, configuration: PushConfiguration): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["platform_version"] = Build.VERSION.RELEASE
        val cordovaVersionString = ChatState.getInstance(context).cordovaVersion.get()
        // Wrapper SDKs are recognised by their bridge classes on the classpath.
        val reactNativeSdk = detectReactNative()
        val unitySdk = detectUnity()
        // The first match wins, so a non-empty Cordova version outranks the other two probes. When
        // nothing is detected, the type falls back to SdkPlatform.Flutter.
        val sdkType = when {
            cordovaVersionString != "" -> SdkPlatform.Cordova
            reactNativeSdk != "" -> SdkPlatform.ReactNative
            unitySdk != "" -> SdkPlatform.Unity
            else -> SdkPlatform.Flutter
        }
        map["sdk_type"] = sdkType.sdkName
        map["platform"] = Build.MODEL
        map["browser"] = "Intercom-Android-SDK"
        map["version"] = AppInfo.versionName(context)
        val packageManager = context.packageManager
        // Starts empty so that a NameNotFoundException or a null application info still yields an
        // "application" entry with an empty value.
        var applicationName = ""
        try {
            val applicationInfo =
                packageManager.getApplicationInfo(context.applicationInfo.packageName, 0)
            applicationName = (applicationInfo?.let { packageManager.getApplicationLabel(it) } ?: "").toString()
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        map["application"] = applicationName
        map["application_id"] = context.packageName ?: ""
        // displayLanguage is the language name shown in the default locale, e.g. "English" for
        // en_US, not a code like "en".
        map["language"] = Locale.getDefault().displayLanguage

        val deviceToken = configuration.deviceToken.get()
        if (!deviceToken.isEmpty()) {
            map["device_token"] = deviceToken
        }

        return map
    }

    /**
     * Class.forName succeeds only when the class is loadable, so any exception, including
     * ClassNotFoundException, maps to an empty string meaning absent.
     */
    private fun detectReactNative(): String {
        return try {
            Class.forName("com.intercom.reactnative.IntercomModule")
            "intercom-sdk-react-native"
        } catch (ignored: Exception) {
            ""
        }
    }

    /**
     * Uses the same probe as detectReactNative; buildDeviceInfo only checks whether the result
     * differs from "".
     */
    private fun detectUnity(): String {
        return try {
            Class.forName("com.intercom.unity.IntercomPlugin")
            "intercom-sdk-unity"
        } catch (ignored: Exception) {
            ""
        }
    }

    /**
     * Recursively converts a value into something org.json accepts. Null becomes JSONObject.NULL,
     * JSON values pass through, and collections, arrays and maps are rebuilt. Boxed primitives and
     * strings are kept, other java.* types become their toString text, and anything else, or any
     * thrown exception, gives null.
     */
    fun toJsonValue(value: Any?): Any? {
        if (value == null) {
            return JSONObject.NULL
        }
        if (value is JSONArray || value is JSONObject || value == JSONObject.NULL) {
            return value
        }
        return try {
            when {
                // Each element goes through this same function, so nested lists become nested
                // JSONArrays. An element that converts to null is still added as null.
                value is Collection<*> -> JSONArray().apply {
                    value.forEach { put(toJsonValue(it)) }
                }

                // Reflection reads primitive arrays as well as object arrays, boxing each element,
                // so intArrayOf(1, 2) becomes [1,2].
                value.javaClass.isArray -> JSONArray().apply {
                    val length = java.lang.reflect.Array.getLength(value)
                    for (index in 0 until length) {
                        put(toJsonValue(java.lang.reflect.Array.get(value, index)))
                    }
                }

                // Keys are cast to String, so a map with an Int key throws here and the whole map
                // converts to null. An entry whose value converts to null is dropped, because
                // JSONObject.put with a null value removes the key.
                value is Map<*, *> -> JSONObject().apply {
                    value.forEach { (entryKey, entryValue) ->
                        put(entryKey as String, toJsonValue(entryValue))
                    }
                }

                value is Boolean -> value
                value is Byte -> value
                value is Char -> value
                value is Double -> value
                value is Float -> value
                value is Int -> value
                value is Long -> value
                value is Short -> value
                value is String -> value

                // Handles other platform types such as java.math.BigDecimal or java.util.Date,
                // which are sent in their string form.
                value.javaClass.getPackage().name.startsWith("java.") -> {
                    value.toString()
                }

                else -> null
            }
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Renders one Card per country. Bolding compares item.name with selectedId, so selectedId is
     * expected to hold a country name.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun showItems(
        items: List<Country>,
        onItemClick: (Country) -> Unit,
        selectedId: String?,
        modifier: Modifier = Modifier
    ) {
        Column(modifier = modifier) {
            items.forEach { item ->
                // Once an item has been chosen, the whole list is locked.
                val enabled = selectedId == null
                Card(
                    onClick = { onItemClick(item) },
                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                    enabled = enabled
                ) {
                    Text(
                        text = item.name,
                        fontWeight = if (item.name == selectedId) FontWeight.Bold else null
                    )
                }
            }
        }
    }

    @Composable
    fun showContent(data: CountryPickerData) {
        // Uses remember rather than rememberSaveable, so leaving composition clears the selection
        // and re-enables every card; until then only one tap is possible.
        val selectedCountry = remember { mutableStateOf<String?>(null) }
        val state = data.section
        Box(modifier = Modifier) {
            showItems(
                items = state.countries,
                onItemClick = {
                    selectedCountry.value = it.name
                    data.onCountrySelected(it)
                },
                selectedId = selectedCountry.value
            )
        }
    }

    /**
     * Each keystroke updates both the visible text and a flow whose values reach onItemSelected.
     * Done clears focus and passes the final text to onDismiss, and the close icon calls
     * closeBottomSheet.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun showWindowContent(
        closeBottomSheet: () -> Unit,
        onItemSelected: (String) -> Unit,
        onDismiss: (String) -> Unit
    ) {
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        val country = remember { mutableStateOf("") }
        // A StateFlow skips values equal to the current one and may conflate rapid changes, so
        // onItemSelected can miss intermediate keystrokes but eventually sees the latest text.
        val countryQuery = remember { MutableStateFlow("") }
        // True when the background is not dark, which requests dark status-bar icons so they stay
        // readable against it.
        val setDark = !isDarkColor(Color((ThemeDefaults.colorsLocal.current as LocalConfig).background))

        val activity = LocalContext.current as? Activity
        val window = activity?.window
        // When the context is not an Activity, the status bar is left untouched.
        if (window != null) {
            // SideEffect reapplies the flag after every successful recomposition, so a changed
            // background is picked up.
            SideEffect {
                WindowCompat.getInsetsController(window, window.decorView)
                    .isAppearanceLightStatusBars = setDark
            }
        }

        // Collection starts with the flow's current value, so onItemSelected("") runs once on
        // entry, before any typing.
        LaunchedEffect(Unit) {
            countryQuery.collect { onItemSelected(it) }
        }

        LaunchedEffect(Unit) {
            // Runs once on entry, after the TextField carrying the focusRequester modifier has
            // been composed; requestFocus depends on that modifier being attached.
            focusRequester.requestFocus()
        }

        TopAppBar(
            title = {
                TextField(
                    value = country.value,
                    onValueChange = {
                        country.value = it
                        countryQuery.value = it
                    },
                    modifier = Modifier.focusRequester(focusRequester),
                    singleLine = true,
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                        onDismiss(country.value)
                    })
                )
            },
            modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars),
            navigationIcon = {
                IconButton(onClick = closeBottomSheet) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color((ThemeDefaults.colorsLocal.current as LocalConfig).background),
                navigationIconContentColor = Color((ThemeDefaults.colorsLocal.current as LocalConfig).primaryText),
                titleContentColor = Color((ThemeDefaults.colorsLocal.current as LocalConfig).primaryText),
                actionIconContentColor = Color((ThemeDefaults.colorsLocal.current as LocalConfig).primaryText)
            )
        )
    }
}
