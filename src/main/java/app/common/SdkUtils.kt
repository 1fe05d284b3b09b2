/*
 * Helpers for a block-based UI and its credential and session plumbing: colour tests that pick
 * readable content colours from a luminance threshold, composables that wrap block content in
 * Material3 cards styled from a TextStyleSpec, a signing-certificate fingerprint builder, a mapper
 * from credential error type strings to exception classes, conditional Modifier extensions, and a
 * JSON-to-SessionInfo parser that logs and returns null on failure. The colour helpers build on
 * one another: the contrast and content-colour choices both rest on the same dark test. The only
 * mutable state is the instance slot at the end.
 */
package app.common

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Base64
import h0.i_2 as MutableInteractionSource
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import app.credentials.CredentialException
import app.credentials.InterruptedCredentialException
import app.credentials.NoCredentialException
import app.credentials.ProviderConfigurationCredentialException
import app.credentials.UnknownCredentialException
import app.credentials.UnsupportedCredentialException
import app.credentials.UserCanceledCredentialException
import app.credentials.dom.DomErrorFactory
import app.credentials.parse.CredentialParsingException
import enums.IntHash
import app.image.ImageState
import app.intercom.theme.LocalConfig
import app.intercom.ui.BlockAlignment
import app.layout.withElement
import app.logging.ErrorLogger
import app.modifier.ScopedModifier
import app.purchases.hybrid.UiUtils
import app.session.SessionInfo
import app.session.SessionPlan
import app.declarations.PreconditionNames
import app.shared.SharedComponent
import app.text.RegexMatch
import app.ui.style.TextStyleSpec
import com.google.gson.JsonObject
import io.intercom.android.sdk.blocks.lib.models.Block
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.regex.Matcher

object SdkUtils {

    /** modifier with part added by apply when there is a part, else modifier as it is (a paywall block's style). */
    @JvmStatic
    fun attachResult(modifier: a2.q, part: Any?, apply: (Any?, Any?) -> Any?): a2.q =
        if (part == null) modifier else apply(modifier, part) as a2.q

    /**
     * A colour is dark when its relative luminance is under 0.6. Mid grey 0xFF808080 has a
     * luminance of about 0.22, so it counts as dark; white, at 1.0, does not.
     */
    fun isDarkColor(color: Color): Boolean =
        color.luminance() < 0.6f

    /** The same test for a colour kept as ARGB bits in a long. */
    @JvmStatic
    fun isDarkColor(color: Long): Boolean = isDarkColor(Color(color))

    /**
     * Converts to an ARGB int, passes it through UiUtils.darkenColor and wraps the returned int
     * again, so alpha travels through the same int.
     */
    fun toCompatibleColor(color: Color): Color =
        Color(UiUtils.darkenColor(color.toArgb()))

    /**
     * The branch is chosen by isDarkColor: colours under the 0.6 threshold go through
     * UiUtils.lightenColor, and all others go through toCompatibleColor.
     */
    fun toContrastColor(color: Color): Color =
        if (isDarkColor(color)) {
            Color(UiUtils.lightenColor(color.toArgb()))
        } else {
            toCompatibleColor(color)
        }

    // Channels at or above 240/255 count as white.
    fun replaceNearWhite(color: Color): Color =
        if (color.red >= 0.9411765f &&
            color.green >= 0.9411765f &&
            color.blue >= 0.9411765f
        ) {
            Color.Black
        } else {
            color
        }

    /**
     * Uses the same 0.6 threshold: a background with luminance 0.3 gets White content, and one
     * with 0.8 gets Black.
     */
    fun pickContentColor(color: Color): Color =
        if (isDarkColor(color)) Color.White else Color.Black

    /** pickContentColor on a colour as its ARGB long, as the Java composables pass it. */
    @JvmStatic
    @JvmName("pickContentColor")
    fun pickContentColor(color: Long): Long = pickContentColor(Color(color)).value

