/*
 * Gathers stateless static helpers used by Compose UI and event code: Gson parsers that build
 * model objects, two composables for attachments and backgrounds, Placement-to-Arrangement
 * mapping, drawable-to-bitmap conversion and PackageEvent builders. No member keeps state, so the
 * calls need no particular order. Each parser builds its object inside try. When an exception is
 * caught, it hands a message and the exception to JsonErrorHandler and returns null.
 */
package app.util5

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import app.attachments.Item
import app.backgrounds.Background
import app.backgrounds.FillBackground
import app.backgrounds.StyledBackground
import app.conversation.AttachmentDefaults
import app.errors.ErrorLogger
import app.events.ComponentType
import app.events.PackageEvent
import app.json.JsonErrorHandler
import app.layout.Placement
import app.media.DurationHandler
import app.model.ActionEvent
import app.model.ActionType
import app.model.CustomTimings
import app.packages.PackageInfo
import app.shared.ActionEventParser
import app.shared.LongTaskParser
import app.state.RenderState
import app.theme.Dimens
import com.google.gson.JsonObject
import io.intercom.android.sdk.blocks.lib.models.Block
import java.math.RoundingMode
import java.util.LinkedHashMap

object ComposeRenderer {
    /** The items in shape on modifier, each drawn by content. */
    @JvmStatic
    fun render(items: List<*>, shape: shapes.Shape, modifier: app.layout.Modifier2, content: Function2<*, *, *>, composer: k1.Composer, changed: Int) {
        // The lambda calls render again with the same arguments and the composer it receives, and
        // sets the lowest bit of changed.
        app.compose.ComposeNodes.leaf(composer, 1114, modifier, "items", arrayOf(items, shape, content)) {
            render(items, shape, modifier, content, it, changed or 1)
        }
    }

    @JvmStatic
    fun parseActionEvent(json: JsonObject): ActionEvent? {
        // The action comes from scanning every ActionType for one whose value equals the "type"
        // string. If none matches, first throws NoSuchElementException, which is why that
        // exception is caught too. A missing "type" key fails with NullPointerException on
        // asString. Every other key is optional and gives a null field when absent. A present key
        // that is not an object, JSON null included, makes asJsonObject throw
        // IllegalStateException, so the whole parse returns null.
        return try {
            ActionEvent(
                action = enumValues<ActionType>().first { it.value == json["type"].asString },
                id = json["id"]?.asString,
                loadingTime = json["loading_time"]?.asLong,
                target = json["target"]?.asJsonObject?.let { ActionEventTarget.parse(it) },
                frustration = json["frustration"]?.asJsonObject?.let { ActionEventParser.parseFrustration(it) },
                error = json["error"]?.asJsonObject?.let { ErrorParser.parse(it) },
                crash = json["crash"]?.asJsonObject?.let { CrashParser.parse(it) },
                longTask = json["long_task"]?.asJsonObject?.let { LongTaskParser.parse(it) },
                resource = json["resource"]?.asJsonObject?.let { ResourceParser.parse(it) },
            )
        } catch (e: IllegalStateException) {
            // null.apply runs the handler and then yields null as the expression's value. The
            // catch blocks differ only in the exception type.
            null.apply { JsonErrorHandler.handle("Unable to parse json into type ActionEventAction", e) }
        } catch (e: NumberFormatException) {
            null.apply { JsonErrorHandler.handle("Unable to parse json into type ActionEventAction", e) }
        } catch (e: NullPointerException) {
            null.apply { JsonErrorHandler.handle("Unable to parse json into type ActionEventAction", e) }
        } catch (e: NoSuchElementException) {
            null.apply { JsonErrorHandler.handle("Unable to parse json into type ActionEventAction", e) }
        }
    }

    @JvmStatic
    fun parseCustomTimings(json: JsonObject): CustomTimings? {
        return try {
            CustomTimings(
                LinkedHashMap<String, Long>().also {
                    // A LinkedHashMap keeps the timings in JSON key order, and an empty object
                    // gives an empty map. A value such as the string "12.5" makes asLong throw
                    // NumberFormatException, and the partly filled map is dropped.
                    for (timing in json.entrySet()) {
                        it[timing.key] = timing.value.asLong
                    }
                },
            )
        } catch (e: IllegalStateException) {
            null.apply { JsonErrorHandler.handle("Unable to parse json into type CustomTimings", e) }
        } catch (e: NumberFormatException) {
            null.apply { JsonErrorHandler.handle("Unable to parse json into type CustomTimings", e) }
        } catch (e: NullPointerException) {
            null.apply { JsonErrorHandler.handle("Unable to parse json into type CustomTimings", e) }
        }
    }

