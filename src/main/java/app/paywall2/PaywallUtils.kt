/*
 * Gathers static helpers, reachable from Java through the companion: a Compose alert dialog,
 * conversion of Compose colors to hex strings, selection of package items by their visibility
 * conditions, a default paywall built from packages, JSON parsing of a session object, a cached
 * AudioManager, image and widget work requests, and member override resolution into ordered sets.
 * The only shared state is the audioManager field, which getAudioManager reads and writes under
 * the companion's lock. createPaywallFromPackages feeds package identifiers into
 * createDefaultPaywall. findMatchingItem and findFirstApplicable both filter through
 * isEnabledForLocale. The two override variants differ only in parameter order and the flag they
 * hand to resolveOverrides.
 */
package app.paywall2

import ai.ixtalia.android.R
import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.os.Build
import android.os.Looper
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.glance.appwidget.AsyncRequestWorker
import androidx.glance.appwidget.protobuf.u_2
import b4.v
import com.google.gson.JsonObject
import app.offers.PackageButtonModel
import app.format.PackageItem
import conditions.ConditionResult
import conditions.ContentStyle
import conditions.WindowSizeClass
import collectors.OverrideCollector
import descriptors.Item
import descriptors.Property
import diagnostics.ErrorReporter
import paywallui.PaywallMode as ScreenMode
import evaluation.EvaluationContext
import executors.PollExecutors
import executors.Waiter
import flags.FeatureFlags
import app.ui4.z0_2
import coil.imageLoader
import coil.request.ImageRequest
import java.net.URL
import java.util.AbstractCollection
import java.util.Collections
import java.util.concurrent.TimeUnit
import app.logging.ErrorLogger
import names.Name
import overriding.OverridingUtil
import paywalls.HexColor
import paywalls.PaywallColorScheme
import paywalls.PaywallColors
import paywalls.PaywallContent
import paywalls.PaywallData
import paywalls.PaywallImages
import paywalls.PaywallTexts
import app.logging.model.PurchasePackage
import resources.TlvKey
import rules.evaluateConditions
import app.billing2.ServiceHelper
import session.LongTaskEventSession
import session.LongTaskEventSessionType
import templates.PackageFormat
import templates.PaywallTemplates
import widget.WidgetProto
import workdata.Constraints
import workdata.RequestData
import workmanager.WorkContinuation
import workmanager.WorkManagerImpl
import workrequest.WorkSpec

/**
 * Subclasses supply transformWith; every helper lives in the companion and needs no instance.
 */
abstract class PaywallUtils {

    abstract fun transformWith(utils: PaywallUtils): PaywallUtils