    /**
     * Render a single block's content with optional preview.
     */
    @Composable
    fun renderBlockPreview(
        block: Block,
        modifier: Modifier = Modifier,
        onClick: ((Any) -> Unit)? = null,
        hasPreview: Boolean = false,
        aspectRatioType: BlockAlignment = BlockAlignment.CROPPED,
        cornerRadius: Long = 0L
    ) {
        // A preview is used only when there is no local media, the caller asked for one and
        // previewUrl has text, so local media always takes priority over a preview.
        val showPreview = !hasLocalMedia(block) && hasPreview && !block.previewUrl.isNullOrEmpty()
        // The source is chosen in this order: local uri, then preview URL, then block.url. A null
        // url is replaced by an empty string before parsing.
        val imageUrl =
            if (hasLocalMedia(block)) block.localUri
            else if (showPreview) Uri.parse(block.previewUrl!!) else Uri.parse(block.url ?: "")

        val path = imageUrl.path
        // remember keeps this ImageState holder across recompositions, and it starts as Empty.
        val progress = remember { mutableStateOf<ImageState>(ImageState.Empty) }

        BoxWithConstraints(
            modifier = modifier
        ) {

        }
    }

    /**
     * Render a block's content without card styling.
     * @param style Pre-computed style with border, elevation, colors, and shape.
     */
    @Composable
    fun renderBlockContent(
        modifier: Modifier = Modifier,
        style: TextStyleSpec = UiUtils.createStyle(null, 0L, 0L, 0f, null, currentComposer, 31),
        content: @Composable ColumnScope.() -> Unit,
    ) {
        // From API 28 (P) the shadow elevation follows style.elevation; on older versions it is
        // fixed at 2dp.
        val borderWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) style.elevation.dp else 2.dp

        // The Card's own elevation is zero, so the only shadow comes from the shadow modifier. Its
        // spot colour falls back to Black when the style has none, and the border is left out when
        // style.border is null.
        Card(
            modifier = modifier.shadow(
                elevation = borderWidth,
                shape = style.shape,
                spotColor = style.shadowColor?.let { Color(it.value) } ?: Color.Black
            ),
            shape = style.shape,
            colors = CardDefaults.cardColors(
                containerColor = Color(style.backgroundColor),
                contentColor = Color(style.contentColor)
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            border = style.border?.let { BorderStroke(it.width.dp, Color(it.color)) },
            content = content
        )
    }

    /**
     * Render an interactive/clickable block.
     * @param style Pre-computed style with border, elevation, colors, and shape.
     */
    @Composable
    fun renderInteractiveBlock(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        style: TextStyleSpec,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        content: @Composable ColumnScope.() -> Unit,
    ) {
        // Unlike renderBlockContent, the elevation goes to the Card itself and there is no shadow
        // modifier. The default interactionSource is remembered per call site; a caller that
        // passes its own can observe presses.
        Card(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = style.shape,
            colors = CardDefaults.cardColors(
                containerColor = Color(style.backgroundColor),
                contentColor = Color(style.contentColor)
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = style.elevation.dp),
            border = style.border?.let { BorderStroke(it.width.dp, Color(it.color)) },
            interactionSource = interactionSource,
            content = content
        )
    }


    /**
     * The given alpha replaces any alpha encoded in color.
     */
    fun parseColorWithAlpha(color: String, alpha: Float): Color =
        Color(UiUtils.parseColorCode(color)).copy(alpha = alpha)

    /**
     * Joins, for each signing certificate, the Base64 of its SHA-1 digest, separated by ':'. A
     * missing package or a missing SHA1 algorithm yields an empty string instead of an exception.
     */
    fun getSigningCertHashes(context: Context): String = try {
        val signatures = context.packageManager.getPackageInfo(
            context.packageName, PackageManager.GET_SIGNATURES
        ).signatures
        val sb = StringBuilder()
        // A null signatures array is treated as empty, which gives an empty result.
        for (signature in signatures.orEmpty()) {
            val md = MessageDigest.getInstance("SHA1")
            md.update(signature.toByteArray())
            // Base64.DEFAULT adds line breaks, so each encoded digest ends with a newline before
            // its ':' separator.
            sb.append(Base64.encodeToString(md.digest(), Base64.DEFAULT))
            sb.append(":")
        }
        // Removes the trailing separator; the isNotEmpty guard keeps setLength from getting -1
        // when there were no signatures.
        if (sb.isNotEmpty()) sb.setLength(sb.length - 1)
        sb.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    } catch (e: NoSuchAlgorithmException) {
        ""
    }

