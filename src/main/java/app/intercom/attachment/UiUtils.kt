/*
 * Collects unrelated static helpers alongside five abstract hooks that subclasses implement over
 * SlotTable, Slot and Handle values. The Compose functions build attachment rows:
 * AttachmentContent shows a name, text parts and a separator, then calls renderStatusIcon once or
 * twice depending on the attachment's state. findViews walks a view tree recursively, consuming
 * one selector per level, and uses visibleChildren to decide both which children are searched and
 * what index each one gets. The remaining helpers parse an account from JSON, build a client,
 * extract a double's mantissa, format a template leniently and drain a Reader into a string; none
 * of them share state.
 */
package app.intercom.attachment

import account.Account2
import ai.ixtalia.android.R
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.intercom.theme.ColorLocals
import app.intercom.theme.TypographyLocals
import billing.GeneralUtils
import blocks.render.BlockRenderUtils
import checks.Preconditions
import client.Client
import client.ClientConfig
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.io.Reader
import java.io.StringWriter
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Pattern
import layout.EmptyMeasurePolicy
import logging.ErrorLogger
import app.tabs.ViewMatch
import separator.Separators
import state.AttachmentState
import sync.Handle
import sync.Slot
import sync.SlotTable
import text.TextCoding
import upload.Pending
import upload.SizeLimitError
import upload.UploadErrors
import upload.Uploading
import viewpath.ViewDescriptors
import viewpath.ViewSelector

/**
 * The companion helpers are static and never call the abstract members, so subclasses only need to
 * supply the slot, value and handle operations.
 */
abstract class UiUtils {

    /**
     * Each comparison hook receives the table plus an expected and an update value and answers
     * with a Boolean; how sameness is decided is left entirely to the subclass.
     */
    abstract fun isSameSlot(table: SlotTable, expected: Slot, update: Slot): Boolean

    abstract fun isSameValue(table: SlotTable, expected: Any?, update: Any?): Boolean

    abstract fun isSameHandle(table: SlotTable, expected: Handle, update: Handle): Boolean

    abstract fun copyHandle(handle: Handle, next: Handle)

    abstract fun interruptOwner(handle: Handle, thread: Thread)