    @Composable
    @JvmStatic
    fun AttachmentList(
        parts: List<Block>,
        shape: RoundedCornerShape,
        modifier: Modifier,
        onAttachmentClick: (Item) -> Unit,
    ) {
        // Flattens all blocks' attachments, in block order, into one Item list. An empty url
        // becomes Uri.EMPTY instead of going through toUri.
        val attachmentList =
            parts.flatMap { block ->
                return@flatMap block.attachments.map { attachment ->
                    Item(
                        attachment.contentType,
                        attachment.size,
                        attachment.name,
                        with(attachment.url) { if (this.isNotEmpty()) toUri() else Uri.EMPTY },
                    )
                }
            }
        return Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(Dimens.attachmentSpacing),
            horizontalAlignment = Alignment.End,
        ) {
            attachmentList.forEachIndexed { index, attachment ->
                val isFirstItem = index == 0
                val isLastItem = index == attachmentList.lastIndex
                FileAttachmentItem(
                    attachment,
                    // End-side corners that face a neighbouring attachment use the inner radius.
                    when {
                        // Example with three attachments: index 0 gets an inner bottomEnd, index 1
                        // gets both inner end corners and index 2 gets an inner topEnd. The start
                        // corners keep the given shape in every case.
                        attachmentList.size == 1 -> shape
                        isFirstItem -> shape.copy(bottomEnd = CornerSize(AttachmentDefaults.innerCornerRadius))
                        isLastItem -> shape.copy(topEnd = CornerSize(AttachmentDefaults.innerCornerRadius))
                        else ->
                            shape.copy(
                                topEnd = CornerSize(AttachmentDefaults.innerCornerRadius),
                                bottomEnd = CornerSize(AttachmentDefaults.innerCornerRadius),
                            )
                    },
                    onClick = { onAttachmentClick(attachment) },
                )
            }
        }
    }

    @Composable
    @JvmStatic
    fun BackgroundBox(
        state: RenderState,
        background: Background,
        modifier: Modifier = Modifier,
        shape: Shape = RectangleShape,
        content: @Composable () -> Unit,
    ) {
        // StyledBackground is handed to StyledBackgroundBox with the same state, modifier and
        // shape. Any type other than the two checked here renders content alone, without modifier
        // or shape.
        if (background is StyledBackground) {
            StyledBackgroundBox(state, background, modifier, shape) { content() }
        } else if (background is FillBackground) {
            val fill = background.fill
            if (fill != null) {
                Box(modifier) {
                    // The fill layer is the first child, so Box draws content over it.
                    // matchParentSize sizes the layer to the Box without affecting the Box's
                    // measured size, which comes from content.
                    Box(Modifier.matchParentSize().backgroundFill(fill, shape))
                    content()
                }
            } else {
                // A FillBackground with a null fill also drops modifier and shape.
                content()
            }
        } else {
            content()
        }
    }

    // The offset difference wraps to 32 bits before it is scaled.
    @JvmStatic
    fun scaleDuration(
        scale: Int,
        initialOffset: Long,
        currentOffset: Long,
        targetOffset: Long,
    ): Long {
        // Wrap example: currentOffset 5 and targetOffset 2 give 3, while currentOffset 2 and
        // targetOffset 5 give -3, which the mask turns into 4294967293. DurationHandler.scale's
        // result is added to initialOffset.
        val duration =
            DurationHandler.scale(
                (currentOffset - targetOffset).and(0xFFFFFFFFL),
                1000000L,
                scale,
                RoundingMode.DOWN,
            )
        return initialOffset + duration
    }

    @JvmStatic
    fun arrangementToVertical(
        direction: Placement,
        spacing: Float,
    ): Arrangement.Vertical =
        with(direction) {
            // START, END and CENTER keep the gap, converted to dp, with top, bottom or centred
            // alignment, so START with 8f gives spacedBy(8.dp, Top). The three SPACE_ variants
            // return Arrangement.Top and ignore spacing.
            when (this) {
                Placement.START -> Arrangement.spacedBy(spacing.dp, Alignment.Top)
                Placement.END -> Arrangement.spacedBy(spacing.dp, Alignment.Bottom)
                Placement.CENTER -> Arrangement.spacedBy(spacing.dp, Alignment.CenterVertically)
                Placement.SPACE_BETWEEN, Placement.SPACE_AROUND, Placement.SPACE_EVENLY -> Arrangement.Top
            }
        }

    @JvmStatic
    fun drawableToBitmap(flags: Drawable): Bitmap? {
        val config = Bitmap.Config.ARGB_8888
        val intrinsicWidth = flags.intrinsicWidth
        val intrinsicHeight = flags.intrinsicHeight
        // A BitmapDrawable whose bitmap is already ARGB_8888 is reused. The bitmap itself is
        // returned when its size equals the intrinsic size; otherwise a filtered copy scaled to
        // that size is returned. Other configs fall through to the redraw below.
        if (flags is BitmapDrawable) {
            // A BitmapDrawable without a bitmap is logged and yields null, the only null return.
            if (flags.bitmap == null) {
                ErrorLogger.log("bitmap is null")
                return null
            }
            if (config == null || flags.bitmap.config == config) {
                if (intrinsicWidth == flags.bitmap.width && intrinsicHeight == flags.bitmap.height) {
                    return flags.bitmap
                }
                return Bitmap.createScaledBitmap(flags.bitmap, intrinsicWidth, intrinsicHeight, true)
            }
        }
        // Drawable.draw paints into the drawable's bounds, so they are moved to the new bitmap's
        // origin for the draw and then restored, leaving the caller's drawable placed as before.
        // An intrinsic width or height of -1 makes createBitmap throw.
        val bounds = flags.bounds
        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom
        val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, config)
        flags.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        flags.draw(Canvas(bitmap))
        flags.setBounds(left, top, right, bottom)
        return bitmap
    }

    /**
     * offerId goes into originContextName and elementType into destinationContextName. The three
     * leading strings pass through positionally.
     */
    @JvmStatic
    fun buildPurchaseEvent(
        producerTransactionId: String?,
        producerDecimal: String,
        elementId: String?,
        offerId: String?,
        elementType: String?,
    ): PackageEvent =
        PackageEvent(
            ComponentType.PURCHASE_BUTTON,
            producerTransactionId,
            producerDecimal,
            elementId,
            originContextName = offerId,
            destinationContextName = elementType,
        )

    /**
     * offeringIdentifier fills the third positional argument and the destination fields,
     * montagePackage fills the origin fields and montageIdentifier the default fields. A null
     * montagePackage or montageIdentifier leaves both its identifier and type null. Null details
     * leave only the type null, and PackageTypes.format is skipped in both cases.
     */
    @JvmStatic
    fun buildPackageEvent(
        currentPackage: String?,
        offeringIdentifier: PackageInfo,
        montagePackage: PackageInfo?,
        montageIdentifier: PackageInfo?,
    ): PackageEvent =
        PackageEvent(
            ComponentType.PACKAGE,
            currentPackage,
            offeringIdentifier.identifier,
            originPackageIdentifier = montagePackage?.identifier,
            destinationPackageIdentifier = offeringIdentifier.identifier,
            defaultPackageIdentifier = montageIdentifier?.identifier,
            originPackageType = montagePackage?.details?.let { PackageTypes.format(it) },
            destinationPackageType = PackageTypes.format(offeringIdentifier.details),
            defaultPackageType = montageIdentifier?.details?.let { PackageTypes.format(it) },
        )

    @JvmStatic
    fun arrangementToHorizontal(
        shape: Placement,
        shadow: Float,
    ): Arrangement.Horizontal =
        with(shape) {
            // Mirrors arrangementToVertical on the horizontal axis, with shadow as the gap in dp.
            // END with 4f gives spacedBy(4.dp, End), and each SPACE_ variant returns
            // Arrangement.Start with no gap.
            when (this) {
                Placement.START -> Arrangement.spacedBy(shadow.dp, Alignment.Start)
                Placement.END -> Arrangement.spacedBy(shadow.dp, Alignment.End)
                Placement.CENTER -> Arrangement.spacedBy(shadow.dp, Alignment.CenterHorizontally)
                Placement.SPACE_BETWEEN, Placement.SPACE_AROUND, Placement.SPACE_EVENLY -> Arrangement.Start
            }
        }
}
