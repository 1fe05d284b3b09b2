/*
 * Gathers static helpers that read and unwrap org.json and Gson values, build event bindings from
 * JSON, format store prices held in micros, attach or detach a per-activity layout listener, look
 * up navigator names and draw a small Compose row. Most helpers stand alone, but the price helpers
 * for app.billing3.DeferredMessage rebuild a ProductPrice and call the ProductPrice versions, and
 * unwrapMap and unwrapValue call each other for nested maps and lists. The listener helpers share
 * ViewObserver.observers, keyed by activity.hashCode(), so attach and detach must be given the
 * same activity instance.
 */
package app.util5

import ai.ixtalia.android.R
import android.app.Activity
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import billing.ProductPrice
import checks.Preconditions
import codeless.ActionType
import codeless.EventBinding
import codeless.MappingMethod
import codeless.ParameterComponent
import codeless.PathComponent
import colors.ColorParser
import com.google.gson.JsonObject
import navigation.NavigatorName
import navigation.NavigatorNameCache
import org.json.JSONException
import org.json.JSONObject
import parsing.JsonParseErrors
import performance.Ssl
import platform.AndroidStringProvider
import rum.DdDevice
import strings.StringProvider
import suggestedevents.ViewObserver
import support.TeamMember
import theme.LocalTypography
import time.DateTimeUtils
import views.ViewUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Utility functions for parsing JSON objects into models.
 */
object JsonUtils {

    /**
     * Keys are kept and every value is rebuilt: nested maps recurse, lists go to unwrapJsonList
     * and JSONObject.NULL becomes Kotlin null. The result keeps the source map's order, unlike
     * unwrapMap.
     */
    @JvmStatic
    fun Map<*, *>.unwrapJsonMap(): Map<Any?, Any?> =
        mapValues { (_, value) ->
            when (value) {
                is Map<*, *> -> value.unwrapJsonMap()
                is List<*> -> unwrapJsonList(value)
                else -> if (value == JSONObject.NULL) null else value
            }
        }

    /**
     * Both arguments are asserted non-null. isNull is true both for a missing key and for an
     * explicit JSON null, so either case yields null and only a present non-null value reaches
     * getString.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun getNullableString(key: String?, jsonObject: JSONObject?): String? {
        val json = if (jsonObject!!.isNull(key!!)) null else jsonObject
        return json?.getString(key)
    }

    /**
     * Same null handling as getNullableString, with the present string parsed by
     * DateTimeUtils.parseUTCDateString.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun optDate(key: String?, jsonObject: JSONObject?): Date? {
        val json = if (jsonObject!!.isNull(key!!)) null else jsonObject
        return json?.getString(key)?.let { DateTimeUtils.parseUTCDateString(it) }
    }

    /**
     * Checks has first, so a missing key gives null here, then defers to getNullableString for the
     * JSON null case.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun getOptionalString(key: String?, jsonObject: JSONObject?): String? {
        val json = if (jsonObject!!.has(key)) jsonObject else null
        return if (json != null) getNullableString(key, json) else null
    }

    /**
     * getOrPut reuses one ViewObserver per activity hash. getAndSet(true) lets only the first
     * call, while not tracking, register the listener, so repeated attaches do not add it twice.
     */
    @JvmStatic
    fun attachLayoutListener(activity: Activity) {
        val observer = ViewObserver.observers.getOrPut(activity.hashCode()) { ViewObserver(activity) }

        if (!observer.isTracking.getAndSet(true)) {
            val view = ViewUtils.getRootView(observer.activityReference.get()) ?: return
            val viewTreeObserver = view.viewTreeObserver

            if (viewTreeObserver.isAlive) {
                viewTreeObserver.addOnGlobalLayoutListener(observer)
                // Runs the observer once straight away rather than waiting for the next layout
                // pass.
                observer.process()
            }
        }
    }

