/*
 * Collects unrelated stateless helpers in one object, holding no state beyond a single grouping
 * constant. Conversation helpers decide whether neighbouring Intercom parts are drawn as one group
 * and which name and avatar a part shows. The Parcel readers decode fields whose header packs a
 * size, either inline or in a following int. Callers call readObjectHeader first, then read or
 * skip each field, and finish with checkEnd on the returned end position. The Compose functions
 * build a packages paywall from PaywallState and PaywallViewModel. Further helpers copy streams,
 * download a font file, and turn Gson objects into user and account records.
 */
package app.util5

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.gson.JsonObject
import app.logging.model.LogLevel
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.awaitOfferings
import components.PaywallComponents.Footer
import components.PaywallComponents.IconImage
import components.PaywallComponents.PaywallBackground
import components.PaywallComponents.PurchaseButton
import components.PaywallComponents.StyledText
import components.PaywallComponents.TopSpacer
import components.TextComponents.TitleText
import exif.ByteOrderedInputStream
import exif.ByteOrderedOutputStream
import app.logging.model.PurchasesHolder
import httpclient.ConnectionWrapper
import io.intercom.android.sdk.blocks.lib.BlockType
import io.intercom.android.sdk.models.Avatar
import io.intercom.android.sdk.models.MessageStyle
import io.intercom.android.sdk.models.Part
import app.avatar.AvatarWrapper
import kotlin.math.abs
import app.logging.LogConfig
import logging.LogHandlers
import modifiers.conditional
import network.ConnectionFactory
import packagestyle.PackageStyle
import parsing.JsonErrors
import paywallconfig.ConfigHelpers
import paywallmodel.PackageInfo
import paywallmodel.PaywallColors
import paywalloptions.OfferingSelectionType
import paywalloptions.PaywallOptions
import app.logging.model.PaywallState
import paywallstate.PaywallViewModel
import paywallui.PaywallMode
import paywallui.UIConstant
import shared.AccountInfo
import shared.LogFormat
import telemetry.UserInfo
import template.CheckmarkIcon
import template.HeaderIcon
import template.PackageDimens
import template.PackagesRow
import template.PackagesSpacer
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.net.HttpURLConnection
import java.util.Locale

object ConversationUtils {

    /**
     * A part is a link only when it has exactly one block, that block is a LINK and the style is
     * CHAT. An empty block list fails the size test first, so index 0 is never read.
     */
    fun isLinkPart(part: Part): Boolean =
        part.blocks.size == 1 &&
                part.blocks[0].type == BlockType.LINK &&
                part.messageStyle == MessageStyle.CHAT

    /**
     * The bounds check runs before any list access, so index -1 and the last index (4 in a list of
     * 5) return false. For an empty list, parts.size - 1 is -1 and no index passes.
     */
    fun isGroupedWithNext(index: Int, parts: List<Part>): Boolean {
        return (index >= 0 && index < parts.size - 1) && arePartsGrouped(parts[index], parts[index + 1])
    }

    /**
     * Looks backwards, so index 0 has no predecessor. For an empty list the range 1..-1 is empty,
     * so the result is false.
     */
    fun isGroupedWithPrevious(index: Int, parts: List<Part>): Boolean {
        return (index in 1..parts.size - 1) && arePartsGrouped(parts[index - 1], parts[index])
    }

    /**
     * Grouping needs the same participant on both parts, and either an admin first part or
     * createdAt values less than CONVERSATION_GROUPED_THRESHOLD_TIME apart. abs makes the order of
     * the two parts irrelevant. Every further clause breaks the group when either side is a typing
     * indicator, a link, an event, a non-empty attribute collector, reply-only, a POST or a NOTE.
     * For example, createdAt 100 and 3800 differ by 3700, so a non-admin pair does not group.
     */
    fun arePartsGrouped(current: Part, next: Part): Boolean =
        current.participantId == next.participantId &&
                (current.isAdmin || abs(next.createdAt - current.createdAt) < CONVERSATION_GROUPED_THRESHOLD_TIME) &&
                current.messageStyle != MessageStyle.ADMIN_IS_TYPING_STYLE &&
                next.messageStyle != MessageStyle.ADMIN_IS_TYPING_STYLE &&
                !isLinkPart(current) &&
                !isLinkPart(next) &&
                !current.isEvent &&
                !next.isEvent &&
                !(current.messageStyle == MessageStyle.ATTRIBUTE_COLLECTOR && current.form.attributes.isNotEmpty()) &&
                !(next.messageStyle == MessageStyle.ATTRIBUTE_COLLECTOR && next.form.attributes.isNotEmpty()) &&
                !hasOnlyReplyOptions(current) && !hasOnlyReplyOptions(next) &&
                current.messageStyle != MessageStyle.POST && next.messageStyle != MessageStyle.POST &&
                current.messageStyle != MessageStyle.NOTE && next.messageStyle != MessageStyle.NOTE

