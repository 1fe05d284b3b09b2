/*
 * Collects helpers in the companion of an abstract class: building a launch PendingIntent, picking
 * header colours and backgrounds from Intercom configuration, deep equality, parsing a long task
 * event from Gson JSON, deciding whether a request origin should be blocked, and drawing a
 * segmented progress bar in Compose. The origin helpers chain: shouldBlockRequest normalises both
 * origins through parseOrigin, which wraps buildOrigin. The companion helpers keep no state
 * between calls. The one instance method, runWithRecaptcha, needs a subclass because its
 * non-enforced path calls the abstract fetchToken. It chains Play services tasks so that each step
 * runs after the previous task completes.
 */
package app.utils

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import app.auth.ResolverStep
import app.bridge3.AvatarSession
import app.bridge3.ModelMappers
import app.errors.ErrorReporter
import app.events2.EventUtils
import app.events2.EventUtils2
import app.header.Colors
import app.util5.CommonUtils as ParserHolder
import app.intercom.media.IntercomUtils
import app.intercom.theme.LocalTheme
import app.lazy.ActionLambda
import app.logging.ErrorLogger
import app.paywall2.PaywallUtils
import app.preview.PreviewUtils
import app.purchases.hybrid.PurchasesHybridUtils
import app.purchases.hybrid.UiUtils
import app.rum.LongTaskEvent
import app.support.parseContainer
import app.util5.StreakHelpers
import app.tasks.RecaptchaContinuation
import app.util5.parseAction
import app.util5.OfferContent as ApplicationParser
import app.util5.HeaderBackground
import app.util5.SdkHelpers2
import app.widget.util.ViewUtils
import app.util5.ComposeUtils
import models.ViewSource
import app.util5.AbstractValueDecoder
import io.intercom.android.sdk.models.ConfigModules
import io.intercom.android.sdk.models.HeaderBackdropType
import io.intercom.android.sdk.models.HeaderBackgroundModel
import java.util.Arrays
import java.util.Locale
import ticket.ui.ColorKeyframes
import ticket.ui.ProgressSection
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonObject
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Only runWithRecaptcha depends on an instance, and it needs a subclass that supplies fetchToken;
 * every companion helper can be called without one.
 */
abstract class AppUtils {