    companion object {

        // Icon and label share iconTint, so they are always coloured together, and the content
        // description reuses the label text unless contentDescriptionId is passed separately.
        @JvmStatic
        @Composable
        fun renderStatusIcon(
            modifier: Modifier = Modifier,
            iconId: Int,
            textId: Int,
            contentDescriptionId: Int = textId,
            iconTint: Color = ColorLocals.LocalColors.current.primary.color,
            onClick: () -> Unit,
        ) {
            // clickable comes before padding, so the 16dp padding lies inside the tap target and
            // the whole padded row responds to a click.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .clickable { onClick() }
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(iconId),
                    contentDescription = stringResource(contentDescriptionId),
                    tint = iconTint,
                )
                Text(
                    text = stringResource(textId),
                    color = iconTint,
                    style = TypographyLocals.LocalTypography.current.type04,
                )
            }
        }

        // The name, text parts and separator are always shown, and only the action rows below the
        // separator depend on the state's type.
        @JvmStatic
        @Composable
        fun AttachmentContent(
            name: String,
            state: AttachmentState,
            onRetry: () -> Unit,
            onDelete: () -> Unit,
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = name,
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    style = TypographyLocals.LocalTypography.current.type04,
                )
                BlockRenderUtils.renderTextParts(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    parts = state.parts,
                )
                Separators.Separator(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp))
                // Pending, uploading and size-limit states offer only delete, while UploadErrors
                // offers retry followed by delete; a state of any other type gets no action rows.
                when (state) {
                    is Pending, is Uploading, is SizeLimitError -> {
                        renderStatusIcon(
                            iconId = R.drawable.intercom_ic_delete,
                            textId = R.string.intercom_delete_attachment,
                            onClick = onDelete,
                        )
                    }
                    is UploadErrors -> {
                        renderStatusIcon(
                            iconId = R.drawable.intercom_ic_reload,
                            textId = R.string.intercom_try_again,
                            onClick = onRetry,
                        )
                        Separators.Separator(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp))
                        renderStatusIcon(
                            iconId = R.drawable.intercom_ic_delete,
                            textId = R.string.intercom_delete_attachment,
                            onClick = onDelete,
                        )
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun renderWithLogger(modifier: Modifier, content: @Composable () -> Unit) {
            // remember keeps one EmptyMeasurePolicy reference across recompositions, so Layout is
            // handed the same policy object every time.
            Layout(
                content = content,
                modifier = modifier,
                measurePolicy = remember { EmptyMeasurePolicy },
            )
        }

        /** Collects the views matching the selector path from level [n] on, including their descendants' matches. */
        @JvmStatic
        fun findViews(
            view: View?,
            selectors: List<ViewSelector>,
            n: Int,
            index: Int,
            context: String,
        ): ArrayList<ViewMatch> {
            // n is the selector level, index is the view's position among its parent's visible
            // children, and the context grows by one segment per level, e.g. context "root" with
            // index 2 gives "root.2".
            val newContext = "$context.$index"
            val matches = ArrayList<ViewMatch>()
            if (view == null) return matches
            // Past the last selector the view is collected, and because execution then falls
            // through to the child loop with n + 1, every visible descendant is collected too.
            if (n >= selectors.size) {
                matches.add(ViewMatch(view, newContext))
            } else {
                val selector = selectors[n]
                val selectorType = selector.className
                // ".." moves to the parent and tests all of the parent's visible children,
                // including this view and its siblings, against the next selector, without
                // descending into this view's own children.
                if (selectorType == "..") {
                    val parent = view.parent
                    if (parent is ViewGroup) {
                        val parentChildren = parent.visibleChildren()
                        var i = 0
                        val sizeParent = parentChildren.size
                        while (i < sizeParent) {
                            matches.addAll(findViews(parentChildren[i], selectors, n + 1, i, newContext))
                            i++
                        }
                    }
                    return matches
                }
                // "." collects the current view and stops there, consuming no further selectors
                // and searching no children.
                if (selectorType == ".") {
                    matches.add(ViewMatch(view, newContext))
                    return matches
                } else if (selector.index != -1 && index != selector.index) {
                    return matches
                }
                val viewClassName = view.javaClass.canonicalName
                val selectorClassName = selector.className
                // When canonical names differ, a selector class name containing "android." still
                // matches if its last dotted segment equals the view's simple class name, e.g.
                // selector "android.widget.TextView" accepts any view class whose simple name is
                // TextView.
                if (viewClassName != selectorClassName) {
                    val acceptSubOfInternalViews = Pattern.compile(".*android\\..*")
                    if (acceptSubOfInternalViews.matcher(selectorClassName).matches()) {
                        val selectorViewName = selector.className.split(".")
                        if (selectorViewName.isEmpty()) {
                            return matches
                        }
                        if (view.javaClass.simpleName != selectorViewName[selectorViewName.size - 1]) {
                            return matches
                        }
                    } else {
                        return matches
                    }
                }
                // Bits of matchBitmask select extra checks: 1 for id, 2 for text, 8 for content
                // description, 0x10 for hint, 4 for tag; any failed check drops the view and its
                // whole subtree.
                if (selector.matchBitmask and 1 > 0 && selector.id != view.id) {
                    return matches
                }
                if (selector.matchBitmask and 2 > 0) {
                    val selectedText = selector.text
                    val viewText = ViewDescriptors.textOf(view)
                    val viewTextTrimmed = TextCoding.encode(TextCoding.normalize(viewText))
                    // The selector text may equal either the raw view text or its
                    // normalized-then-encoded form, so both spellings are accepted.
                    if (selectedText != viewText && selectedText != viewTextTrimmed) {
                        return matches
                    }
                }
                if (selector.matchBitmask and 8 > 0) {
                    val selectedDescription = selector.description
                    // A missing content description compares as an empty string.
                    val description = view.contentDescription?.toString() ?: ""
                    val descriptionTrimmed = TextCoding.encode(TextCoding.normalize(description))
                    if (selectedDescription != description && selectedDescription != descriptionTrimmed) {
                        return matches
                    }
                }
                if (selector.matchBitmask and 0x10 > 0) {
                    val selectedHint = selector.hint
                    val hintText = ViewDescriptors.hintOf(view)
                    val hintTextTrimmed = TextCoding.encode(TextCoding.normalize(hintText))
                    if (selectedHint != hintText && selectedHint != hintTextTrimmed) {
                        return matches
                    }
                }
                if (selector.matchBitmask and 4 > 0) {
                    val selectedTagName = selector.tag
                    // A null tag compares as an empty string, and the tag is compared through its
                    // toString form.
                    val tag = view.tag?.toString() ?: ""
                    val tagTrimmed = TextCoding.encode(TextCoding.normalize(tag))
                    if (selectedTagName != tag && selectedTagName != tagTrimmed) {
                        return matches
                    }
                }
                // A view that passes an intermediate selector is not collected itself; only its
                // children are searched at the next level, so selector k must match at depth k
                // below the starting view.
                if (n == selectors.size - 1) {
                    matches.add(ViewMatch(view, newContext))
                }
            }
            if (view is ViewGroup) {
                val visibleChildren = view.visibleChildren()
                var i = 0
                val size = visibleChildren.size
                while (i < size) {
                    matches.addAll(
                        findViews(visibleChildren[i], selectors, n + 1, i, newContext)
                    )
                    i++
                }
            }
            return matches
        }

        /** Returns the children of this group whose visibility is [View.VISIBLE]. */
        @JvmStatic
        fun ViewGroup.visibleChildren(): ArrayList<View> {
            val children = ArrayList<View>()
            var i = 0
            val size = childCount
            while (i < size) {
                val child = getChildAt(i)
                // INVISIBLE and GONE children are skipped, so indices count visible siblings only,
                // e.g. children [VISIBLE, GONE, VISIBLE] give the third child index 1.
                if (child.visibility == View.VISIBLE) {
                    children.add(child)
                }
                i++
            }
            return children
        }

        @JvmStatic
        fun parseAccount(jobject: JsonObject): Account2? {
            return try {
                // A missing id yields a null element, so asString throws and the catch blocks
                // below return null; Gson also throws for a JSON null or a non-string-convertible
                // element.
                val id = jobject["id"].asString
                // A missing or JSON-null name becomes null instead of failing the whole parse.
                val name = jobject["name"]?.takeUnless { it.isJsonNull }?.asString
                // Every entry whose key is not in Account2.reservedKeys is copied into the extra
                // map with its raw JsonElement value.
                val extra = jobject.entrySet().fold(mutableMapOf<String, JsonElement>()) { acc, entry ->
                    if (entry.key !in Account2.reservedKeys) {
                        acc[entry.key] = entry.value
                    }
                    acc
                }
                Account2(id, name, extra)
            } catch (e: IllegalStateException) {
                ErrorLogger.log("Unable to parse json into type Account", e)
                null
            } catch (e: NumberFormatException) {
                ErrorLogger.log("Unable to parse json into type Account", e)
                null
            } catch (e: NullPointerException) {
                ErrorLogger.log("Unable to parse json into type Account", e)
                null
            } catch (e: UnsupportedOperationException) {
                ErrorLogger.log("Unable to parse json into type Account", e)
                null
            }
        }

        @JvmStatic
        fun createClient(context: Context): Client {
            // The context is checked before the client is built with a default ClientConfig.
            Preconditions.checkNotNull(context)
            return Client(
                context,
                ClientConfig(),
            )
        }

        @JvmStatic
        fun toMantissaBits(bits: Double): Long {
            // Math.getExponent returns 1024 only for infinity and NaN, so those are rejected,
            // while zero and subnormals (exponent -1023) pass.
            GeneralUtils.checkArgument("not a normal value", isNormalDouble(bits))
            val exp = Math.getExponent(bits)
            // The mask keeps the low 52 fraction bits of the raw encoding.
            val fraction = bits.toRawBits() and 0xFFFFFFFFFFFFFL
            // Normal values get the implicit leading bit 2^52 added, e.g. 1.0 gives
            // 0x10000000000000 and 1.5 gives 0x18000000000000; zero and subnormals are shifted
            // left once instead, so Double.MIN_VALUE gives 2.
            return if (exp == -1023) fraction shl 1 else fraction or 0x10000000000000L
        }

        @JvmStatic
        fun isNormalDouble(value: Double) = Math.getExponent(value) <= 1023

        @JvmStatic
        fun lenientFormat(template: String?, vararg args: Any?): String {
            // A null template becomes the text "null" rather than throwing.
            val templateStart = template.toString()
            val lenientArgs = args.map { arg ->
                when (arg) {
                    null -> "null"
                    else -> try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString =
                            "${arg.javaClass.name}@${Integer.toHexString(System.identityHashCode(arg))}"
                        Logger.getLogger("com.google.common.base.Strings").log(
                            Level.WARNING,
                            "Exception during lenientFormat for $objectToString", e
                        )
                        "<$objectToString threw ${e.javaClass.name}>"
                    }
                }
            }
            // Capacity is estimated at 16 characters per argument on top of the template length.
            return buildString(templateStart.length + 16 * lenientArgs.size) {
                var templateStartIndex = 0
                var i = 0
                while (i < lenientArgs.size) {
                    // Each "%s" is replaced in order; once placeholders run out the loop stops,
                    // and any unused "%s" stays in the output literally, e.g. ("a %s b %s", 1)
                    // gives "a 1 b %s".
                    val placeholderStartIndex = templateStart.indexOf("%s", templateStartIndex)
                    if (placeholderStartIndex == -1) {
                        break
                    }
                    append(templateStart, templateStartIndex, placeholderStartIndex)
                    append(lenientArgs[i])
                    templateStartIndex = placeholderStartIndex + 2
                    i++
                }
                append(templateStart, templateStartIndex, templateStart.length)
                // Arguments left over after the last placeholder are appended in brackets, e.g.
                // ("x %s", 1, 2, 3) gives "x 1 [2, 3]".
                if (i < lenientArgs.size) {
                    append(" [")
                    append(lenientArgs[i++])
                    for (j in i until lenientArgs.size) {
                        append(", ")
                        append(lenientArgs[j])
                    }
                    append(']')
                }
            }
        }

        @JvmStatic
        fun readFully(reader: Reader): String {
            // Reads in 8192-character chunks until read returns -1, so an empty reader gives an
            // empty string; the reader is left open for the caller to close.
            val writer = StringWriter()
            val size = 8192
            val buffer = CharArray(size)
            var read: Int = reader.read(buffer)
            while (read >= 0) {
                writer.write(buffer, 0, read)
                read = reader.read(buffer)
            }
            return writer.toString()
        }
    }
}
