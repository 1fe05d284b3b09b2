/*
 * Collects unrelated helpers under one Java class name. It has Compose renderers for message
 * attachments and bordered labels, with Java-callable overloads that turn packed ARGB longs and
 * untyped modifiers into Compose types. It also has avatar loading with an initials fallback, JSON
 * and protobuf extension accessors, RSA key parsing and signature checks, and factories for
 * file-backed event stores. The rest are a blocking fetch of OpenID keys and a serializer lookup
 * that throws when nothing is registered. The functions keep no state of their own between calls.
 */
@file:JvmName("SdkUtils")

package app.util2

import android.graphics.drawable.Drawable
import android.util.Base64
import android.widget.ImageView
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import brush.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.adapters.BuiltinTypeAdapters
import app.attachments.AttachmentCard
import app.avatar.EmptyInitialsDrawable
import app.avatar.InitialsDrawable
import app.backend.EventStoreDefaults
import app.backend.PaywallEventStoreDefaults
import app.bridge2.SerializerRegistry
import app.bridge3.AvatarSession
import app.config2.ColorSettings
import serialization.ConfigParseException
import rh.ContainerView as ContainerViewId
import app.events2.UiHelpers
import storage.FileStorage
import coil.request.ImageRequest.Builder as ImageLoaderBuilder
import app.intercom.theme.LocalConfig
import app.intercom.theme.ThemeDefaults
import k3.copy
import app.intercom.theme.LocalThemeColors
import app.intercom.theme.TypographyLocals
import app.intercom.ui.BlockRenderData
import app.intercom.ui.SwitchingInvoker
import app.logging.ErrorLogger
import app.paywall2.PaywallUtils
import sdk.BackgroundExecutors
import app.protobuf.ExtensionField
import app.protobuf.ExtensionMessage
import blocks.render.BlockRenderUtils
import app.shapes.ShapeTransformation
import app.storage.CopyResolver
import serialization.SerializerEntry
import app.utils.Logger2
import app.video.VideoThumbnail
import com.google.gson.JsonObject
import com.revenuecat.purchases.paywalls.events.PaywallStoredEvent
import ai.ixtalia.android.R
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment
import io.intercom.android.sdk.models.Avatar
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.net.URL
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

/**
 * Stacks the block's attachments in list order, 8dp apart, and picks each renderer by a substring
 * test on the content type.
 */
@Composable
fun renderAttachments(
    modifier: Modifier = Modifier,
    block: BlockRenderData,
    compact: Boolean,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Colour precedence is the resolved style's text colour, then the block's own text colour,
        // then the theme's primary text colour.
        val textColor = block.resolveTextStyle().textColor ?: block.textColor
        val color: Color = textColor?.let { Color(it.value) } ?: Color((ThemeDefaults.colorsLocal.current as LocalConfig).primaryText)

        block.block.attachments.forEach { attachment ->
            when {
                // Video is tested before PDF, so a type such as "video/mp4" gets a thumbnail. Any
                // type matching neither test, such as "image/png", falls through to the underlined
                // file link.
                attachment.contentType.contains("video") -> {
                    // The thumbnail starts from a bare Modifier clipped to the theme's small
                    // shape, so the column's modifier is not applied to it.
                    val baseModifier = Modifier
                    val colors = LocalThemeColors.current
                    val clippedModifier = baseModifier.clip(colors.small)
                    renderVideoAttachment(clippedModifier, attachment)
                }
                attachment.contentType.contains("application/pdf") -> {
                    // Only PDF cards receive the compact flag; the other two renderers ignore it.
                    AttachmentCard(attachment = attachment, isCompact = compact, color = color)
                }
                else -> {
                    renderFileAttachment(attachment = attachment, tintColor = color)
                }
            }
        }
    }
}

/**
 * renderLabel as the Java callers call it: colours as packed ARGB longs, the side contents as composable lambdas of the
 * row scope, composer and changed flags.
 */
fun renderLabel(
    modifier: Any?, text: String, borderColor: Long, textColor: Long, leading: Function3<Any?, Any?, Any?, Any?>?,
    trailing: Function3<Any?, Any?, Any?, Any?>?, composer: Any?, changed: Int,
) = renderLabel(
    modifier as Modifier? ?: Modifier, text, Color(borderColor), Color(textColor),
    leading?.let { content -> fun RowScope.() { content.invoke(this, composer, 0) } },
    trailing?.let { content -> fun RowScope.() { content.invoke(this, composer, 0) } },
)

/**
 * The border follows the theme's small shape and the content is clipped to 2dp corners. Padding is
 * applied after both, so the 8dp gap lies inside the border.
 */