    /**
     * Reply options with no content blocks; a part like this never groups with its neighbours.
     */
    fun hasOnlyReplyOptions(part: Part) = part.replyOptions.isNotEmpty() && part.blocks.isEmpty()

    /**
     * A metadata title is used only when it is non-blank; a missing or blank title falls back to
     * the participant's forename.
     */
    fun getDisplayName(part: Part): String =
        part.metadata?.takeIf { it.title.isNotBlank() }?.title ?: part.participant.forename

    /**
     * Uses the same non-blank title test as getDisplayName, so a suffix is only shown next to a
     * metadata title; otherwise it returns an empty string.
     */
    fun getSuffixOrEmpty(part: Part): String =
        part.metadata?.takeIf { it.title.isNotBlank() }?.suffix ?: ""

    /**
     * The first metadata avatar wins, and it is always reported with isBot false. When there is no
     * metadata, the avatars are null, or the list is empty, firstOrNull yields null and the
     * participant's avatar and bot flag are used.
     */
    fun getPartAvatarInfo(part: Part): AvatarWrapper {
        val admin = part.metadata?.takeIf { it.avatars != null }?.avatars?.firstOrNull()
        val avatar = if (admin != null) admin else part.participant.avatar
        val isBot = if (admin != null) false else part.participant.isBot
        return AvatarWrapper(avatar, isBot)
    }

    /**
     * Makes the same avatar choice as getPartAvatarInfo, without the bot flag.
     */
    fun getPartAvatar(part: Part): Avatar =
        part.metadata
            ?.takeIf { it.avatars != null }
            ?.avatars
            ?.firstOrNull() ?: part.participant.avatar

    /**
     * Exclusive limit on the createdAt gap for grouping non-admin parts, measured in the same unit
     * as Part.createdAt.
     */
    private const val CONVERSATION_GROUPED_THRESHOLD_TIME = 3600L

    /**
     * CURRENT maps to offerings.current. SPECIFIC looks the id up in offerings.all, so a missing
     * or unknown id gives null.
     */
    suspend fun resolveValue(
        options: PaywallOptions,
        purchasesHolder: PurchasesHolder
    ): Offering? {
        // Returning here skips the suspending offerings fetch when no selection is configured.
        val selection = options.offeringSelection ?: return null
        val offerings = purchasesHolder.purchases.awaitOfferings()
        return when (selection.type) {
            OfferingSelectionType.CURRENT -> offerings.current
            OfferingSelectionType.SPECIFIC -> selection.offeringId?.let { offerings.all[it] }
        }
    }

    /**
     * The header must declare exactly 4 bytes, otherwise ParseException is thrown; any non-zero
     * int reads as true.
     */
    fun readBoolean(parcel: Parcel, header: Int): Boolean {
        checkFieldSize(parcel, header, 4)
        return parcel.readInt() != 0
    }

    /**
     * A declared size of 0 means the field is absent and nothing is consumed; any size other than
     * 4 throws.
     */
    fun readBooleanOrNull(parcel: Parcel, header: Int): Boolean? {
        val size = readFieldSize(parcel, header)
        if (size == 0) {
            return null
        }
        checkSize(parcel, size, 4)
        return parcel.readInt() != 0
    }

    /**
     * start is taken after readFieldSize, which may have consumed an extended size int, so start +
     * size is the end of the body. Seeking there keeps the parcel aligned for the next field,
     * whatever readStrongBinder consumed.
     */
    fun readBinder(parcel: Parcel, header: Int): IBinder? {
        val size = readFieldSize(parcel, header)
        val start = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val binder = parcel.readStrongBinder()
        parcel.setDataPosition(start + size)
        return binder
    }

