package app.util5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.compose2.ViewWrapperFactory
import app.intercom.theme.LocalConfig
import app.device.Dd
import rum.DdDevice
import app.feature.Feature
import app.format.LocalizedMessage
import app.format.TemplateArgs
import app.format.TemplateEngine
import app.logging.model.PurchasePackage
import app.network.model.Headers
import app.network.model.Response
import app.numbers.NumberFormatter
import app.paywall.model.PaywallContent
import app.paywall.model.PaywallItem
import app.pipeline.Pipeline
import app.report.ErrorInfo
import app.resolve.VariableResolver
import app.status.CanceledStatus
import app.status.CompletedStatus
import app.status.ErrorStatus
import app.status.IdleStatus
import app.status.MessageStatus
import app.status.Status
import app.storage.Storage
import app.task.ContextualHelper
import app.utils.ErrorLogger
import app.utils.ErrorReporter
import com.datadog.android.api.context.DatadogContext
import com.google.gson.JsonObject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

object DataUtils {
    /**
     * The loading indicator a screen shows while its content loads: the loading drawable loadingResId, or a progress
     * indicator when useProgressIndicator is set.
     */
    @JvmStatic
    fun LoadingIndicator(modifier: Any?, loadingResId: Int, useProgressIndicator: Boolean, composer: k1.Composer, changed: Int, defaults: Int) {
        val c = composer as k1.g0_2
        if (useProgressIndicator) {
            g1.n7_2.a(modifier, 0L, 0f, 0L, 0, 0f, c, 0, 0)
        } else {
            g1.i5_2.a(vl.j5_2.k(loadingResId, 0, c), null, modifier, 0L, c, 8, 0)
        }
    }

    /**
     * Renders the given template string with a [TemplateEngine], resolving its variables from
     * the [ContextualHelper], [TemplateArgs], [PurchasePackage] and [Locale].
     *
     * @param s The template string.
     * @param helper The [ContextualHelper] containing contextual information.
     * @param args The optional [TemplateArgs] used for variable resolution.
     * @param purchasePackage An optional [PurchasePackage].
     * @param locale The [Locale] to be used for rendering.
     * @return The rendered string.
     * @see TemplateEngine
     */
    fun translate(
        s: String,
        helper: ContextualHelper,
        args: TemplateArgs?,
        purchasePackage: PurchasePackage?,
        locale: Locale,
    ): String {
        return TemplateEngine.render(VariableResolver(helper, args, purchasePackage, locale, 4), s)
    }

    /**
     * Builds a localized message by rendering every text of the given content, using the
     * overrides registered for the given package where present.
     *
     * @param helper The [ContextualHelper] representing the contextual information.
     * @param args The [TemplateArgs] used for variable resolution.
     * @param content The [PaywallContent] holding the texts to render.
     * @param purchasePackage The [PurchasePackage] whose overrides are applied.
     * @param locale The [Locale] representing the desired language and region.
     * @return The localized message as an instance of [LocalizedMessage].
     */
    fun buildLocalizedMessage(
        helper: ContextualHelper,
        args: TemplateArgs,
        content: PaywallContent,
        purchasePackage: PurchasePackage,
        locale: Locale,
    ): LocalizedMessage {
        // Overrides are looked up by the package id. Each override field that is set replaces the
        // content field, and a null override field falls back to the content.
        val override = content.overrides[purchasePackage.id]
        // Without an override the price text falls back to the formatted amount.
        val price =
            if (override != null) {
                override.priceText?.let { translate(it, helper, args, purchasePackage, locale) }
            } else {
                // This throws ClassCastException if helper.target is not a NumberFormatter.
                args.amount?.let { JsonUtils.formatNumber(helper.target as NumberFormatter, it.toDouble()) }
            }
        val s = translate(content.title, helper, args, purchasePackage, locale)
        val s2 = content.subtitle?.let { translate(it, helper, args, purchasePackage, locale) }
        val s3 = translate(content.description, helper, args, purchasePackage, locale)
        val s4 = content.footer?.let { translate(it, helper, args, purchasePackage, locale) }
        val s5 = content.disclaimer?.let { translate(it, helper, args, purchasePackage, locale) }
        val s6 = (override?.primaryLabel ?: content.primaryLabel)?.let { translate(it, helper, args, purchasePackage, locale) }
        val s7 = (override?.secondaryLabel ?: content.secondaryLabel)?.let { translate(it, helper, args, purchasePackage, locale) }
        val s8 = (override?.badge ?: content.badge)?.let { translate(it, helper, args, purchasePackage, locale) }
        val s9 = (override?.header ?: content.header)?.let { translate(it, helper, args, purchasePackage, locale) }
        val list =
            content.items.map {
                PaywallItem(
                    translate(it.title, helper, args, purchasePackage, locale),
                    it.subtitle?.let { translate(it, helper, args, purchasePackage, locale) },
                    it.icon,
                )
            }
        val style = content.style
        return LocalizedMessage(s, s2, s3, s4, s5, s6, s7, s8, s9, price, list, style)
    }

