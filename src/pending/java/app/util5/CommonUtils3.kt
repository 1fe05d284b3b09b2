/*
 * Groups standalone helpers that share no state. A composable lays out offer items either in a
 * flow container or in a custom row layout. A structural equality check handles arrays, lists and
 * maps, and two JSON parsers log and return null on bad input. A POST request builder accepts a
 * file or content Uri, and a resource-name lookup falls back to hex. A placeholder formatter
 * relies on lenientToString to turn each argument into a string before substituting it.
 */
package app.util5

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Layout
import app.checkout.OfferWithSize
import app.coroutine3.Orientation
import app.enums.IntEnums
import app.graph.AccessToken
import app.graph.GraphRequest
import app.graph.HttpMethod
import app.graph.StagingFile
import app.layout.Modifier2
import app.layout.core.ColumnArrangement
import app.layout.core.SizeModifier
import app.layout.core.WeightModifiers
import app.log.ErrorFormatter
import app.log.ErrorLogger
import app.log.LogUtil
import app.models.BinaryImage
import app.models.SessionTypeNames
import app.models.ViewEventSession
import app.net.GraphCallback
import app.ui.layout.ContainerLayout
import app.ui.layout.ContentBlock
import app.ui.layout.FlowSpec
import app.ui.layout.ItemsRenderer
import app.ui.layout.WeightedChild
import app.ui.model.ArrangementType
import app.ui.model.FillSize
import app.ui.model.HorizontalBlock
import app.ui.model.ItemLayout
import app.ui.model.WrapSize
import app.util7.StringUtils
import com.google.gson.JsonObject
import java.io.File
import java.io.FileNotFoundException
import java.util.logging.Level
import java.util.logging.Logger

/**
 * When MediaUtils2.hasVisibleOverlap returns true for the horizontal orientation, the items go
 * into ContainerLayout with a FlowSpec. Otherwise a Layout is emitted with a leading contentBlock,
 * each item with optional spacers after it, and a trailing contentBlock.
 */