@Composable
fun renderLabel(
    modifier: Modifier = Modifier,
    text: String,
    borderColor: Color,
    textColor: Color,
    leading: (@Composable RowScope.() -> Unit)? = null,
    trailing: (@Composable RowScope.() -> Unit)? = null
) {
    val colors = LocalThemeColors.current
    val cardWithBorder = modifier.border(1.dp, borderColor, colors.small)
    val shape = RoundedCornerShape(2.dp)
    val cardWithShape = cardWithBorder.clip(shape)
    val cardWithPadding = cardWithShape.padding(8.dp)
    val arrangement = Arrangement.spacedBy(8.dp)

    Row(
        modifier = cardWithPadding,
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        leading?.invoke(this)
        // A weight with fill false lets the text shrink to leave room for the side slots without
        // stretching to fill the row. Long text is cut to one ellipsized line.
        Text(
            text = text,
            modifier = Modifier.weight(1f, fill = false),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TypographyLocals.typographyLocal.current.type04
        )
        trailing?.invoke(this)
    }
}

/** renderFileAttachment as the Java callers call it: tint as a packed ARGB long, composer and changed flags. */
fun renderFileAttachment(modifier: Any?, attachment: BlockAttachment, tintColor: Long, composer: Any?, changed: Int) =
    renderFileAttachment(modifier as Modifier? ?: Modifier, attachment, Color(tintColor))

/**
 * Draws a clickable row holding the attachment icon and the underlined file name, both in the tint
 * colour.
 */
@Composable
fun renderFileAttachment(modifier: Modifier = Modifier, attachment: BlockAttachment, tintColor: Color) {
    val context = LocalContext.current
    // click handler is kept across recompositions while the attachment and context stay the same
    val onClick = remember(attachment, context) { SwitchingInvoker(0, attachment, context) }

    Row(
        modifier = modifier.clickable(onClick = { onClick() }),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.intercom_attachment_icon),
            contentDescription = "Attachment Icon",
            tint = tintColor
        )
        Text(
            text = attachment.name,
            color = tintColor,
            style = TypographyLocals.typographyLocal.current.type04.copy(textDecoration = TextDecoration.Underline)
        )
    }
}

@Composable
fun renderVideoAttachment(modifier: Modifier, attachment: BlockAttachment) {
    // Only the attachment URL is passed on, with a null context.
    VideoThumbnail(modifier = modifier, videoUrl = attachment.url, context = null)
}

/**
 * For example, (null, 5) gives -1, (5, null) gives 1 and (null, null) gives 0. Two non-null values
 * use the first one's own compareTo.
 */
fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int {
    // group nulls first; otherwise compare when both non-null
    return when {
        a == null && b == null -> 0
        a == null -> -1
        b == null -> 1
        else -> a.compareTo(b)
    }
}


/**
 * Builds one image request for the avatar and hands it to the paywall request queue instead of
 * loading it directly.
 */
fun loadAvatar(avatar: Avatar, view: ImageView, settings: ColorSettings) {
    val ctx = view.context

    // Initials are uppercased with the device's default locale. Empty initials give the blank
    // drawable in the same fallback colour.
    val initialsPlaceholder: Drawable = if (avatar.initials.isNotEmpty()) {
        InitialsDrawable(avatar.initials.uppercase(Locale.getDefault()), settings.fallbackColor)
    } else {
        EmptyInitialsDrawable(ctx, settings.fallbackColor)
    }


    val lightUrl = avatar.imageUrl
    val darkUrl = avatar.imageDarkUrl

    // The dark URL is used only in dark mode and only when it is non-empty. A dark mode avatar
    // with an empty dark URL still loads the light URL, even if that is null.
    val imageUrl =
        if (UiHelpers.isDarkMode(ctx) && !darkUrl.isNullOrEmpty()) darkUrl else lightUrl

    // The same initials drawable serves as both the loading placeholder and the error image, so a
    // failed load leaves the initials visible.
    val request = ImageLoaderBuilder(ctx)
        .data(imageUrl)
        .placeholder(initialsPlaceholder) // shows initials while loading
        .error(initialsPlaceholder) // shows initials if load fails
        .prepareForLoad()
        .transformations(
            ShapeTransformation(avatar.shape) // clips to the avatar's shape
        )
        .into(view) // loads into ImageView
        .build()

    PaywallUtils.enqueueRequest(ctx, request)
}

/**
 * A missing "id" key makes get return null, and reading asString on it throws a
 * NullPointerException. That exception and the other two caught types are logged with the same
 * message and turn into null; any other exception propagates.
 */
fun parseContainerId(obj: JsonObject): ContainerViewId? {
    return try {
        val id = obj.get("id").asString
        ContainerViewId(Objects.requireNonNull(id))
    } catch (e: IllegalStateException) {
        ErrorLogger.log("Unable to parse json into type ContainerView", e)
        null
    } catch (e: NumberFormatException) {
        ErrorLogger.log("Unable to parse json into type ContainerView", e)
        null
    } catch (e: NullPointerException) {
        ErrorLogger.log("Unable to parse json into type ContainerView", e)
        null
    }
}

/**
 * An unset extension yields null rather than the field's default value.
 */
fun getExtensionOrNull(message: ExtensionMessage, extension: ExtensionField): Any? {
    return if (message.hasExtension(extension)) message.getExtension(extension) else null
}

/**
 * Returns the converted element at index, or null when index is at or past the list size. With
 * three stored elements, index 1 returns element 1 and index 3 returns null. A field with no
 * stored list counts as size 0.
 */