    fun unwrapList(list: List<*>): ArrayList<Any?> {
        return ArrayList(
            list.map {
                when {
                    it is Map<*, *> -> JsonUtils.unwrapMap(it)
                    it is List<*> -> unwrapList(it)
                    // JSONObject.NULL becomes a real null, so unwrapped lists never contain the
                    // sentinel. Nested maps and lists are unwrapped recursively.
                    it == JSONObject.NULL -> null
                    else -> it
                }
            },
        )
    }

    @Throws(JSONException::class)
    fun jsonArrayToList(array: JSONArray): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        for (i in 0 until array.length()) {
            // Unlike unwrapList, this keeps JSONObject.NULL entries as they are. Only JSONObject
            // and JSONArray values are converted.
            var value = array[i]
            if (value is JSONObject) {
                value = JsonUtils.jsonObjectToMap_delete(value, true)
            } else if (value is JSONArray) {
                value = jsonArrayToList(value)
            }
            list.add(value)
        }
        return list
    }

    fun getSourceType(status: Status): Int {
        return when (status) {
            is MessageStatus -> 1
            is ErrorStatus -> 2
            is IdleStatus -> 3
            is CanceledStatus -> 6
            is CompletedStatus -> 5
            else -> {
                // Unknown statuses are reported and mapped to 0. No status is mapped to 4.
                ErrorReporter.unexpectedBranch()
                0
            }
        }
    }

    /**
     * A function that creates a navigation options configuration object using the provided configuration block.
     * @param block the navigation options configuration block of type [Function1]
     * @return the configured navigation options object
     */
    fun buildNavOptions(block: Function1<y9.z_2, Unit>): y9.y_2 {
        val navOptionsBuilder = y9.z_2()
        // The block runs first so that every setting it makes is read below.
        block.invoke(navOptionsBuilder)
        val staleRoute = navOptionsBuilder.c
        val builder = navOptionsBuilder.a
        // A set staleRoute wins: builder.a is reset to -1 and builder.b takes the route, so the
        // route branch below is taken. Otherwise builder.b is cleared and builder.a is used as
        // given.
        if (staleRoute != null) {
            builder.b = staleRoute
            builder.a = -1
            builder.c = navOptionsBuilder.d
            builder.d = navOptionsBuilder.e
        } else {
            builder.a = navOptionsBuilder.b
            builder.b = null
            builder.c = navOptionsBuilder.d
            builder.d = navOptionsBuilder.e
        }
        val route = builder.b
        return if (route != null) {
            // A route is identified by the hash of its full deep link.
            val invalidDestinationId = "android-app://androidx.navigation/".plus(route).hashCode()
            // The hash is passed where the other branch passes builder.a. The route is stored in h
            // after construction.
            val navOptions =
                y9.y_2(
                    false,
                    false,
                    invalidDestinationId,
                    builder.c,
                    builder.d,
                    builder.e,
                    builder.f,
                )
            navOptions.h = route
            navOptions
        } else {
            y9.y_2(
                false,
                false,
                builder.a,
                builder.c,
                builder.d,
                builder.e,
                builder.f,
            )
        }
    }

    /**
     * Creates a [Pipeline] from the given parts.
     *
     * @param feature The [Feature] object.
     * @param context The [DatadogContext] object.
     * @param block The function handed to the pipeline.
     * @param storage The [Storage] object.
     * @param mode The mode value; zero stands for a missing value.
     * @param callback An optional callback.
     */
    fun createPipeline(
        feature: Feature,
        context: DatadogContext,
        block: Function1<*, *>,
        storage: Storage,
        mode: Int,
        callback: Function0<Unit>?,
    ): Pipeline {
        // Zero is rejected before construction, so a Pipeline built here never holds mode zero.
        // The caller gets a NullPointerException, not a null result.
        if (mode == 0) throw NullPointerException()
        return Pipeline(feature, context, block, storage, mode, callback)
    }

    fun parseDevice(jsonObject: JsonObject): Dd? {
        // A missing "device" key fails with NullPointerException, and a non-object value fails
        // with IllegalStateException. Both are logged and give null, while other exceptions
        // propagate.
        return try {
            val jsonElement =
                jsonObject.get("device").asJsonObject
            val device: DdDevice? = JsonUtils.parseDdDevice(jsonElement)
            Dd(device)
        } catch (e: IllegalStateException) {
            ErrorLogger.log("Unable to parse json into type Dd", e)
            null
        } catch (e: NumberFormatException) {
            ErrorLogger.log("Unable to parse json into type Dd", e)
            null
        } catch (e: NullPointerException) {
            ErrorLogger.log("Unable to parse json into type Dd", e)
            null
        }
    }

    fun parseHeaders(jsonObject: JsonObject): Response? {
        return try {
            // A missing "headers" key still yields a Response with null headers. A non-object
            // value, including JSON null, throws IllegalStateException and yields null instead.
            val headers: Headers? = jsonObject.get("headers")?.asJsonObject?.let { RequestHeaders.parse(it) }
            Response(headers)
        } catch (e: IllegalStateException) {
            ErrorLogger.log("Unable to parse json into type Response", e)
            null
        } catch (e: NumberFormatException) {
            ErrorLogger.log("Unable to parse json into type Response", e)
            null
        } catch (e: NullPointerException) {
            ErrorLogger.log("Unable to parse json into type Response", e)
            null
        }
    }

    fun toErrorInfo(status: Status): ErrorInfo {
        return when (status) {
            is ErrorStatus -> {
                ErrorInfo(
                    getSourceType(status),
                    status.message,
                    status.kind ?: status.throwable?.javaClass?.canonicalName ?: status.throwable?.javaClass?.simpleName,
                )
            }
            is MessageStatus ->
                ErrorInfo(
                    getSourceType(status),
                    status.message,
                    null,
                )
            else -> ErrorInfo(getSourceType(status), "", null)
        }
    }

    /**
     * Composable function showing a wrapped Android view that fills the given modifier.
     *
     * @param modifier The modifier for the component.
     * @param value The value handed to the view factory.
     * @param flag The flag handed to the view factory.
     */
    @Composable
    fun ProvideThemedContent(
        modifier: Modifier = Modifier,
        value: Int,
        flag: Boolean = true,
    ) {
        val config = app.intercom.theme.ThemeDefaults.LocalConfig.current
        val toastTheme = config.toastTheme
        val color = toastTheme.color
        val modifier = modifier.then(j0.f2_2.c)
        // The view factory is recreated only when value, flag or the theme color changes. A change
        // to the modifier alone keeps the same factory.
        val factory = remember(value, flag, color) { ViewWrapperFactory(value, color, flag) }
        AndroidView(factory as (android.content.Context) -> android.view.View, modifier)
    }
}