    @JvmStatic
    fun detachLayoutListener(activity: Activity) {
        // The entry is removed before the tracking check, so a later attach builds a fresh
        // observer. getAndSet(false) makes only a tracking observer unregister.
        val observer = ViewObserver.observers.remove(activity.hashCode()) ?: return

        if (observer.isTracking.getAndSet(false)) {
            val view = ViewUtils.getRootView(observer.activityReference.get()) ?: return
            val viewTreeObserver = view.viewTreeObserver

            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnGlobalLayoutListener(observer)
            }
        }
    }

    /**
     * The discount is a fraction, for example 0.35 becomes 35 through roundToInt before it fills
     * R.string.package_discount. A null discount gives null.
     */
    @JvmStatic
    fun formatDiscount(resourceProvider: StringProvider, discount: Double?): String? {
        if (discount != null) {
            return (resourceProvider as AndroidStringProvider).getString(R.string.package_discount, (discount * 100.0).roundToInt())
        }
        return null
    }

    @JvmStatic
    @Composable
    fun teamPresenceRow(modifier: Modifier = Modifier, list: ArrayList<TeamMember>) {
        // Text has weight 1f, so it takes the free width and the avatar stack sits at the row's
        // end. take(3) shows at most three members.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier.padding(16.dp, 12.dp).testTag("team_presence_row")
        ) {
            Text(localizedStringResource(R.string.intercom_the_team_can_help_if_needed), modifier = Modifier.weight(1f), style = LocalTypography.current.body.copy(color = ColorParser.parse("#757575", 1f)))
            TeamAvatarStack(list.take(3), avatarSize = 24)
        }
    }

    /**
     * maximumFractionDigits 0 makes NumberFormat round to a whole unit with its default rounding,
     * for example 4_990_000 micros is 4.99, which formats as $5 for USD in Locale.US.
     */
    @JvmStatic
    fun formatWholeCurrency(price: ProductPrice, locale: Locale): String {
        val instance = NumberFormat.getCurrencyInstance(locale)
        instance.currency = Currency.getInstance(price.currencyCode)
        instance.maximumFractionDigits = 0
        return instance.format(price.priceAmountMicros / 1e6)
    }

    /** value through formatter, as a paywall's plain amount. */
    @JvmStatic
    fun formatNumber(formatter: app.numbers.NumberFormatter, value: Double): String = formatter.format(value)

    /**
     * The currency's own fraction digits are used for both the minimum and the maximum, for
     * example two for USD and zero for JPY. coerceAtLeast(0) covers currencies for which Currency
     * reports -1.
     */
    @JvmStatic
    fun formatCurrency(price: ProductPrice, locale: Locale): String {
        // Create the currency
        val currency = Currency.getInstance(price.currencyCode)

        // Acquire the digits (cents)
        val defaultFractionDigits = currency.defaultFractionDigits.coerceAtLeast(0)

        // Setup our NumberFormat
        val instance = NumberFormat.getCurrencyInstance(locale)
        instance.currency = currency
        instance.maximumFractionDigits = defaultFractionDigits
        instance.minimumFractionDigits = defaultFractionDigits

        // Convert micros to decimal
        val formatter = BigDecimal.valueOf(price.priceAmountMicros).divide(BigDecimal.valueOf(1000000L), defaultFractionDigits, RoundingMode.DOWN)
        return instance.format(formatter)
    }

    @JvmStatic
    fun isWholeDollar(price: ProductPrice): Boolean {
        // The amount is first rounded to cents, so 4_999_000 micros is 4.999, becomes 500 cents
        // and then 5.0, and the check then counts it as whole.
        val priceDollar = Math.round(price.priceAmountMicros / 1e6 * 100) / 100.0
        return (priceDollar * 100) % 100 == 0.0
    }

    /** The same three for a price as the billing models keep it (amount in micros). */
    @JvmStatic
    fun formatWholeCurrency(price: app.billing3.DeferredMessage, locale: Locale): String =
        formatWholeCurrency(ProductPrice(price.currencyCode, price.amount), locale)

    /**
     * The price is rebuilt as ProductPrice(currencyCode, amount) so the same formatting rules
     * apply.
     */
    @JvmStatic
    fun formatCurrency(price: app.billing3.DeferredMessage, locale: Locale): String =
        formatCurrency(ProductPrice(price.currencyCode, price.amount), locale)

    @JvmStatic
    fun isWholeDollar(price: app.billing3.DeferredMessage): Boolean = isWholeDollar(ProductPrice(price.currencyCode, price.amount))

    @JvmStatic
    fun getNavigatorName(navigator: Class<*>): String? {
        var navigatorName = NavigatorNameCache.names[navigator]
        if (navigatorName == null) {
            val annotation = navigator.getAnnotation(NavigatorName::class.java)
            navigatorName = annotation?.value

            // Cache the value if valid
            if (navigatorName != null && navigatorName.length > 0) {
                NavigatorNameCache.names[navigator] = navigatorName
            } else {
                // If Preconditions.illegalArgument returns, the caller gets null.
                Preconditions.illegalArgument("No @Navigator.Name annotation found for " + navigator.simpleName)
                return null
            }
        }
        return navigatorName
    }

    /**
     * event_name, method, event_type, app_version and path are required, and getString or
     * getJSONArray throws JSONException when one is missing. valueOf throws for a method or type
     * with no matching constant, and Locale.ENGLISH keeps the upper-casing the same on every
     * device locale.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun parseEvent(jsonObject: JSONObject): EventBinding {
        val name = jsonObject.getString("event_name")
        val method = MappingMethod.valueOf(jsonObject.getString("method").uppercase(Locale.ENGLISH))
        val type = ActionType.valueOf(jsonObject.getString("event_type").uppercase(Locale.ENGLISH))
        val appVersion = jsonObject.getString("app_version")
        val pathArray = jsonObject.getJSONArray("path")
        val path = ArrayList<PathComponent>()
        var pathCount = pathArray.length()
        for (i in 0 until pathCount) {
            val pathJSON = pathArray.getJSONObject(i)
            path.add(PathComponent(pathJSON!!))
        }
        // Optional fields get defaults: path_type is absolute, parameters is empty when the array
        // is absent, and component_id and activity_name fall back to optString's empty string.
        val pathType = jsonObject.optString("path_type", "absolute")
        val parametersArray = jsonObject.optJSONArray("parameters")
        val parameters = ArrayList<ParameterComponent>()
        if (parametersArray != null) {
            pathCount = parametersArray.length()
            for (i in 0 until pathCount) {
                val parameterJSON = parametersArray.getJSONObject(i)
                parameters.add(ParameterComponent(parameterJSON!!))
            }
        }
        val componentId = jsonObject.optString("component_id")
        val activityName = jsonObject.optString("activity_name")
        return EventBinding(name, method, type, appVersion, path, parameters, componentId, pathType, activityName)
    }

    /**
     * A missing key makes get return null, so .asLong throws NullPointerException. That error and
     * the other two caught types are passed to JsonParseErrors.fail, and null is returned if fail
     * returns.
     */
    @JvmStatic
    fun parseSsl(json: JsonObject): Ssl? {
        try {
            val duration = json.get("duration").asLong
            val start = json.get("start").asLong
            return Ssl(duration,
                start
            )
        } catch (e: IllegalStateException) {
            JsonParseErrors.fail("Unable to parse json into type Ssl", e)
        } catch (e: NumberFormatException) {
            JsonParseErrors.fail("Unable to parse json into type Ssl", e)
        } catch (e: NullPointerException) {
            JsonParseErrors.fail("Unable to parse json into type Ssl", e)
        }
        return null
    }

    /**
     * Same reporting as parseSsl for the single architecture field.
     */
    @JvmStatic
    fun parseDdDevice(json: JsonObject): DdDevice? {
        try {
            val architecture = json.get("architecture").asString
            return DdDevice(architecture!!)
        } catch (e: IllegalStateException) {
            JsonParseErrors.fail("Unable to parse json into type DdDevice", e)
        } catch (e: NumberFormatException) {
            JsonParseErrors.fail("Unable to parse json into type DdDevice", e)
        } catch (e: NullPointerException) {
            JsonParseErrors.fail("Unable to parse json into type DdDevice", e)
        }
        return null
    }

    /**
     * Only nested JSONObject values are converted into maps. JSONArray and JSONObject.NULL values
     * are copied in unchanged, and compressed is passed down to each recursive call.
     */
    @JvmStatic
    fun jsonObjectToMap_delete(obj: JSONObject, compressed: Boolean): Map<String, Any?> {
        return obj.keys().asSequence().map { key ->
            val value = obj.get(key)
            return@map key to when (value)
            {
                is JSONObject -> jsonObjectToMap_delete(value, compressed)
                else -> value
            }
        }.toMap()
    }

    /** A copy of map with nested maps and lists unwrapped the same way and JSONObject.NULL values made null. */
    @JvmStatic
    fun unwrapMap(map: Map<*, *>): HashMap<Any?, Any?> {
        val result = HashMap<Any?, Any?>()
        for ((key, value) in map) {
            result[key] = unwrapValue(value)
        }
        return result
    }

    /**
     * Lists are copied into a new ArrayList with each element unwrapped, so maps nested inside
     * lists are converted too.
     */
    private fun unwrapValue(value: Any?): Any? = when {
        value is Map<*, *> -> unwrapMap(value)
        value is List<*> -> ArrayList(value.map { unwrapValue(it) })
        value == org.json.JSONObject.NULL -> null
        else -> value
    }
}