    /**
     * Known platform and androidx type strings map to their own exception subclasses, which carry
     * only the message. Public-key DOM error types are matched by prefix and built by
     * DomErrorFactory. Any other string becomes UnknownCredentialException and keeps the type.
     */
    fun mapCredentialException(message: CharSequence?, type: String): CredentialException = when (type) {
        "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL" -> NoCredentialException(message)
        "android.credentials.GetCredentialException.TYPE_INTERRUPTED" -> InterruptedCredentialException(message)
        "android.credentials.GetCredentialException.TYPE_UNKNOWN" -> UnknownCredentialException(message)
        "android.credentials.GetCredentialException.TYPE_USER_CANCELED" -> UserCanceledCredentialException(message)
        "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION" -> ProviderConfigurationCredentialException(
            message
        )
        "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION" -> UnsupportedCredentialException(
            message
        )
        else -> if (type.startsWith("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION")) {
            // The message is turned into a String once, for both the factory and the fallback.
            val errorMessage = message?.toString()
            try {
                if (!type.startsWith("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION")) {
                    throw CredentialParsingException()
                }
                DomErrorFactory.create(type, errorMessage)
            } catch (e: CredentialParsingException) {
                // If DomErrorFactory cannot parse the type, the result falls back to an unknown
                // error that still records the original type string.
                UnknownCredentialException(errorMessage, type)
            }
        } else {
            UnknownCredentialException(message, type)
        }
    }

    /**
     * Adds a ScopedModifier element that holds the shared image state and the enabled flag.
     */
    fun Modifier.applyScopedModifier(enabled: Boolean, state: MutableState<ImageState>): Modifier =
        withElement(ScopedModifier(state, enabled))

    /**
     * The extra chain is built on an empty Modifier and appended with then, so the receiver's
     * elements stay first; when the condition is false the receiver comes back unchanged.
     */
    fun Modifier.modifyIf(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
        if (condition) then(Modifier.modifier()) else this
    /**
     * Same as modifyIf, but the lambda runs only for a non-null value and receives that value.
     */
    fun <T: Any> Modifier.modifyIfNotNull(value: T?, modifier: Modifier.(T) -> Modifier): Modifier =
        if (value != null) then(Modifier.modifier(value)) else this
    /**
     * Returns null after logging when parsing throws IllegalStateException, NumberFormatException,
     * NullPointerException or NoSuchElementException; a missing "plan" gives a null plan.
     */
    fun JsonObject.parseSession(): SessionInfo? {
        try {
            // The plan string must equal some SessionPlan's jsonValue text. An unknown plan makes
            // first throw NoSuchElementException, so the whole session becomes null rather than
            // just the plan.
            val plan = this["plan"]?.asString
                ?.let { planVal -> SessionPlan.values().first { entry -> entry.jsonValue.toString() == planVal } }
            // 0 stands for a missing precondition
            val sessionPrecondition =
                this["session_precondition"]?.asString?.let { precondition ->
                    IntHash.values(7).first { i ->
                        PreconditionNames.jsonValue(i) == precondition
                    }
                } ?: 0

            return SessionInfo(plan, sessionPrecondition)
        } catch (e: IllegalStateException) {
            ErrorLogger.log("Unable to parse json into type DdSession", e)
        } catch (e: NumberFormatException) {
            ErrorLogger.log("Unable to parse json into type DdSession", e)
        } catch (e: NullPointerException) {
            ErrorLogger.log("Unable to parse json into type DdSession", e)
        } catch (e: NoSuchElementException) {
            ErrorLogger.log("Unable to parse json into type DdSession", e)
        }

        // This line is reached only after one of the four caught exceptions has been logged.
        return null
    }

    fun Matcher.find(startIndex: Int, input: CharSequence): RegexMatch? {
        // Java's find(int) resets the matcher before searching from startIndex, and it throws
        // IndexOutOfBoundsException for a start outside the input. A miss returns null rather than
        // an empty match.
        return if (!find(startIndex)) null else RegexMatch(this, input)
    }
    /**
     * Check if the block has a non-empty local uri
     */
    fun hasLocalMedia(block: Block): Boolean {
        // A Uri.EMPTY local uri counts the same as no local uri.
        return block.localUri != null && block.localUri != Uri.EMPTY
    }

    /**
     * A global mutable slot that starts as null, so every reader must handle the case where
     * nothing has been set yet.
     */
    var instance: SharedComponent? = null
}