@Composable
public fun layoutFlowRow(
    horizontalBlock: ItemLayout,
    horizontalBlock2: HorizontalBlock,
    spacing: Float,
    items: List<OfferWithSize>,
    reverse: Boolean,
    modifier: Modifier2,
    content: @Composable (
        index: Int,
        OfferWithSize,
        Modifier2,
    ) -> Unit,
) {
    // The block's alignment feeds the vertical alignment and its arrangement feeds the horizontal
    // arrangement, so these locals are named the other way round from how they are used below.
    val hAlignType = horizontalBlock2.alignment
    val vAlignType = horizontalBlock2.arrangement
    if (MediaUtils2.hasVisibleOverlap(items, Orientation.Horizontal)) {
        val flowSpec = FlowSpec(
            overflowType = vAlignType,
            horizontalArrangement = ComposeRenderer.arrangementToHorizontal(
                arrangement = vAlignType,
                size = spacing,
            ),
            verticalAlignment = ComposeUtils3.toVerticalAlignment(hAlignType),
        )
        ContainerLayout.instance.Render(flowSpec, spacing, modifier) {
            ItemsRenderer(
                items,
                content,
                0,
            )
        }
        // Without this return the Layout below would also be emitted, so every item would be
        // rendered twice.
        return
    }

    // True unless the container wraps its content or an item fills the remaining space
    val contentAlignment = when {
        horizontalBlock.size is WrapSize -> false
        items.any { it.size.mode is FillSize } -> false
        else -> true
    }
    // When true, a spacer of width spacing, plus a weighted child if contentAlignment holds, is
    // placed between neighbouring items.
    val spaceDistributed = SharedUtils.isSpaceDistributed(vAlignType)

    val measurePolicy = ColumnArrangement.measurePolicyFor(
        hAlignType = ComposeRenderer.arrangementToHorizontal(
            vAlignType,
            spacing,
        ),
        vAlignType = ComposeUtils3.toVerticalAlignment(hAlignType),
    )

    // Placed before and after the items
    val contentBlock: @Composable () -> Unit = {
        ContentBlock(contentAlignment, horizontalBlock2, WeightedChild.Default, 0)
    }

    Layout(
        content = {
            contentBlock()
            items.forEachIndexed { index, item ->
                val itemModifier =
                    if (item.size.mode is FillSize && !reverse) WeightModifiers.weight(
                            Modifier2,
                            1f,
                        ) else Modifier2
                content(index, item, itemModifier)
                // The last index is skipped, so three items get spacers after indices 0 and 1
                // only, with none trailing.
                if (spaceDistributed && index != items.size - 1) {
                    Spacer(
                        SizeModifier.sized(
                            Modifier2,
                            spacing,
                            0f,
                            2
                        )
                    )
                    if (contentAlignment) {
                        // Between-item weight is 2 under SPACE_AROUND and 1 for any other
                        // arrangement.
                        WeightedChild.Default(if (vAlignType == ArrangementType.SPACE_AROUND) 2f else 1f)
                    }
                }
            }
            contentBlock()
        },
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

/**
 * Compares four primitive array types by content and recurses into object arrays, lists and maps.
 * Any other pair, including mixed kinds such as IntArray against List, falls to ==. For example,
 * arrayOf(intArrayOf(1)) and arrayOf(intArrayOf(1)) are equal because the inner arrays reach the
 * IntArray branch.
 */
public fun deepEquals(
    value1: Any?,
    value2: Any?,
): Boolean {
    when {
        value1 is ByteArray && value2 is ByteArray -> {
            return value1.contentEquals(value2)
        }

        value1 is IntArray && value2 is IntArray -> {
            return value1.contentEquals(value2)
        }

        value1 is LongArray && value2 is LongArray -> {
            return value1.contentEquals(value2)
        }

        value1 is DoubleArray && value2 is DoubleArray -> {
            return value1.contentEquals(value2)
        }

        value1 is Array<*> && value2 is Array<*> -> {
            if (value1.size != value2.size) {
                return false
            }
            return value1.indices.all { deepEquals(value1[it], value2[it]) }
        }


        value1 is List<*> && value2 is List<*> -> {
            if (value1.size != value2.size) {
                return false
            }
            return value1.indices.all { deepEquals(value1[it], value2[it]) }
        }

        value1 is Map<*, *> && value2 is Map<*, *> -> {
            if (value1.size != value2.size) {
                return false
            }
            // The containsKey check keeps a missing key apart from a key mapped to null. Equal
            // sizes plus every entry matching makes the maps equal, and two empty maps return
            // true.
            if (value1.isNotEmpty()) {
                return value1.entries.all { value2.containsKey(it.key) &&
                    deepEquals(it.value, value2[it.key]) }
            }
            return true
        }

        else -> return value1 == value2
    }
}

/**
 * uuid, name and is_system are required; a missing one makes get return null, and the resulting
 * NullPointerException is caught and turned into null. The last three keys use ?. so an absent key
 * yields a null field.
 */
public fun parseBinaryImage(jsonObject: JsonObject): BinaryImage? {
    return try {
        BinaryImage(
            jsonObject.get("uuid").asString,
            jsonObject.get("name").asString,
            jsonObject.get("is_system").asBoolean,
            jsonObject.get("load_address")?.asString,
            jsonObject.get("max_address")?.asString,
            jsonObject.get("arch")?.asString
        )
    } catch (e: IllegalStateException) {
        ErrorLogger.logError("Unable to parse json into type BinaryImage", e)
        null
    } catch (e: NumberFormatException) {
        ErrorLogger.logError("Unable to parse json into type BinaryImage", e)
        null
    } catch (e: NullPointerException) {
        ErrorLogger.logError("Unable to parse json into type BinaryImage", e)
        null
    }
}

public fun parseViewEventSession(
    jsonObject: JsonObject,
): ViewEventSession? {
    return try {
        ViewEventSession(
            jsonObject.get("id").asString,
            IntEnums.values(3).first {
                SessionTypeNames.nameOf(it) == jsonObject.get("type").asString
            },
            jsonObject.get("has_replay")?.asBoolean,
            jsonObject.get("is_active")?.asBoolean,
            jsonObject.get("sampled_for_replay")?.asBoolean
        )
    } catch (e: IllegalStateException) {
        ErrorLogger.logError("Unable to parse json into type ViewEventSession", e)
        null
    } catch (e: NumberFormatException) {
        ErrorLogger.logError("Unable to parse json into type ViewEventSession", e)
        null
    } catch (e: NullPointerException) {
        ErrorLogger.logError("Unable to parse json into type ViewEventSession", e)
        null
    }
}

/**
 * A file Uri with a path is opened as a ParcelFileDescriptor, and a content Uri is wrapped as is.
 * Any other scheme is logged and gives null, and either attachment is posted under "file" to
 * me/staging_resources.
 */
@Throws(FileNotFoundException::class)
public fun buildStagingRequest(
    callback: AccessToken,
    imageUri: Uri,
    graphCallback: GraphCallback?,
): GraphRequest? {
    val attachment: StagingFile
    val imageUriPath = imageUri.path
    // Schemes compare case-insensitively; a file Uri with a null path fails this test, also fails
    // the content test, and ends in the error branch.
    if ("file".equals(imageUri.scheme, ignoreCase = true) && imageUriPath != null) {
        attachment = StagingFile(
            ParcelFileDescriptor.open(
                File(imageUriPath),
                268435456
            )
        )
    } else if ("content".equals(imageUri.scheme, ignoreCase = true)) {
        attachment = StagingFile(imageUri)
    } else {
        LogUtil.logError("The image Uri must be either a file:// or content:// Uri")
        return null
    }
    val aParams = Bundle(1)
    aParams.putParcelable("file", attachment)
    return GraphRequest(
        callback,
        "me/staging_resources",
        aParams,
        HttpMethod.POST,
        graphCallback
    )
}

/**
 * A null context, a null entry name or an unknown id all give the hex form, so id 255 yields
 * "0xff".
 */
public fun getResourceName(context: Context?, id: Int): String {
    try {
        val resourceEntryName = context?.resources?.getResourceEntryName(id)
        return resourceEntryName
            ?: ("0x" + id.toString(16))
    } catch (ex: Resources.NotFoundException) {
        return "0x" + id.toString(16)
    }
}


/**
 * Each %s in key takes the next argument; for "a %s b %s" with 1, 2, 3 the result is "a 1 b 2
 * [3]". With fewer arguments than placeholders the loop stops early, so "%s %s" with 1 gives "1
 * %s".
 */
public fun lenientFormat(
    key: String,
    vararg args: Any?,
): String {
    // The arguments are replaced in place by their string forms
    @Suppress("UNCHECKED_CAST")
    val arg = args as Array<Any?>
    val size = arg.size
    var index3 = 0
    while (index3 < size) {
        arg[index3] = lenientToString(arg[index3])
        ++index3
    }
    // Reserves 16 characters per argument plus the key length; this only sizes the buffer and
    // never limits the output.
    val builder = StringBuilder((arg.size * 16) + key.length)
    var index = 0
    var index2 = 0
    while (index < arg.size) {
        val placeholderStart = key.indexOf("%s", index2)
        if (placeholderStart == -1) {
            break
        }
        builder.append(
            key,
            index2,
            placeholderStart,
        ).append(arg[index++])
        // Resumes copying just past the two characters of the placeholder.
        index2 = placeholderStart + 2
    }
    builder.append(key, index2, key.length)
    // Arguments left over after all placeholders are used are appended in brackets, separated by
    // commas.
    if (index < arg.size) {
        builder.append(" [").append(arg[index++])
        while (index < arg.size) {
            builder.append(", ").append(arg[index++])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * A null argument becomes "null". If toString throws, a warning is logged and the text becomes
 * "<", the class name with its identity hash in hex, " threw ", the exception class name and ">".
 */
private fun lenientToString(obj: Any?): String {
    var obj: Any? = obj
    try {
        obj = obj?.toString() ?: "null"
    } catch (e: Exception) {
        // obj is non-null here because a null obj takes the "null" path without calling anything
        // that can throw.
        val className = obj!!.javaClass.name + "@" +
                Integer.toHexString(System.identityHashCode(obj))
        Logger.getLogger("com.google.common.base.Strings").logp(
            Level.WARNING,
            "com.google.common.base.Strings",
            "lenientToString",
            "Exception during lenientFormat for $className",
            e
        )
        obj = ErrorFormatter.buildPrefix("<", className, " threw ")
            .append(e.javaClass.name).append(">").toString()
    }

    // The cast holds since both paths assign a String.
    return obj as String
}

/**
 * Checks only the first size entries, warns at the first null and stops; it never throws for a
 * null. A size larger than the array raises an index exception.
 */
public fun checkNoNullElements(
    size: Int,
    array: Array<Any?>,
) {
    for (i in 0..<size) {
        if (null == array[i]) {
            ErrorLogger.warn(
                StringUtils.formatIndex(
                    i,
                    "at index "
                )
            )
            break
        }
    }
}