    companion object {
        @JvmField
        var audioManager: AudioManager? = null

        /** ShowPriceRow as the Java restart block calls it: the same arguments, then the composer and changed flags. */
        @JvmStatic
        fun ShowPriceRow(
            modifier: Modifier?, text: String, localizedString: String, offerNotAvailableForCountry: String,
            placeholderDrawable: Int?, userProvidedImage: () -> Unit, dialogTheme: () -> Unit, composer: Any?, changed: Int,
        ) = ShowPriceRow(modifier ?: Modifier, text, localizedString, offerNotAvailableForCountry, placeholderDrawable,
            userProvidedImage, dialogTheme)

        /**
         * Shows an AlertDialog in which both dismissing it and the dismiss button run
         * userProvidedImage, while the confirm button runs dialogTheme. The icon slot draws only
         * when placeholderDrawable is non-null, so a null id gives a dialog without an icon.
         */
        @Composable
        @JvmStatic
        fun ShowPriceRow(
            modifier: Modifier = Modifier,
            text: String,
            localizedString: String,
            offerNotAvailableForCountry: String,
            placeholderDrawable: Int?,
            userProvidedImage: () -> Unit,
            dialogTheme: () -> Unit,
        ) {

                // Read during composition, so the container follows whatever primary color the
                // surrounding MaterialTheme provides.
                val btnColor = androidx.compose.material3.MaterialTheme.colorScheme.primary

                AlertDialog(
                    onDismissRequest = userProvidedImage,
                    confirmButton = {
                        TextButton(onClick = dialogTheme) { Text(localizedString) }
                    },
                    modifier = modifier,
                    dismissButton = {
                        TextButton(onClick = userProvidedImage) { Text(offerNotAvailableForCountry) }
                    },
                    icon = {
                        placeholderDrawable?.let { Icon(painterResource(it), contentDescription = null) }
                    },
                    text = { Text(text) },
                    containerColor = btnColor,
                    properties = v(5),
                )
        }

        /**
         * Masking with 0xffffff drops the alpha byte from the hex string, so ARGB 0x80FF8800 gives
         * "#FF8800", while Color.valueOf still receives the full ARGB value, alpha included.
         */
        @JvmStatic
        fun toHexColor(color: ComposeColor): HexColor = color.toArgb().let { argb ->
            HexColor(String.format(java.util.Locale.US, "#%06X", argb and 0xffffff), Color.valueOf(argb))
        }

        /**
         * Returns the first item, in list order, that is both selected by default and enabled;
         * returns null for an empty list or when no item passes both tests.
         */
        @JvmStatic
        fun findMatchingItem(
            matchingItem: Map<String, Any?>,
            items: List<PackageItem>,
        ): PackageItem? {
            // Because && short-circuits, conditions are evaluated only for items already marked
            // selected by default.
            return items.firstOrNull {
                it.isSelectedByDefault && it.isEnabledForLocale(matchingItem)
            }
        }

        /**
         * Keeps only each package's identifier, in the original order, and builds the rest through
         * createDefaultPaywall.
         */
        @JvmStatic
        fun PaywallData.Companion.createPaywallFromPackages(
            packages: List<PurchasePackage>,
            themeValues: z0_2,
            configProvider: TlvKey,
        ): PaywallData {
            return createDefaultPaywall(
                packages = packages.map { it.identifier },
                themeValues = themeValues,
                configProvider = configProvider,
            )
        }

        /**
         * Builds a paywall with a fixed template, fixed image resource names and colors taken from
         * themeValues, listing the given package identifiers in order.
         */
        @JvmStatic
        fun PaywallData.Companion.createDefaultPaywall(
            packages: List<String>,
            themeValues: z0_2,
            configProvider: TlvKey,
        ): PaywallData {
            // The same colors serve as both entries of the color scheme.
            val colors = PaywallColors(
                background = toHexColor(themeValues.n),
                backgroundContent = toHexColor(themeValues.u),
                callToActionBackground = toHexColor(themeValues.f),
                callToActionForeground = toHexColor(themeValues.n),
                callToActionSecondaryBackground = toHexColor(themeValues.a),
                callToActionSecondaryForeground = toHexColor(themeValues.e),
            )
            // Localization holds exactly one entry, keyed by the string form of the first
            // configured locale (for example "en_US"). configProvider must be a ServiceHelper
            // whose tertiary is a Resources instance, otherwise the casts throw
            // ClassCastException.
            return PaywallData(
                templateName = PaywallTemplates.TEMPLATE_2.id,
                config = PaywallContent(
                    packages = packages,
                    images = PaywallImages(
                        null,
                        "revenuecatui_default_paywall_background",
                        "revenuecatui_default_paywall_app_icon",
                    ),
                    colors = PaywallColorScheme(colors, colors),
                ),
                assetBaseURL = URL("https://"),
                localization = Collections.singletonMap(
                    ((configProvider as ServiceHelper).tertiary as android.content.res.Resources).configuration.locales[0].toString(),
                    PaywallTexts(
                        configProvider.getString(R.string.continue_cta),
                        configProvider.getString(R.string.default_offer_details_with_intro_offer),
                    ),
                ),
            )
        }

        /**
         * Unlike findMatchingItem, this ignores the default-selection flag and returns the first
         * enabled item, or null if there is none.
         */
        @JvmStatic
        fun findFirstApplicable(
            matchingItem: Map<String, Any?>,
            items: List<PackageItem>,
        ): PackageItem? {
            return items.firstOrNull { it.isEnabledForLocale(matchingItem) }
        }

        /**
         * Evaluates the item's visibility overrides with a fixed COMPACT window size and DEFAULT
         * content style, passing matchingItem as the evaluation context. If the evaluation gives
         * no result, or a result without a value, the item's own visible flag decides. So an item
         * with visible = true whose conditions yield nothing counts as enabled.
         */
        @JvmStatic
        fun PackageItem.isEnabledForLocale(
            matchingItem: Map<String, Any?>,
        ): Boolean {
            return (
                evaluateConditions(
                    visibilityOverrides,
                    WindowSizeClass.COMPACT,
                    offerEligibility,
                    ContentStyle.DEFAULT,
                    EvaluationContext(null, matchingItem),
                ) as ConditionResult?
                )?.result?.value ?: visible
        }

        @JvmStatic
        fun parseLongTaskEventSession(jsonObject: JsonObject): LongTaskEventSession? {
            return try {
                // A missing "id" or "type" key makes get return null, so asString throws
                // NullPointerException, which the handlers below catch.
                val id = jsonObject.get("id").asString
                val type = jsonObject.get("type").asString
                // A type string that matches no enum entry's nameOf returns null directly, without
                // logging.
                val longTaskEventSessionType = LongTaskEventSessionType.values().firstOrNull { it.nameOf() == type } ?: return null
                // "has_replay" is optional; when the key is absent, hasReplay stays null.
                val hasReplay = jsonObject.get("has_replay")?.asBoolean

                LongTaskEventSession(id, longTaskEventSessionType, hasReplay)
            } catch (e: IllegalStateException) {
                ErrorLogger.log("Unable to parse json into type LongTaskEventSession", e)
                return null
            } catch (e: NumberFormatException) {
                ErrorLogger.log("Unable to parse json into type LongTaskEventSession", e)
                return null
            } catch (e: NullPointerException) {
                ErrorLogger.log("Unable to parse json into type LongTaskEventSession", e)
                return null
            }
        }

        @JvmStatic
        fun getAnnotationParameterByName(name: Name, annotationClass: Item): Property? {
            // Looks only when the annotation class has exactly one supertype; singleOrNull gives
            // null for zero or several, and the result is then null. Otherwise it returns the
            // first property whose name equals name.
            return annotationClass.getSupertypes().singleOrNull()?.getProperties()?.firstOrNull { it.getName() == name }
        }

        @Synchronized
        @JvmStatic
        fun getAudioManager(context: Context): AudioManager {
            val appContext = context.applicationContext
            // The cached instance is cleared whenever an application context is present.
            if (appContext != null) {
                audioManager = null
            }
            audioManager?.let { return it }

            // myLooper() is null on threads without a looper, which makes the ?.let null and "!=
            // false" true. Looperless threads and the main thread therefore both fetch directly,
            // and only threads with a non-main looper go through the executor.
            return if (Looper.myLooper()?.let { it == Looper.getMainLooper() } != false) {
                // Without a looper or on the main thread the service is fetched directly
                (appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager).also { audioManager = it }
            } else {
                // The executor task stores the service in the field and hands it to the waiter.
                // block() then returns only after putResult, so the field is set before it is read
                // below.
                val waiter = Waiter<AudioManager>()
                PollExecutors.getExecutor().execute {
                    audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    waiter.putResult(audioManager)
                }
                // Waits for result and blocks
                waiter.block()
                audioManager!!
            }
        }

        @JvmStatic
        fun PackageButtonModel.getFormat(): PackageFormat {
            // Reads the package currently held in selectedPackage, so the format changes whenever
            // the selection does.
            val format = selectedPackage.value.format
            return format
        }

        @JvmStatic
        fun PackageButtonModel.isFullScreen(): Boolean =
            displayConfig.screenMode == ScreenMode.FULL_SCREEN

        /**
         * Enqueues through the context's Coil image loader without waiting and discards the handle
         * it returns.
         */
        @JvmStatic
        fun enqueueRequest(context: Context, request: ImageRequest) {
            context.imageLoader.enqueue(request)
        }

        /**
         * Suspends until the loader finishes and returns the result's image, which may be null.
         */
        @JvmStatic
        suspend fun enqueueRequestAwait(context: Context, request: ImageRequest): Any? =
            context.imageLoader.enqueueAwait(request).image

        @JvmStatic
        fun scheduleGlanceUpdateWorker(context: Context, block: u_2<*>.() -> Unit): Boolean {
            // Returns false when the flag is off, unless the device reports manufacturer "vivo"
            // with SDK below 35. For example, flag off on a vivo device at SDK 34 goes on to
            // schedule, while the same device at SDK 35 returns false.
            if (!FeatureFlags.enabled.get() && (Build.MANUFACTURER != "vivo" || Build.VERSION.SDK_INT >= 35)) return false
            val widget = WidgetProto.newBuilder()
            // The caller's block fills the builder before it becomes the proto whose bytes form
            // the worker's input.
            widget.block()
            val proto = widget.a() as WidgetProto
            val workManager = WorkManagerImpl.getInstance(context)
            // Add a request that will immediately trigger an update.
            val request = WorkSpec(AsyncRequestWorker::class.java)
            val values = HashMap<String, Any>()
            // The byte array is boxed to Array<Byte> and stored under the key "request".
            values["request"] = proto.toByteArray().toTypedArray()
            val inputData = RequestData(values)
            RequestData.serialize(inputData)
            request.details.input = inputData
            workManager.enqueue(request.build())
            // Unique request named below, delayed by 3650 days and restricted to charging.
            val keepEnabledRequest = WorkSpec(AsyncRequestWorker::class.java)
            keepEnabledRequest.setDelay(3650L, TimeUnit.DAYS)
            keepEnabledRequest.details.constraints =
                Constraints(1, true, false, false, false, -1L, -1L, LinkedHashSet<Any>().toSet())
            // The long-delay request is enqueued under one fixed unique name, so every call
            // targets the same named work; the policy value 2 is passed through unchanged.
            WorkContinuation(
                workManager,
                "updateRequestWorkerKeepEnabled",
                2,
                listOf(keepEnabledRequest.build()),
            ).enqueue()
            // true means both the immediate request and the named request were enqueued.
            return true
        }

        @JvmStatic
        fun <D> resolveOverrides(
            name: Name,
            membersFromSupertypes: Collection<D>,
            membersFromCurrent: Collection<D>,
            classDescriptor: Item,
            errorReporter: ErrorReporter,
            overridingUtil: OverridingUtil,
            isOverridingCollection: Boolean,
        ): LinkedHashSet<D> {
            // The new LinkedHashSet is the sink that OverrideCollector writes into while
            // overridingUtil.resolve runs. Members keep their insertion order and duplicates are
            // dropped, and the filled set is returned.
            return LinkedHashSet<D>().apply {
                overridingUtil.resolve(
                    name,
                    membersFromSupertypes,
                    membersFromCurrent,
                    classDescriptor,
                    OverrideCollector(errorReporter, this, isOverridingCollection),
                )
            }
        }

        /**
         * Passes false as isOverridingCollection and takes membersFromSupertypes as its second
         * parameter.
         */
        @JvmStatic
        fun <D> resolveOverridesForNonStaticMembers(
            errorReporter: ErrorReporter,
            membersFromSupertypes: AbstractCollection<D>,
            membersFromCurrent: Collection<D>,
            name: Name,
            overridingUtil: OverridingUtil,
            classDescriptor: Item,
        ): LinkedHashSet<D> {
            return resolveOverrides(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                errorReporter,
                overridingUtil,
                false,
            )
        }

        /**
         * Passes true, and takes membersFromCurrent second and membersFromSupertypes third, the
         * reverse of the non-static variant, so callers must match arguments by name rather than
         * by position.
         */
        @JvmStatic
        fun <D> resolveOverridesForStaticMembers(
            errorReporter: ErrorReporter,
            membersFromCurrent: AbstractCollection<D>,
            membersFromSupertypes: Collection<D>,
            name: Name,
            overridingUtil: OverridingUtil,
            classDescriptor: Item,
        ): LinkedHashSet<D> {
            return resolveOverrides(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                errorReporter,
                overridingUtil,
                true,
            )
        }
    }
}