    /**
     * Requires a declared size of exactly 4 bytes before the int is read.
     */
    fun readInt(parcel: Parcel, header: Int): Int {
        checkFieldSize(parcel, header, 4)
        return parcel.readInt()
    }

    /**
     * Requires a declared size of exactly 8 bytes; a 4-byte int field stored here would throw.
     */
    fun readLong(parcel: Parcel, header: Int): Long {
        checkFieldSize(parcel, header, 8)
        return parcel.readLong()
    }

    /**
     * Same absent-or-exact rule as readBooleanOrNull, applied to 8-byte longs.
     */
    fun readLongOrNull(parcel: Parcel, header: Int): Long? {
        val size = readFieldSize(parcel, header)
        if (size == 0) {
            return null
        }
        checkSize(parcel, size, 8)
        return parcel.readLong()
    }

    /**
     * Masking with 0xffff.inv() keeps only the upper 16 bits. For example, header 0x00080002 gives
     * size 8 and reads nothing more. Only an upper half of 0xffff makes the method consume one
     * more int, which moves the parcel position.
     */
    fun readFieldSize(parcel: Parcel, header: Int): Int {
        // The size sits in the upper half of the header unless that half is all ones,
        // in which case it follows as a separate int.
        if ((header and 0xffff.inv()) != 0xffff.inv()) {
            return (header shr 16) and 0xffff
        }
        return parcel.readInt()
    }

    /**
     * Reads the size first, so an extended-size int is consumed before the jump and the jump
     * starts at the body.
     */
    fun skipField(parcel: Parcel, header: Int) {
        val size = readFieldSize(parcel, header)
        parcel.setDataPosition(parcel.dataPosition() + size)
    }