fun getRepeatedField2(data: ExtensionMessage, field: ExtensionField, index: Int): Any? {
    data.verifyExtension(field)

    return if (field.descriptor.isRepeated) {
        val arrayList = data.extensions.fields.get(field.descriptor) as List<*>?
        val size = if (arrayList == null) 0 else arrayList.size
        if (index >= size) {
            null
        } else {
            data.verifyExtension(field)
            if (field.descriptor.isRepeated) {
                val arrayList2 = data.extensions.fields.get(field.descriptor) as List<*>?
                if (arrayList2 == null) {
                    throw IndexOutOfBoundsException()
                } else {
                    // The raw stored element passes through the field's convertValue before it is
                    // returned.
                    field.convertValue(arrayList2.get(index))
                }
            } else {
                Logger2.report("getRepeatedField() can only be called on repeated fields.")
                null
            }
        }
    } else {
        // A non-repeated field is reported through the logger and yields null instead of throwing.
        Logger2.report("getRepeatedField() can only be called on repeated fields.")
        null
    }
}

/**
 * Strips newlines and the PEM armour lines, then decodes the Base64 body as an X.509
 * SubjectPublicKeyInfo for an RSA key. Bad Base64 or a non-RSA key throws to the caller.
 */
fun parsePublicKey(key: String): PublicKey {
    val s1 = key.replace("\n", "")
    val s2 = s1.replace("-----BEGIN PUBLIC KEY-----", "")
    val s3 = s2.replace("-----END PUBLIC KEY-----", "")
    val dec = Base64.decode(s3, Base64.DEFAULT)
    val keySpec = X509EncodedKeySpec(dec)
    return KeyFactory.getInstance("RSA").generatePublic(keySpec)
}

/**
 * Checks an RSA signature over the SHA-256 digest of the data's UTF-8 bytes. The signature is
 * decoded with the URL-safe Base64 alphabet, unlike the key in parsePublicKey.
 */
fun verifySignature(signedData: String, signature: String, key: PublicKey): Boolean {
    return try {
        Signature.getInstance("SHA256withRSA").apply {
            initVerify(key)
            update(signedData.toByteArray())
        }.verify(Base64.decode(signature, Base64.URL_SAFE))
    } catch (_: Exception) {
        false
    }
}

/**
 * Each store factory binds a FileStorage to a fixed JSON Lines path plus a serializer and a parser
 * for its event type.
 */
fun createPaywallEventStore(context: FileStorage): AvatarSession {
    return AvatarSession(
        context,
        "RevenueCat/paywall_event_store/paywall_event_store.jsonl",
        { event -> PaywallEventStoreDefaults.serialize(event) },
        PaywallStoredEvent.Companion::fromString
    )
}

fun fetchOpenIdKeys(discoveryUrl: String): String? {
    val srcHost = BackgroundExecutors.domain
    val host = "www." + srcHost
    val fetchUrl = URL("https", host, "/.well-known/oauth/openid/keys/")

    val lock = ReentrantLock()
    val condition = lock.newCondition()
    val destRef = Ref.ObjectRef<String?>()
    // The lock is held before the task is submitted. A signal sent under the same lock therefore
    // cannot arrive before this thread starts waiting.
    lock.lock()
    BackgroundExecutors.getExecutor().execute(
        CopyResolver(fetchUrl, destRef, discoveryUrl, lock, condition, 3)
    )

    // waits up to five seconds for the background fetch to fill the result
    try {
        val timeout = 5000L
        // await releases the lock while waiting and returns on a signal, on timeout, or
        // spuriously; the result is read in every case.
        condition.await(timeout, TimeUnit.MILLISECONDS)
    } finally {
        lock.unlock()
    }

    // Null when the task did not set a value before await returned.
    return destRef.element
}

/**
 * This store and the ad store share one directory but use separate files, each with its own
 * codecs.
 */
fun createEventStore(context: FileStorage): AvatarSession {
    return AvatarSession(
        context,
        "RevenueCat/event_store/event_store.jsonl",
        { event -> EventStoreDefaults.eventSerializer(event) },
        { event -> EventStoreDefaults.eventDeserializer(event) }
    )
}

fun createAdEventStore(context: FileStorage): AvatarSession {
    return AvatarSession(
        context,
        "RevenueCat/event_store/ad_event_store.jsonl",
        { event -> EventStoreDefaults.adEventSerializer(event) },
        { event -> EventStoreDefaults.adEventDeserializer(event) }
    )
}

/**
 * The lookup passes true as its flag. When it finds no entry, a ConfigParseException names the raw
 * class of the requested type. The declared reflective exceptions are for Java callers.
 */
@Throws(IllegalAccessException::class, InvocationTargetException::class)
fun getGsonAdapter(registry: SerializerRegistry, type: Type): SerializerEntry<*> {
    return BlockRenderUtils.lookupSerializer(registry, type, true) ?: run {
        val rawType = BlockRenderUtils.rawClass(type)

        throw ConfigParseException(BuiltinTypeAdapters.notFoundMessage(rawType.kotlin))
    }
}
