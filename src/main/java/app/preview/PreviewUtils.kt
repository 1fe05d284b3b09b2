/*
 * Groups stateless helpers in a companion object, next to three suspending operations that
 * subclasses must supply. The composable picks how to draw an attachment from its upload status
 * and reports status changes between recompositions. The other helpers are independent utilities
 * for closing resources, parsing JSON, building media sources, text direction and lenient string
 * formatting. They share no state and need no call order.
 */
package app.preview

import android.net.Uri
import android.view.InputEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import app.attachments.AttachmentEmpty
import app.attachments.AttachmentError
import app.attachments.AttachmentItem
import app.attachments.UploadedItem
import app.attachments.Uploading
import app.compose.DispatchFunction1
import app.coroutine2.BackgroundModifiers
import app.fallback.Divider
import app.intercom.attachment.UiUtils.Companion.AttachmentContent
import app.intercom.screens.NavigationActionFunction
import app.intercom.ui.SwitchingInvoker
import app.logging.ErrorLogger
import app.model.Usr
import app.purchases.lambdas.TensorInfo
import app.sizing.SizeModifier
import app.sntp.Color2
import app.sntp.ColorFactory
import app.text.TextLayout
import app.textstyle.ResolvedDirection
import uri.ContentUri
import app.uri.DefaultUriOptions
import app.uri.UriRequest
import uri.UriUtilsKt
import app.util5.PageNavigationHost
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import media.source.RtpSource
import java.io.Closeable
import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger

internal abstract class PreviewUtils {
    companion object {
        /**
         * Draws the attachment by status. An error shows the file name, the error content and the
         * action and dismiss callbacks. An uploaded item shows a full-size preview host, and a
         * FAILED upload shows a retry row. STARTED and AttachmentEmpty draw nothing, and any other
         * status throws.
         */
        @Composable
        fun PreviewContent(item: AttachmentItem, onAction: () -> Unit, onDismiss: () -> Unit, onRetry: () -> Unit, onStatusChange: () -> Unit) {
            val attachment = item.attachment
            // Holds the status from the previous composition. It starts at the current status, so
            // the first composition never calls onStatusChange, and a later change calls it once
            // before the stored value catches up.
            val state = remember { mutableStateOf(item.status()) }
            if (state.value != item.status()) {
                onStatusChange.invoke()
            }
            state.value = item.status()
            val status = item.status()
            if (status is AttachmentError) {
                AttachmentContent(attachment.fileName, status.content, onAction, onDismiss)
            } else if (status is UploadedItem) {
                val ownerView = LocalView.current
                val dialogParent = ownerView.parent
                // The window effect applies only when the view's parent is a TensorInfo with a
                // window. Keying remember on the window and the view keeps one invoker until
                // either changes, and SideEffect reruns it after each successful composition.
                if (dialogParent is TensorInfo) {
                    val window = dialogParent.window
                    if (window != null) {
                        val windowEffect = remember(window, ownerView) { SwitchingInvoker(29, window, ownerView) }
                        SideEffect { windowEffect() }
                    }
                }
                val modifier = BackgroundModifiers.background(SizeModifier.Fill, Color2.Background, ColorFactory.Shape)
                val uri = attachment.previewUri()
                // Only content URIs are handed to the preview; anything else is logged and skipped.
                val contentUri = if (UriUtilsKt.isContentUri(uri)) {
                    ContentUri(uri)
                } else {
                    UriUtilsKt.log.e("Rejected non-content preview URI (scheme=" + uri.scheme + ")")
                    null
                }
                // A rejected URI leaves the request with an empty URI list rather than a null
                // entry. Each callback wrapper is remembered against its callback, so
                // recomposition reuses it until that callback changes.
                PageNavigationHost(
                    modifier,
                    UriRequest(uris = listOfNotNull(contentUri), options = DefaultUriOptions),
                    startDestination = remember(onStatusChange) { DispatchFunction1(onStatusChange, 10) },
                    onNavigateBack = remember(onDismiss) { DispatchFunction1(onDismiss, 11) },
                    onOpenExternal = remember { NavigationActionFunction(29) }
                )
            } else if (status == Uploading.FAILED) {
                Divider.Render(attachment.fileName, onRetry)
            } else if (status != Uploading.STARTED && status != AttachmentEmpty) {
                throw NoWhenBranchMatchedException()
            }
        }

        /**
         * A null resource is ignored. With no cause, an exception from close propagates. With a
         * cause, any Throwable from close is added to the cause as suppressed and swallowed, so
         * the caller can rethrow the cause unchanged.
         */
        @JvmStatic
        fun closeSafely(closeable: Closeable?, cause: Throwable?) {
            if (closeable == null) {
                return
            }
            if (cause == null) {
                closeable.close()
                return
            }
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }

        /**
         * Four string fields treat a missing key or JSON null as null. Every entry whose key is
         * outside Usr.RESERVED_KEYS is kept as a raw JsonElement among the custom attributes. Only
         * IllegalStateException, NumberFormatException and NullPointerException are logged and
         * turned into null; other exceptions propagate.
         */
        fun parseUser(json: JsonObject): Usr? {
            return try {
                val id = json.get("id")?.takeUnless { it.isJsonNull }?.asString
                val name = json.get("name")?.takeUnless { it.isJsonNull }?.asString
                val email = json.get("email")?.takeUnless { it.isJsonNull }?.asString
                val anonymousId = json.get("anonymous_id")?.takeUnless { it.isJsonNull }?.asString
                val customAttributes = mutableMapOf<String, JsonElement>().apply {
                    for (entry in json.entrySet()) {
                        val key = entry.key
                        if (key !in Usr.RESERVED_KEYS) {
                            put(key, entry.value)
                        }
                    }
                }
                Usr(id, name, email, anonymousId, customAttributes)
            } catch (e: IllegalStateException) {
                ErrorLogger.log("Unable to parse json into type Usr", e)
                null
            } catch (e: NumberFormatException) {
                ErrorLogger.log("Unable to parse json into type Usr", e)
                null
            } catch (e: NullPointerException) {
                ErrorLogger.log("Unable to parse json into type Usr", e)
                null
            }
        }

        /**
         * Builds an rtp URI for the given port on the wildcard host and passes it with an empty
         * string map; the port is not range-checked here.
         */
        fun rtpSource(port: Int): RtpSource {
            val url = Uri.parse("rtp://0.0.0.0:$port")
            val emptyMap = Collections.emptyMap<String, String>()
            return RtpSource(url, 1, null, emptyMap, 0L, -1L, null, 0)
        }

        /**
         * Returns the run direction when the offset shares a line with the character before or
         * after it. Empty text, or an offset alone on its line, falls back to the paragraph
         * direction. For example, offset 0 in a one-line "ab" shares its line with offset 1, so
         * the run direction is returned.
         */
        fun resolveOffset(layout: TextLayout, offset: Int): ResolvedDirection {
            val input = layout.input
            val paragraphs = layout.paragraphs
            if (input.text.value.isNotEmpty()) {
                val line = paragraphs.lineForOffset(offset)
                if ((offset != 0 && line == paragraphs.lineForOffset(offset - 1)) || (offset != input.text.value.length && line == paragraphs.lineForOffset(offset + 1))) {
                    return layout.runDirection(offset)
                }
            }
            return layout.paragraphDirection(offset)
        }

        fun isEmptyOrNull(value: String?): Boolean = value == null || value.isEmpty()

        /**
         * Each argument is replaced in args by its string form: "null" for null, or a class@hash
         * description when toString throws, which is also logged. Each %s is filled in order, and
         * leftover arguments are appended in brackets. "a %s b" with 1 and 2 gives "a 1 b [2]",
         * and "%s%s" with x gives "x%s". A null template throws at the !! check.
         */
        fun formatTemplate(template: String?, vararg args: Any?): String {
            val argCount = args.size
            var argIndex = 0
            for (index in args.indices) {
                val arg = args[index]
                val text = if (arg == null) "null" else
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val description = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for $description", e)
                        "<$description threw ${e.javaClass.name}>"
                    }
                (args as Array<Any?>)[index] = text
            }
            val length = template!!.length
            val builder = StringBuilder(length + args.size * 16)
            var start = 0
            while (argIndex < argCount) {
                val indexOf = template.indexOf("%s", start)
                if (indexOf == -1) break
                builder.append(template, start, indexOf)
                builder.append(args[argIndex])
                argIndex++
                start = indexOf + 2
            }
            builder.append(template, start, template.length)
            if (argIndex < argCount) {
                builder.append(" [")
                builder.append(args[argIndex])
                for (index in (argIndex + 1) until argCount) {
                    builder.append(", ")
                    builder.append(args[index])
                }
                builder.append(']')
            }
            return builder.toString()
        }
    }

    /**
     * Subclasses supply these suspending operations; nothing in the companion calls them.
     */
    abstract suspend fun fetch()

    abstract suspend fun handleEvent(uri: Uri, event: InputEvent)

    abstract suspend fun openUri(uri: Uri)
}