    /**
     * A null prefix, or one longer than bytes, returns false. An empty prefix returns true.
     * Otherwise every prefix byte must equal the byte at the same index.
     */
    fun startsWith(bytes: ByteArray, prefix: ByteArray?): Boolean {
        if (prefix != null && bytes.size >= prefix.size) {
            for (i in prefix.indices) {
                if (bytes[i] != prefix[i]) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Returns the absolute position where the object body ends; callers read fields up to that
     * position and then pass it to checkEnd.
     */
    fun readObjectHeader(parcel: Parcel): Int {
        val header = parcel.readInt()
        val size = readFieldSize(parcel, header)
        val start = parcel.dataPosition()
        // the low half of an object header carries a fixed marker id
        if ((header and 0xffff) != 0x4f45) {
            throw SafeParcelReader.ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel)
        }
        val end = size + start
        // end < start catches a size so large that the int sum wraps negative. end > dataSize
        // rejects a body past the data; for example, start 100 and size 40 with dataSize 120 gives
        // end 140, which throws.
        if (end < start || end > parcel.dataSize()) {
            throw SafeParcelReader.ParseException("Size read is invalid start=$start end=$end", parcel)
        }
        return end
    }

    /**
     * Consumes an extended size int even when the check then fails.
     */
    fun checkFieldSize(parcel: Parcel, header: Int, expected: Int) {
        val size = readFieldSize(parcel, header)
        if (size == expected) {
            return
        }
        val hex = Integer.toHexString(size)
        throw SafeParcelReader.ParseException("Expected size $expected got $size (0x$hex)", parcel)
    }

    /**
     * For a size that was already read, so no parcel data is consumed here.
     */
    fun checkSize(parcel: Parcel, size: Int, expected: Int) {
        if (size == expected) {
            return
        }
        val hex = Integer.toHexString(size)
        throw SafeParcelReader.ParseException("Expected size $expected got $size (0x$hex)", parcel)
    }

    /**
     * The box keeps a fixed circular size whether or not the package is selected; only the icon
     * fades in and out inside it.
     */
    @Composable
    fun SelectionCheckmark(isSelected: Boolean, colors: PaywallColors, modifier: Modifier) {
        Box(modifier = modifier.size(PackageDimens.checkmarkSize).clip(CircleShape)) {
            AnimatedVisibility(
                visible = isSelected,
                enter = fadeIn(UIConstant.defaultAnimation()),
                exit = fadeOut(UIConstant.defaultAnimation()),
            ) {
                CheckmarkIcon(colors)
            }
        }
    }

    /**
     * A null discount still composes the label, with empty text. clearAndSetSemantics hides the
     * label from accessibility, and PackageButton exposes the discount text on the button instead.
     */
    @Composable
    fun DiscountLabel(discountText: String?, colors: PaywallColors, isSelected: Boolean) {
        val text = discountText?.uppercase(Locale.ROOT) ?: ""
        val color = if (isSelected) colors.selectedDiscountText else colors.unselectedDiscountText
        StyledText(
            text,
            Modifier
                .padding(horizontal = UIConstant.defaultHorizontalPadding, vertical = PackageDimens.labelVerticalPadding)
                .clearAndSetSemantics { },
            color,
            MaterialTheme.typography.bodySmall,
            o3.d0_2.l,
        )
    }

    /**
     * Without an offer name, the product title is shown alone. split with limit 2 breaks only at
     * the first space: "Best Value" becomes "Best" over "Value", "Save 50 percent" becomes "Save"
     * over "50 percent", and "Annual" stays one line.
     */
    @Composable
    fun OfferName(packageInfo: PackageInfo, color: Color, modifier: Modifier) {
        var title: String = packageInfo.rcPackage.product.title
        var firstWord: String? = null
        val offerName = packageInfo.localization.offerName
        if (offerName != null) {
            // a two-word offer name is shown on two lines
            val words = offerName.split(" ", limit = 2)
            if (words.size == 2) {
                firstWord = words[0]
                title = words[1]
            } else {
                title = offerName
            }
        }
        // The first word, when present, sits above the rest in the larger titleLarge style.
        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            if (firstWord != null) {
                Text(
                    text = firstWord,
                    color = color,
                    fontWeight = o3.d0_2.l,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
            Text(
                text = title,
                color = color,
                fontWeight = o3.d0_2.i,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }

    /**
     * Full-screen mode wraps the content in a full-size Box. A non-compact layout draws
     * PaywallBackground behind a width-filling column. A compact layout fills the screen with the
     * plain background colour and adds a top spacer. Any other mode renders the content directly.
     */
    @Composable
    fun PackagesTemplate(state: PaywallState, viewModel: PaywallViewModel) {
        val config = state.templateConfiguration
        if (ConfigHelpers.isFullScreen(state)) {
            val compact = LayoutHelpers.useCompactLayout(state)
            Box(modifier = Modifier.fillMaxSize()) {
                if (!compact) {
                    PaywallBackground(config)
                }
                Column(
                    modifier = Modifier
                        .conditional(compact) { fillMaxSize() }
                        .conditional(!compact) { fillMaxWidth() }
                        .background(config.currentColors().background, RectangleShape),
                ) {
                    if (compact) {
                        TopSpacer()
                    }
                    PackagesContent(state, viewModel)
                }
            }
        } else {
            PackagesContent(state, viewModel)
        }
    }

    /**
     * Stacks an optional title, a collapsible package row with its spacer, the icon, the purchase
     * button and the footer, all spaced by defaultVerticalSpacing.
     */
    @Composable
    fun PackagesContent(state: PaywallState, viewModel: PaywallViewModel) {
        val colors = state.templateConfiguration.currentColors()
        Column(
            modifier = Modifier.padding(top = UIConstant.defaultVerticalSpacing),
            verticalArrangement = Arrangement.spacedBy(UIConstant.defaultVerticalSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title is drawn only in full-screen mode.
            if (ConfigHelpers.isFullScreen(state)) {
                val texts = ConfigHelpers.localizedTexts(state)
                TitleText(
                    texts.title,
                    Modifier.padding(horizontal = UIConstant.defaultHorizontalPadding),
                    colors.text1,
                    MaterialTheme.typography.displaySmall,
                    fontWeight = o3.d0_2.n,
                    textAlign = TextAlign.Center,
                    allowLinks = true,
                    fillWidth = false,
                )
            }
            // remember keeps the flag across recompositions. The mode is read only on first
            // composition, so a later mode change does not reset it; the packages start hidden
            // only in FOOTER_CONDENSED mode.
            val packagesVisible = remember {
                mutableStateOf(state.templateConfiguration.mode != PaywallMode.FOOTER_CONDENSED)
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                AnimatedVisibility(
                    visible = packagesVisible.value,
                    enter = expandVertically(expandFrom = Alignment.Bottom),
                    exit = shrinkVertically(),
                    label = "SelectPackagesVisibility",
                ) {
                    PackagesRow(state, viewModel)
                }
                // The spacer follows the same flag, so its gap disappears together with the row.
                AnimatedVisibility(visible = packagesVisible.value) {
                    PackagesSpacer()
                }
                IconImage(state) {
                    HeaderIcon(colors)
                }
            }
            PurchaseButton(state, viewModel)
            // The footer's toggle is the only place in this code that flips packagesVisible.
            Footer(
                state.templateConfiguration,
                viewModel,
                onTogglePackages = { packagesVisible.value = !packagesVisible.value },
            )
        }
    }

    @Composable
    fun PackagesPaywall(state: PaywallState, viewModel: PaywallViewModel) {
        BoxWithConstraints {
            PackagesTemplate(state, viewModel)
        }
    }

    /**
     * A package counts as selected when it equals state.selectedPackage.value, and a click hands
     * it to viewModel.selectPackage. When the package has an offer badge, the clipped column is
     * filled with the outline colour, so the discount label sits on a band matching the border.
     */
    @Composable
    fun PackageButton(
        state: PaywallState,
        packageInfo: PackageInfo,
        viewModel: PaywallViewModel,
        modifier: Modifier
    ) {
        val colors = state.templateConfiguration.currentColors()
        val isSelected = packageInfo == state.selectedPackage.value
        val alpha = PackageStyle.buttonAlpha(viewModel)
        val outlineColor = PackageStyle.outlineColor(
            state,
            packageInfo,
            colors.selectedOutline,
            colors.unselectedOutline,
        )
        val clipped = modifier.clip(RoundedCornerShape(UIConstant.defaultCornerSize))
        val discountText = PriceTexts.discountText(viewModel.resourceProvider(), packageInfo.discount)
        // mergeDescendants makes accessibility treat the whole package card as one element.
        Column(
            modifier = (if (packageInfo.localization.offerBadge != null) {
                clipped.background(outlineColor, RectangleShape)
            } else {
                clipped
            }).semantics(mergeDescendants = true) { },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DiscountLabel(discountText, colors, isSelected)
            Box(
                modifier = Modifier.border(
                    UIConstant.defaultBorderWidth,
                    outlineColor,
                    RoundedCornerShape(UIConstant.defaultCornerSize),
                ),
            ) {
                Button(
                    onClick = { viewModel.selectPackage(packageInfo) },
                    modifier = Modifier
                        .alpha(alpha)
                        .padding(with(LocalDensity.current) { 1.toDp() })
                        .semantics {
                            // The selected state and the discount text are placed on the button
                            // because DiscountLabel clears its own semantics.
                            selected = isSelected
                            if (discountText != null) {
                                contentDescription = discountText
                            }
                        }
                        .fillMaxHeight(),
                    shape = RoundedCornerShape(UIConstant.defaultCornerSize),
                    colors = ButtonDefaults.buttonColors(containerColor = colors.background),
                    contentPadding = PaddingValues(
                        start = UIConstant.defaultHorizontalPadding,
                        top = UIConstant.defaultVerticalSpacing,
                        end = UIConstant.defaultHorizontalPadding,
                        bottom = UIConstant.defaultVerticalSpacing,
                    ),
                ) {
                    PackageContent(packageInfo, colors)
                }
                // Composed after the Button, so the checkmark is drawn over its top-end corner
                // inside the bordered Box.
                SelectionCheckmark(
                    isSelected,
                    state.templateConfiguration.currentColors(),
                    Modifier.align(Alignment.TopEnd).padding(PackageDimens.checkmarkPadding),
                )
            }
        }
    }

    @Composable
    fun PackageContent(packageInfo: PackageInfo, colors: PaywallColors) {
        Column(
            verticalArrangement = Arrangement.spacedBy(PackageDimens.spacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f, true) gives the offer name the column's leftover height, pushing the
            // price text to the bottom.
            OfferName(packageInfo, colors.text1, Modifier.wrapContentHeight().weight(1f, true))
            Text(
                text = packageInfo.rcPackage.product.price.formatted,
                color = colors.text1,
                fontWeight = o3.d0_2.k,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }

    /**
     * Null is ignored. RuntimeException is rethrown so programming errors still surface, while any
     * other exception from close, such as IOException, is dropped.
     */
    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: RuntimeException) {
                throw e
            } catch (ignored: Exception) {
                // other failures on close are ignored
            }
            return
        }
    }

    /**
     * An IntArray is widened into a new LongArray element by element. A LongArray is returned as
     * the same instance. Any other value, including null, gives null.
     */
    fun toLongArray(value: Serializable?): LongArray? {
        if (value is IntArray) {
            val result = LongArray(value.size)
            for (i in value.indices) {
                result[i] = value[i].toLong()
            }
            return result
        }
        if (value is LongArray) {
            return value
        }
        return null
    }

    /**
     * Copies exactly count bytes in chunks of at most 8192; for example, 10000 is read as 8192 and
     * then 1808. Each read must fill its chunk: a short read throws before that chunk is written.
     * A count of zero or less copies nothing.
     */
    @Throws(IOException::class)
    fun copyBytes(input: ByteOrderedInputStream, output: ByteOrderedOutputStream, count: Int) {
        var remaining = count
        val buffer = ByteArray(8192)
        while (remaining > 0) {
            val toRead = minOf(remaining, 8192)
            val read = input.read(buffer, 0, toRead)
            if (read != toRead) {
                throw IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.")
            }
            remaining -= read
            output.write(buffer, 0, read)
        }
    }

    /**
     * Copies until read returns -1, and neither closes nor flushes either stream.
     */
    @Throws(IOException::class)
    fun copyStream(input: InputStream, output: OutputStream) {
        val buffer = ByteArray(8192)
        while (true) {
            val read = input.read(buffer)
            if (read == -1) {
                return
            }
            output.write(buffer, 0, read)
        }
    }

    /**
     * Like every nullable reader below: size 0 returns null with nothing read, otherwise the value
     * is decoded and the position is set to start + size.
     */
    fun readBundle(parcel: Parcel, header: Int): Bundle? {
        val size = readFieldSize(parcel, header)
        val start = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val bundle = parcel.readBundle()
        parcel.setDataPosition(start + size)
        return bundle
    }

    fun readByteArray(parcel: Parcel, header: Int): ByteArray? {
        val size = readFieldSize(parcel, header)
        val start = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val bytes = parcel.createByteArray()
        parcel.setDataPosition(start + size)
        return bytes
    }

    /**
     * The element count comes from the parcel itself. Any entry can be null when createByteArray
     * returns null.
     */
    fun readByteArrays(parcel: Parcel, header: Int): Array<ByteArray?>? {
        val size = readFieldSize(parcel, header)
        val start = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val count = parcel.readInt()
        val arrays = arrayOfNulls<ByteArray>(count)
        for (i in 0 until count) {
            arrays[i] = parcel.createByteArray()
        }
        parcel.setDataPosition(start + size)
        return arrays
    }

    fun readIntArray(parcel: Parcel, header: Int): IntArray? {
        val size = readFieldSize(parcel, header)
        val start = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val ints = parcel.createIntArray()
        parcel.setDataPosition(start + size)
        return ints
    }

    /**
     * The creator decides how much it consumes; the final seek realigns to the declared end.
     */
    fun <T : Parcelable> readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? {
        val size = readFieldSize(parcel, header)
        val start = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val parcelable = creator.createFromParcel(parcel)
        parcel.setDataPosition(start + size)
        return parcelable
    }

    fun readString(parcel: Parcel, header: Int): String? {
        val size = readFieldSize(parcel, header)
        val start = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val value = parcel.readString()
        parcel.setDataPosition(start + size)
        return value
    }

    fun readStringList(parcel: Parcel, header: Int): ArrayList<String>? {
        val size = readFieldSize(parcel, header)
        val start = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val list = parcel.createStringArrayList()
        parcel.setDataPosition(start + size)
        return list
    }

    fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
        val size = readFieldSize(parcel, header)
        val start = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val items = parcel.createTypedArray(creator)
        parcel.setDataPosition(start + size)
        return items
    }

    fun <T> readTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
        val size = readFieldSize(parcel, header)
        val start = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val list = parcel.createTypedArrayList(creator)
        parcel.setDataPosition(start + size)
        return list
    }

    /**
     * Throws IOException for any status other than 200, with the code and URL in the message. The
     * body is streamed into file through an 8192-byte buffer, and use closes both streams.
     */
    @Throws(IOException::class)
    fun downloadFont(connectionFactory: ConnectionFactory, url: String, file: File) {
        val level = LogLevel.VERBOSE
        val logHandler = LogHandlers.current
        // The log line is built only when LogConfig.level compares at or below VERBOSE.
        if (LogConfig.level <= level) {
            logHandler.v(LogFormat.tag(level, StringBuilder("[Purchases] - ")), "Downloading paywall font from $url")
        }
        var connection: ConnectionWrapper? = null
        try {
            // The connection is created with two 5000 values, and the finally block disconnects it
            // even when creation succeeds but a later step throws.
            connection = connectionFactory.createConnection(5000, 5000, url)
            // A connection that is not an HttpURLConnection fails this cast with
            // ClassCastException.
            val httpConnection = connection.urlConnection as HttpURLConnection
            if (httpConnection.responseCode != 200) {
                throw IOException(
                    "HTTP " + httpConnection.responseCode + " when downloading paywall font from " + url
                )
            }
            httpConnection.inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    input.copyTo(output, 8192)
                }
            }
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * Requires the position to equal end exactly, so stopping short of end throws as well as
     * reading past it.
     */
    fun checkEnd(parcel: Parcel, end: Int) {
        if (parcel.dataPosition() != end) {
            throw SafeParcelReader.ParseException("Overread allowed size end=$end", parcel)
        }
    }

    /**
     * Missing keys and JSON nulls both give null for the four named fields. Every key not in
     * UserInfo.RESERVED_PROPERTIES is copied, as its JsonElement, into additionalProperties in the
     * object's order. The listed exceptions go to JsonErrors.parseError, and null is returned
     * after it.
     */
    fun parseUser(json: JsonObject): UserInfo? {
        try {
            val anonymousId = json.get("anonymous_id")?.takeUnless { it.isJsonNull }?.asString
            val id = json.get("id")?.takeUnless { it.isJsonNull }?.asString
            val name = json.get("name")?.takeUnless { it.isJsonNull }?.asString
            val email = json.get("email")?.takeUnless { it.isJsonNull }?.asString
            val additionalProperties = LinkedHashMap<String, Any?>()
            for ((key, value) in json.entrySet()) {
                if (key !in UserInfo.RESERVED_PROPERTIES) {
                    additionalProperties[key] = value
                }
            }
            return UserInfo(anonymousId, id, name, email, additionalProperties)
        } catch (e: IllegalStateException) {
            JsonErrors.parseError("Unable to parse json into type Usr", e)
        } catch (e: NumberFormatException) {
            JsonErrors.parseError("Unable to parse json into type Usr", e)
        } catch (e: NullPointerException) {
            JsonErrors.parseError("Unable to parse json into type Usr", e)
        }
        return null
    }

    /**
     * id is required: a missing key makes get return null, and asString then throws
     * NullPointerException, which is caught. A JSON null id fails inside asString, which is why
     * UnsupportedOperationException is also handled. name is optional and follows the same rules
     * as the fields in parseUser.
     */
    fun parseAccount(json: JsonObject): AccountInfo? {
        try {
            val id = json.get("id").asString
            val name = json.get("name")?.takeUnless { it.isJsonNull }?.asString
            val additionalProperties = LinkedHashMap<String, Any?>()
            for ((key, value) in json.entrySet()) {
                if (key !in AccountInfo.RESERVED_PROPERTIES) {
                    additionalProperties[key] = value
                }
            }
            return AccountInfo(id, name, additionalProperties)
        } catch (e: IllegalStateException) {
            JsonErrors.parseError("Unable to parse json into type Account", e)
        } catch (e: NumberFormatException) {
            JsonErrors.parseError("Unable to parse json into type Account", e)
        } catch (e: NullPointerException) {
            JsonErrors.parseError("Unable to parse json into type Account", e)
        } catch (e: UnsupportedOperationException) {
            JsonErrors.parseError("Unable to parse json into type Account", e)
        }
        return null
    }
}