    companion object {
        /**
         * Creates a PendingIntent for [additionalIntent] if one is given, otherwise for the app's
         * launch intent. The extras of [bundle] are added to both intents.
         *
         * @param context The application Context
         * @param requestCode The request code, 0 when null
         * @return null when the app has no launch intent
         */
        fun createLaunchPendingIntent(
            context: Context,
            requestCode: Int?,
            additionalIntent : Intent?,
            bundle: Bundle?
        ): PendingIntent? {
            val launchedIntent: Intent? =
                context.packageManager.getLaunchIntentForPackage(context.packageName)
            // The launch intent is required even when additionalIntent is given, so a package with
            // no launcher activity yields null in both cases.
            if (launchedIntent == null) {
                return null
            }
            if (bundle != null) {
                // putExtras changes the caller's own Intent object, so the extras stay on
                // additionalIntent after this returns.
                additionalIntent?.putExtras(bundle);
                launchedIntent.putExtras(bundle)
            }
            // FLAG_UPDATE_CURRENT lets a later call with the same request code and a matching
            // intent replace the extras of an existing PendingIntent instead of keeping the old
            // ones.
            return if (additionalIntent != null) {
                PendingIntent.getActivity(
                    context,
                    requestCode ?: 0,
                    additionalIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context,
                    requestCode ?: 0,
                    launchedIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
        }

        /**
         * Colors takes the background first and the foreground second, so with no configuration
         * the header gets a black background and white text.
         */
        fun getHeaderColors(configModules: ConfigModules?) = if (configModules != null) {
            val headerTextColor = configModules.customization.header.foregroundColor
            val backgroundColor = configModules.customization.header.backgroundColor
            Colors(backgroundColor, headerTextColor)
        } else {
            Colors("#000000", "#FFFFFF")
        }

        /** Recursively compare two objects via equals, with proper treatment of arrays and collections.  */
        fun deepEquals(o1: Any?, o2: Any?): Boolean {
            // Each primitive array type needs its own branch because Arrays.equals has no single
            // overload for all of them. Other primitive arrays, such as FloatArray, reach the
            // final == and are compared by reference.
            if (o1 is ByteArray && o2 is ByteArray) {
                return Arrays.equals(o1, o2)
            } else if (o1 is IntArray && o2 is IntArray) {
                return Arrays.equals(o1, o2)
            } else if (o1 is LongArray && o2 is LongArray) {
                return Arrays.equals(o1, o2)
            } else if (o1 is DoubleArray && o2 is DoubleArray) {
                return Arrays.equals(o1, o2)
            } else if (o1 is Array<*> && o2 is Array<*>) {
                if (o1.size != o2.size) return false

                for (i in o1.indices) {
                    if (!deepEquals(o1[i], o2[i])) {
                        return false
                    }
                }
                return true
            } else if (o1 is List<*> && o2 is List<*>) {
                if (o1.size != o2.size) return false

                for (i in o1.indices) {
                    if (!deepEquals(o1[i], (o2 as List<*>)[i])) {
                        return false
                    }
                }
                return true
            } else if (o1 is Map<*, *> && o2 is Map<*, *>) {
                // Equal sizes plus every key of o1 being found in o2 means both maps have the same
                // key set, so o2 needs no second pass. Keys are matched with their own equals, and
                // only the values are compared deeply.
                if (o1.size != (o2 as Map<*, *>).size) return false

                if (o1.isNotEmpty()) {
                    for ((key1, value1) in o1) {
                        if (!o2.containsKey(key1)
                            || !deepEquals(value1, o2[key1])
                        ) {
                            return false
                        }
                    }
                }
                return true
            }

            // Sets, strings, numbers and nulls all end here, so two nulls are equal and null
            // against any value is not.
            return o1 == o2
        }

        fun parseLongTaskEvent(jsonObject: JsonObject): LongTaskEvent? {
            return try {
                // date, application, session, view, _dd, type and long_task are required. A
                // missing one makes get return null, and the NullPointerException is caught below,
                // so the result is null. An unknown source value makes first throw
                // NoSuchElementException, which is caught below, so the result is null too.
                LongTaskEvent(
                    jsonObject.get("date").asLong,
                    ApplicationParser.parseApplication(jsonObject.get("application").asJsonObject),
                    jsonObject.get("service")?.asString,
                    jsonObject.get("version")?.asString,
                    jsonObject.get("build_version")?.asString,
                    jsonObject.get("build_id")?.asString,
                    jsonObject.get("ddtags")?.asString,
                    PaywallUtils.parseLongTaskEventSession(jsonObject.get("session").asJsonObject),
                    jsonObject.get("source")?.asString?.let { originName ->
                        ViewSource.values().first { it.jsonValue == originName }
                    },
                    EventUtils.parseLongTaskEventView(jsonObject.get("view").asJsonObject),
                    jsonObject.get("usr")?.asJsonObject?.let {
                        PreviewUtils.parseUser(it)
                    },
                    jsonObject.get("account")?.asJsonObject?.let {
                        SdkHelpers2.parseAccount(it)
                    },
                    jsonObject.get("tab")?.asJsonObject?.let {
                        StreakHelpers.parseTabId(it)
                    },
                    jsonObject.get("connectivity")?.asJsonObject?.let {
                        IntercomUtils.parseConnectivity(it)
                    },
                    jsonObject.get("display")?.asJsonObject?.let {
                        PurchasesHybridUtils.parseDisplay(it)
                    },
                    jsonObject.get("synthetics")?.asJsonObject?.let {
                        AbstractValueDecoder.parseSynthetics(it)
                    },
                    jsonObject.get("ci_test")?.asJsonObject?.let {
                        ModelMappers.parseCiTest(it)
                    },
                    jsonObject.get("os")?.asJsonObject?.let {
                        EventUtils2.parseOsVersion(it)
                    },
                    jsonObject.get("device")?.asJsonObject?.let {
                        UiUtils.parseDevice(it)
                    },
                    app.util5.parseDd(jsonObject.get("_dd").asJsonObject),
                    jsonObject.get("context")?.asJsonObject?.let {
                        ComposeUtils.parseContextMap(it)
                    },
                    jsonObject.get("stream")?.asJsonObject?.let {
                        ParserHolder.parseStream(it)
                    },
                    jsonObject.get("action")?.asJsonObject?.let {
                        parseAction(it)
                    },
                    jsonObject.get("container")?.asJsonObject?.let {
                        parseContainer(it)
                    },
                    // The type is read before the long task is parsed and checked after it
                    jsonObject.get("type").asString.let { type ->
                        ViewUtils.parseLongTask(jsonObject.get("long_task").asJsonObject).also {
                            check(type == "long_task")
                        }
                    }
                )
            } catch (e: IllegalStateException) {
                ErrorLogger.logError("Unable to parse json into type LongTaskEvent", e)
                null
            } catch (e: NumberFormatException) {
                // asLong throws NumberFormatException when "date" holds text that is not a number.
                ErrorLogger.logError("Unable to parse json into type LongTaskEvent", e)
                null
            } catch (e: NullPointerException) {
                ErrorLogger.logError("Unable to parse json into type LongTaskEvent", e)
                null
            } catch (e: NoSuchElementException) {
                ErrorLogger.logError("Unable to parse json into type LongTaskEvent", e)
                null
            }
        }

        fun createHeaderBackground(
            headerBackground: HeaderBackgroundModel,
            color: Color,
            isDarkMode: Boolean,
        ): HeaderBackground? {
            // Dark mode falls back to the light setting for each of type and fade separately, so a
            // dark type can be mixed with a light fade.
            val type = if (isDarkMode) headerBackground.typeDark ?: headerBackground.type else headerBackground.type
            val fade = if (isDarkMode) headerBackground.fadeToDark ?: headerBackground.fade else headerBackground.fade

            return when (type) {
                HeaderBackdropType.COLOR -> {
                    val colorRes = if (isDarkMode) {
                        headerBackground.colorDark
                            ?.let { Color(UiUtils.parseColorCode(it)) }
                            ?: when (headerBackground.type) {
                                HeaderBackdropType.COLOR,
                                HeaderBackdropType.GRADIENT -> Color(UiUtils.parseColorCode(headerBackground.color))
                                HeaderBackdropType.IMAGE -> color
                                else -> return null.also { ErrorReporter.unexpectedBranch() }
                            }
                    } else {
                        Color(UiUtils.parseColorCode(headerBackground.color))
                    }
                    HeaderBackground.Color(colorRes, fade)
                }
                HeaderBackdropType.GRADIENT -> {
                    val gradientRes = if (isDarkMode) {
                        headerBackground.gradientDark
                            ?.map { Color(UiUtils.parseColorCode(it)) }
                            ?: headerBackground.gradient
                                ?.map { Color(UiUtils.parseColorCode(it)) }
                            ?: listOf(color, color)
                    } else {
                        headerBackground.gradient
                            ?.map { Color(UiUtils.parseColorCode(it)) }
                            ?: listOf(color, color)
                    }

                    HeaderBackground.Gradient(gradientRes, fade)
                }
                HeaderBackdropType.IMAGE -> {
                    val imageRes = if (isDarkMode) {
                        headerBackground.imageDarkUrl ?: headerBackground.imageUrl
                    } else {
                        headerBackground.imageUrl
                    }

                    // The color argument goes along with the image, and imageRes is passed on even
                    // when both URLs are null.
                    HeaderBackground.Image(
                        color,
                        imageRes,
                        fade
                    )
                }
                else -> {
                    // The when also covers a type that is none of the three handled values; it is
                    // reported and no background is returned.
                    ErrorReporter.unexpectedBranch()
                    return null
                }
            }
        }

        fun shouldBlockRequest(
            requestOrigin: String?,
            viewOrigin: String?,
            sameOrigin: Boolean
        ): Boolean {
            // A missing origin always blocks.
            requestOrigin ?: return true

            // HTTPS origin checking is mandatory
            val parsedRequestOrigin = parseOrigin(requestOrigin)
            if (parsedRequestOrigin?.startsWith("https://") != true) {
                return true
            }

            // For same origin checking, also verify that the parsed URLs match exactly
            if (sameOrigin && (parsedRequestOrigin == viewOrigin?.let { parseOrigin(it) }).not()) {
                return true
            }

            // Reached only with an https request origin that, when sameOrigin is set, matches the
            // view's origin.
            return false
        }

        /**
         * Builds a normalized origin string from a URI.
         * The format is: scheme://host[:port] where port is omitted only if it's
         * the default port for that scheme (443 for https, 80 for http).
         *
         * @param uri The URI to build the origin from
         * @return The normalized origin string or null if it cannot be constructed
         */
        fun buildOrigin(uri: Uri): String? {
            // Lowercasing with Locale.US keeps the result stable on devices whose default locale
            // changes letter case differently.
            val scheme = uri.scheme?.lowercase(Locale.US) ?: return null
            val host = uri.host?.lowercase(Locale.US)?.takeIf { it.isNotBlank() } ?: return null

            // Only omit port if it's the default port for the scheme
            val port = if (uri.port != -1 && (scheme != "https" || uri.port != 443) && (scheme != "http" || uri.port != 80)) {
                ":${uri.port}"
            } else {
                ""
            }

            // Path, query and fragment are dropped, so two URLs on the same page or on different
            // pages of one site give the same origin.
            return "$scheme://$host$port"
        }

        /**
         * Parses a URL string and constructs a normalized origin string.
         * The format is: scheme://host[:port] where port is omitted only if it's
         * the default port for that scheme (443 for https, 80 for http).
         *
         * @param url The URL string to parse
         * @return The normalized origin string or null if the URL cannot be parsed
         */
        fun parseOrigin(url: String): String? {
            // Uri.parse does not validate its input, so a string with no scheme or host only fails
            // later in buildOrigin, which returns null.
            val uri = Uri.parse(url)
            return buildOrigin(uri)
        }

        /** showProgressList as the Java callers call it: colour as a packed ARGB long, composer and changed flags. */
        @JvmStatic
        fun showProgressList(sections: ArrayList<*>, color: Long, modifier: Any?, composer: Any?, changed: Int) =
            showProgressList(sections as ArrayList<ProgressSection>, Color(color), modifier as Modifier? ?: Modifier)

        @Composable
        fun showProgressList(
            sections: ArrayList<ProgressSection>,
            color: Color,
            modifier: Modifier = Modifier
        ) {
            // One transition drives the animations of all loading sections, so they run on a
            // shared clock.
            val infiniteTransition = rememberInfiniteTransition(label = "Infinite progress animation")
            val trackColor = LocalTheme.current.trackColor
            Row(
                modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(50)),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The remember and animation calls inside this loop are tied to their position in
                // the composition, so adding, removing or reordering loading sections changes
                // which remembered values each section reuses.
                sections.forEach { section ->
                    val progress = when {
                        // isLoading is tested before isDone, so a section flagged both ways still
                        // animates.
                        section.isLoading -> {
                            val progressKeyframes = remember { ActionLambda(8) }
                            infiniteTransition.animateFloat(
                                initialValue = 0.0f,
                                targetValue = 1.0f,
                                animationSpec = infiniteRepeatable(keyframes(progressKeyframes)),
                                label = "Progress value animation"
                            ).value
                        }
                        section.isDone -> {
                            1.0f
                        }
                        else -> {
                            0.0f
                        }
                    }

                    val sectionColor = if (section.isLoading) {
                        // The keyframes are rebuilt only when color or trackColor changes, so a
                        // theme change gives new colour keyframes.
                        val colorKeyframes = remember(color, trackColor) { ColorKeyframes(color, trackColor) }
                        // A loading section animates between the track colour and the given
                        // colour, while finished and empty sections use the given colour directly.
                        infiniteTransition.animateColor(
                            initialValue = trackColor,
                            targetValue = color,
                            animationSpec = infiniteRepeatable(keyframes(colorKeyframes)),
                            label = "Color value animation"
                        ).value
                    } else {
                        color
                    }

                    LinearProgressIndicator(
                        progress = { progress },
                        modifier = Modifier.weight(1f),
                        color = sectionColor,
                        trackColor = trackColor,
                        strokeCap = StrokeCap.Square,
                        gapSize = 0.dp,
                        drawStopIndicator = remember { ActionLambda(9) }
                    )
                }
            }
        }

    }


    /**
     * runWithRecaptcha calls this with a null action on the path where the recaptcha config is
     * missing or not enforced.
     */
    abstract fun fetchToken(action: String?): Task<Any?>

    fun runWithRecaptcha(
        auth: FirebaseAuth, email: String?,
        secondFactorGetter: RecaptchaAction?
    ): Task<*> {

        val secondTaskRecaptchaCompletion = ResolverStep(4)
        // The same ResolverStep instance is used as the first continuation on both paths and is
        // also passed into RecaptchaContinuation, so it is set up once here before either branch
        // uses it.
        secondTaskRecaptchaCompletion.target = this

        val configurationTask = auth.getRecaptchaConfig()
        // The recaptcha token is requested up front only when the email/password provider enforces it
        if (configurationTask != null
            && configurationTask.isEnforced("EMAIL_PASSWORD_PROVIDER")
        ) {
            val getRecaptchaTokenTask = configurationTask.getTokenWithRecaptcha(
                email, false, secondFactorGetter
            )
            val checkResponseTask = RecaptchaContinuation(
                email, configurationTask, secondFactorGetter, secondTaskRecaptchaCompletion, 21
            )
            // The order is fixed: fetch the token, then run the ResolverStep, then run the check
            // continuation. Each continuation is called with the task returned by the step before
            // it.
            return getRecaptchaTokenTask.continueWithTask(secondTaskRecaptchaCompletion)
                .continueWithTask(checkResponseTask)
        } else {
            val tokenTask = fetchToken(null);
            val avatarSession = AvatarSession()
            // All fields are assigned before the session is attached, because a task that has
            // already completed can run its continuation right away.
            avatarSession.action = secondFactorGetter
            avatarSession.auth = auth
            avatarSession.email = email
            avatarSession.continuation = secondTaskRecaptchaCompletion
            return tokenTask.continueWithTask(avatarSession)

        }
    }
}
