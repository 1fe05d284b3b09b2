/*
 * Collects static helpers that a hybrid purchases bridge calls into, over several areas. It covers
 * Compose rendering of chat attachments, mapping of product phase counts to button variants, and
 * rendering of a composed widget tree into RemoteViews. It also converts bridge strings and maps
 * into purchases types, gates logging on the shared log level, and parses unsigned numbers from
 * text. The methods keep no state of their own. Log gating, in-app messages and redemption parsing
 * all go through the shared PurchasesCore, so its log level set by setLogLevel affects every later
 * logError and logWarning call.
 */
package app.purchases.hybrid

import ai.ixtalia.android.R
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.SizeF
import android.widget.RemoteViews
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.LocalContext as LocalGlanceContext
import androidx.glance.LocalSize
import androidx.glance.appwidget.GlanceRemoteViewsService
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver
import androidx.glance.appwidget.action.ActionTrampolineActivity
import androidx.glance.appwidget.action.InvisibleActionTrampolineActivity
import app.intercom.ui.AttachmentSaveAction
import borders.BorderStyle
import com.google.gson.JsonObject
import drawing.BorderDrawer
import app.lambdas.BorderModifiers
import imagecache.CacheKey
import imagecompose.SubcomposeImage
import imageloaders.ImageLoaders
import imagerequest.ImageLoaderBuilder
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import parsefailures.ParseFailures
import app.util5.PurchaseInfo
import paywallproducts.ProductTypeAware
import productmapping.ProductCategory
import app.logging.model.ListenerCallback
import purchases.LogLevel
import purchases.PresentedOfferingContext
import purchases.ProductType
import app.logging.model.PurchasePackage
import app.logging.model.PurchasesCore
import purchases.TargetingContext
import radix.checkRadix
import redemption.RedemptionError
import redemption.RedemptionExpired
import redemption.RedemptionOutcome
import redemption.RedemptionResult
import redemption.RedemptionSuccess
import rum.DisplayInfo
import rumparsing.ViewportParsers
import store.InAppMessageType
import store.ReplacementMode
import storeerrors.InvalidReplacementModeException
import theme.LocalThemeColors
import theme.LocalTypography as LocalThemeTypography
import app.paywall3.ElevatedVariant
import app.paywall3.FilledVariant
import app.paywall3.OutlinedVariant
import app.paywall3.StoreType
import app.paywall3.TextVariant
import app.paywall3.TonalVariant
import webredemption.WebPurchaseRedemption
import widgetcompat.RemoteViewsApi31
import widgetconfig.LayoutConfiguration
import widgetcontent.loadWidgetContent
import widgetlayout.EmittableBox
import widgetnodes.createNode
import widgetrender.EmittableSizeBox
import widgetrender.ItemPosition
import widgetrender.RemoteViewsRoot
import widgetrender.TranslationContext
import widgetrender.WidgetSizeMode
import widgetrender.createRootView
import widgetrender.topLevelLayoutsCount
import widgettransform.EmittableTransform
import widgettree.normalizeTree
import widgettree.transformTree
import widgettree.translateChild
import widgetui.WidgetApplier
import widgetui.WidgetModifier

object PurchasesHybridUtils {
    @JvmStatic
    @Composable
    fun AttachmentDivider(modifier: Modifier = Modifier) {
        // The divider colour comes from the theme in the current composition, so it follows
        // whatever LocalThemeColors provides above this call.
        val colors = LocalThemeColors.current
        HorizontalDivider(modifier, 1.dp, colors.divider)
    }

    @JvmStatic
    @Composable
    fun AttachmentRow(
        attachment: BlockAttachment,
        isStartAligned: Boolean,
        modifier: Modifier = Modifier,
        textColor: Color,
    ) {
        // The same 90dp value sets both the thumbnail's layout size and the pixel size that
        // AttachmentThumbnail requests from the image loader.
        val thumbnailSize = 90.dp
        val context = LocalContext.current
        val density = LocalDensity.current
        val permissionDenied = stringResource(R.string.intercom_permission_denied)
        val fileSaved = stringResource(R.string.intercom_file_saved)
        val somethingWentWrong = stringResource(R.string.intercom_something_went_wrong_try_again)
        val saving = stringResource(R.string.intercom_saving)
        // The URL without its query string doubles as the image cache key.
        val cacheKey = attachment.url.split("?").firstOrNull()
        // The click action is rebuilt only when the context, the attachment or one of the
        // localized messages changes, so recompositions reuse the same handler.
        val onClick = remember(context, attachment, saving, fileSaved, somethingWentWrong, permissionDenied) {
            AttachmentSaveAction(context, attachment, saving, fileSaved, somethingWentWrong, permissionDenied, 0)
        }
        Row(
            modifier = modifier
                .wrapContentWidth()
                .clickable(onClick = onClick)
                .padding(
                    start = if (isStartAligned) 16.dp else 4.dp,
                    top = 4.dp,
                    end = if (isStartAligned) 4.dp else 16.dp,
                    bottom = 4.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Start alignment puts the name and size first and the thumbnail last; otherwise the
            // order is mirrored, with the same 16dp gap between them.
            if (isStartAligned) {
                AttachmentDetails(attachment, textColor, true)
                Spacer(Modifier.width(16.dp))
                AttachmentThumbnail(context, cacheKey, attachment, density, thumbnailSize)
            } else {
                AttachmentThumbnail(context, cacheKey, attachment, density, thumbnailSize)
                Spacer(Modifier.width(16.dp))
                AttachmentDetails(attachment, textColor, false)
            }
        }
    }

    @JvmStatic
    @Composable
    fun RowScope.AttachmentDetails(attachment: BlockAttachment, textColor: Color, isStartAligned: Boolean) {
        // weight with fill set to false lets the column shrink to the width left beside the
        // thumbnail without stretching to fill it. A long file name is then cut by the single-line
        // ellipsis instead of pushing the thumbnail out.
        Column(
            modifier = Modifier.weight(1.0f, false),
            horizontalAlignment = if (isStartAligned) Alignment.Start else Alignment.End,
        ) {
            // File name.
            Text(
                text = attachment.name,
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalThemeTypography.current.body,
            )
            // File size.
            Text(
                text = attachment.humanFileSize,
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalThemeTypography.current.caption,
            )
        }
    }

    @JvmStatic
    @Composable
    fun AttachmentThumbnail(
        context: Context,
        cacheKey: String?,
        attachment: BlockAttachment,
        density: Density,
        size: Dp,
    ) {
        // The request is rebuilt on each composition; caching relies on the memory and disk keys
        // set just below, not on remembering the request.
        val builder = ImageLoaderBuilder(context)
        // A null cache key leaves both cache keys unset, so the loader falls back to its own
        // keying for the URL.
        builder.memoryCacheKey = if (cacheKey != null) CacheKey(cacheKey) else null
        builder.diskCacheKey = cacheKey
        builder.data = attachment.url
        // The square size is converted from dp to whole pixels, e.g. 90dp at density 2.0 requests
        // 180 by 180 px.
        builder.size(with(density) { size.toPx() }.toInt(), with(density) { size.toPx() }.toInt())
        builder.crossfade()
        builder.placeholder(R.drawable.intercom_image_placeholder)
        val request = builder.build()
        val imageLoader = ImageLoaders.get(context)
        // The two lambdas fill the loading and error slots with empty full-size boxes, so the
        // clipped rounded area keeps its size while nothing is drawn.
        SubcomposeImage(
            request,
            attachment.name,
            imageLoader,
            Modifier.clip(RoundedCornerShape(5)).size(size),
            { Box(Modifier.fillMaxSize()) },
            { Box(Modifier.fillMaxSize()) },
            null,
            null,
            null,
        )
    }

    /**
     * Picks a button variant from how many phases the product details carry, and returns
     * defaultVariant whenever this mapping gives no specific choice.
     */
    @JvmStatic
    fun resolveVariant(purchasePackage: PurchasePackage, purchaseInfo: PurchaseInfo?): StoreType {
        val noMatch = FilledVariant.compact
        // Only ProductTypeAware info is examined; any other or null info goes straight to
        // defaultVariant.
        if (purchaseInfo != null && purchaseInfo is ProductTypeAware) {
            val phaseCount = purchaseInfo.productDetails?.phases?.size ?: 0
            // Two phases give 1 and so TonalVariant; three phases give 2 and so ElevatedVariant.
            // Zero phases, missing details, one phase or four or more phases hit the sentinel.
            val variant = when (phaseCount - 1) {
                1 -> TonalVariant.instance
                2 -> ElevatedVariant.instance
                else -> noMatch
            }
            // FilledVariant.compact is used only as a sentinel for no match, so getting it never
            // ends the method and the package's default is used.
            if (variant != noMatch) return variant
        }
        return defaultVariant(purchasePackage)
    }

    @JvmStatic
    suspend fun renderWidget(context: Context, appWidgetId: Int): RemoteViews? {
        val content = coroutineScope { loadWidgetContent(appWidgetId, context) }
        val root = RemoteViewsRoot(maxDepth = 50)
        root.modifier = WidgetModifier
        val applier = WidgetApplier(root)
        // The recomposer shares the caller's coroutine context, so cancelling the caller also
        // stops the composition pass.
        val recomposer = Recomposer(coroutineContext)
        val composition = Composition(applier, recomposer)
        composition.setContent {
            CompositionLocalProvider(LocalGlanceContext provides context, LocalSize provides DpSize.Zero) {
                content()
            }
        }
        // Closing before running makes runRecomposeAndApplyChanges apply the pending initial
        // composition and then return instead of waiting for further changes. The broadcast frame
        // clock supplies the frames that pass needs.
        withContext(BroadcastFrameClock()) {
            recomposer.close()
            recomposer.runRecomposeAndApplyChanges()
        }

        // Every size box gets exactly one child; otherwise the root gets exactly one child.
        val rootChildren = root.children
        // An empty root fails this test and falls to the else branch, where it gets a single empty
        // box.
        if (rootChildren.isNotEmpty() && rootChildren.all { it is EmittableSizeBox }) {
            for (child in rootChildren) {
                val sizeBoxChildren = (child as EmittableSizeBox).children
                if (sizeBoxChildren.size != 1) {
                    val box = EmittableBox()
                    box.children.addAll(sizeBoxChildren)
                    sizeBoxChildren.clear()
                    sizeBoxChildren.add(box)
                }
            }
        } else if (rootChildren.size != 1) {
            // For example, three loose root children become one box holding all three, so the
            // later single() call finds exactly one child.
            val box = EmittableBox()
            box.children.addAll(rootChildren)
            rootChildren.clear()
            rootChildren.add(box)
        }
        normalizeTree(root)
        transformTree(root, EmittableTransform(12))

        val layoutConfiguration = LayoutConfiguration()
        layoutConfiguration.layoutIds = LinkedHashMap()
        layoutConfiguration.nextIndex = 0
        layoutConfiguration.usedLayoutIds = LinkedHashSet()
        layoutConfiguration.existingLayoutIds = LinkedHashSet()
        val layoutNode = createNode(root)
        // Searches a ring of topLevelLayoutsCount indices from nextIndex for one not yet taken.
        // With the fresh configuration built just above, the map lookup misses and the result is
        // index 0, with nextIndex moved to 1.
        val layoutIndex = synchronized(layoutConfiguration) {
            val existing = layoutConfiguration.layoutIds[layoutNode]
            if (existing != null) {
                layoutConfiguration.usedLayoutIds.add(existing)
                existing
            } else {
                var index = layoutConfiguration.nextIndex
                while (layoutConfiguration.existingLayoutIds.contains(index)) {
                    index++
                    index %= topLevelLayoutsCount
                    // Coming back to the starting index means every slot in the ring is taken, so
                    // the search stops instead of looping forever.
                    if (index == layoutConfiguration.nextIndex) {
                        throw IllegalArgumentException("Cannot assign a valid layout index to the new layout: no free index left.")
                    }
                }
                // The modulo wraps the next starting point. For example, with a ring of 3 and
                // index 2, the next search begins at 0.
                layoutConfiguration.nextIndex = (index + 1) % topLevelLayoutsCount
                layoutConfiguration.usedLayoutIds.add(index)
                layoutConfiguration.existingLayoutIds.add(index)
                layoutConfiguration.layoutIds[layoutNode] = index
                index
            }
        }

        ComponentName(context, ActionTrampolineActivity::class.java)
        ComponentName(context, InvisibleActionTrampolineActivity::class.java)
        ComponentName(context, ActionCallbackBroadcastReceiver::class.java)
        ComponentName(context, GlanceRemoteViewsService::class.java)
        val sizeMode = WidgetSizeMode(2)
        // A layout direction of 1 is Android's right-to-left value.
        val isRtl = context.resources.configuration.layoutDirection == 1
        // The view id counter and the background flag are shared objects, and each rendered view
        // below gets fresh copies so its ids and background state start over.
        val lastViewId = AtomicInteger(-1)
        val itemPosition = ItemPosition()
        val isBackgroundSpecified = AtomicBoolean(false)
        val translationContext = TranslationContext(
            context,
            isRtl,
            layoutConfiguration,
            -1,
            false,
            lastViewId,
            itemPosition,
            isBackgroundSpecified,
            DpSize.Unspecified,
            -1,
            false,
            null,
            sizeMode,
        )
        val children = root.children
        // Any non-size-box child means the earlier wrapping left the root with one plain child, so
        // a single RemoteViews is built from it.
        if (children.any { it !is EmittableSizeBox }) {
            val single = children.single()
            val rootView = createRootView(translationContext, single.modifier, layoutIndex)
            val remoteViews = rootView.remoteViews
            val childContext = translationContext.forChild(rootView.view, 0)
            translateChild(
                remoteViews,
                childContext.copy(lastViewId = AtomicInteger(-1), isBackgroundSpecified = AtomicBoolean(false)),
                single,
            )
            return remoteViews
        }
        val firstSizeBox = children.firstOrNull()!! as EmittableSizeBox
        // Each size box is rendered on its own with its declared size as the layout size, giving
        // one RemoteViews per size paired with that size as a SizeF.
        val views = children.map { child ->
            val rootView = createRootView(translationContext, (child as EmittableSizeBox).modifier, layoutIndex)
            val remoteViews = rootView.remoteViews
            val childContext = translationContext.forChild(rootView.view, 0)
            translateChild(
                remoteViews,
                childContext.copy(
                    lastViewId = AtomicInteger(-1),
                    isBackgroundSpecified = AtomicBoolean(false),
                    layoutSize = (child as EmittableSizeBox).size,
                ),
                child,
            )
            // Every entry is keyed by its own size box's size, so on API 31 and later toMap keeps
            // one view per size.
            SizeF((child as EmittableSizeBox).size.width.value, (child as EmittableSizeBox).size.height.value) to remoteViews
        }
        if (null == WidgetSizeMode.single) {
            // From API 31, RemoteViews can hold a map from size to view directly, so every size
            // box is kept.
            if (Build.VERSION.SDK_INT >= 31) {
                return RemoteViewsApi31.create(views.toMap())
            }
            // Older platforms can only take one view or the two-view RemoteViews constructor,
            // which pairs a landscape layout with a portrait one.
            require(views.size == 1 || views.size == 2) { "unsupported views size" }
            val remoteViewsList = views.map { it.second }
            return when (remoteViewsList.size) {
                1 -> remoteViewsList[0]
                2 -> RemoteViews(remoteViewsList[0], remoteViewsList[1])
                else -> throw IllegalArgumentException("There must be between 1 and 2 views.")
            }
        }
        throw NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun logError(message: String) {
        // Logs only when the configured level is at or below ERROR in LogLevel's ordering, so a
        // stricter setting silences these messages.
        if (PurchasesCore.logLevel <= LogLevel.ERROR) {
            Log.e("PurchasesHybridCommon", message)
        }
    }

    @JvmStatic
    fun parseDisplay(jsonObject: JsonObject): DisplayInfo? {
        try {
            // A missing or JSON-null viewport yields a DisplayInfo with a null viewport rather
            // than a failure. A viewport of the wrong JSON kind throws from asJsonObject and lands
            // in one of the handlers.
            val viewport = jsonObject.get("viewport")?.asJsonObject?.let { ViewportParsers.fromJson(it) }
            return DisplayInfo(viewport)
        } catch (e: IllegalStateException) {
            // Each handled exception type is passed with the same message. If fail returns, the
            // method returns null.
            ParseFailures.fail("Unable to parse json into type Display", e)
        } catch (e: NumberFormatException) {
            ParseFailures.fail("Unable to parse json into type Display", e)
        } catch (e: NullPointerException) {
            ParseFailures.fail("Unable to parse json into type Display", e)
        } catch (e: UnsupportedOperationException) {
            ParseFailures.fail("Unable to parse json into type Display", e)
        }
        return null
    }

    @JvmStatic
    fun defaultVariant(purchasePackage: PurchasePackage): StoreType {
        // Null default details count as zero phases, which gives -1 and so the standard filled
        // variant.
        val phaseCount = purchasePackage.product.defaultDetails?.phases?.size ?: 0
        // Two phases map to TextVariant and three to OutlinedVariant; any other count uses
        // FilledVariant.standard.
        return when (phaseCount - 1) {
            1 -> TextVariant.instance
            2 -> OutlinedVariant.instance
            else -> FilledVariant.standard
        }
    }

    @JvmStatic
    @Throws(InvalidReplacementModeException::class)
    fun toReplacementMode(name: String?): ReplacementMode? {
        // A null name means no replacement mode was asked for and returns null. Any non-null name
        // must match one of the five constants exactly, including case, or the method throws.
        val mode = if (name != null) {
            when (name) {
                "CHARGE_PRORATED_PRICE" -> ReplacementMode.CHARGE_PRORATED_PRICE
                "WITHOUT_PRORATION" -> ReplacementMode.WITHOUT_PRORATION
                "WITH_TIME_PRORATION" -> ReplacementMode.WITH_TIME_PRORATION
                "DEFERRED" -> ReplacementMode.DEFERRED
                "CHARGE_FULL_PRICE" -> ReplacementMode.CHARGE_FULL_PRICE
                else -> throw InvalidReplacementModeException()
            }
        } else {
            null
        }
        return mode
    }

    @JvmStatic
    fun toProductType(name: String): ProductType {
        // Category values are tried first, ignoring case; the first category whose value matches
        // decides the type.
        val category = ProductCategory.values().firstOrNull { it.value.equals(name, ignoreCase = true) }
        if (category != null) {
            return when (category) {
                ProductCategory.NON_SUBSCRIPTION -> ProductType.INAPP
                ProductCategory.SUBSCRIPTION -> ProductType.SUBS
                ProductCategory.UNKNOWN -> ProductType.UNKNOWN
            }
        }
        // Falls back to the store's own type names, so "SUBS" or "InApp" still map when no
        // category value matched.
        val lowercased = name.lowercase()
        if (lowercased == "subs") {
            return ProductType.SUBS
        }
        if (lowercased == "inapp") {
            return ProductType.INAPP
        }
        // Unknown names do not fail; they are logged and treated as one-time purchases.
        logWarning("Unrecognized product type: $name... Defaulting to INAPP")
        return ProductType.INAPP
    }

    @JvmStatic
    fun withBorder(modifier: Modifier, style: BorderStyle): Modifier {
        // The border is drawn behind the content, so it does not change the layout size the
        // modifier reports.
        return modifier.drawBehind(BorderDrawer(6, BorderModifiers.DEFAULT, style))
    }

    @JvmStatic
    fun setLogLevel(level: String) {
        try {
            // valueOf needs the exact constant name, so a name in the wrong case is rejected.
            PurchasesCore.logLevel = LogLevel.valueOf(level)
        } catch (e: IllegalArgumentException) {
            // On an unknown name the previous log level stays in effect; only a warning is
            // written.
            logWarning("Unrecognized log level: $level")
        }
    }

    @JvmStatic
    fun applyMediumTypeface(view: TextView) {
        // Style 0 is Typeface.NORMAL; the medium weight comes from the family name itself.
        view.typeface = Typeface.create("sans-serif-medium", 0)
    }

    @JvmStatic
    fun showInAppMessages(activity: Activity?, inAppMessageTypes: ArrayList<InAppMessageType>?) {
        // Without an activity there is nothing to show messages over, so the call is only logged
        // and skipped.
        if (activity == null) {
            logError("showInAppMessages called with null activity")
            return
        }
        if (inAppMessageTypes == null) {
            // A null type list defaults to billing-issue messages only; a non-null list, even an
            // empty one, is passed through as given.
            val purchases = PurchasesCore.sharedInstance
            val types = listOf(InAppMessageType.BILLING_ISSUES)
            val orchestrator = purchases.orchestrator
            orchestrator.billing.showInAppMessagesIfNeeded(activity, types, ListenerCallback(orchestrator, 3))
            return
        }
        val orchestrator = PurchasesCore.sharedInstance.orchestrator
        orchestrator.billing.showInAppMessagesIfNeeded(activity, inAppMessageTypes, ListenerCallback(orchestrator, 3))
    }

    @JvmStatic
    fun toPresentedOfferingContext(map: Map<String, *>): PresentedOfferingContext? {
        // The offering identifier is required, and a missing or non-string value returns null for
        // the whole context. The placement identifier is optional.
        val offeringIdentifier = map["offeringIdentifier"] as? String ?: return null
        val placementIdentifier = map["placementIdentifier"] as? String
        val targetingMap = map["targetingContext"] as? Map<*, *>
        var targetingContext: TargetingContext? = null
        if (targetingMap != null) {
            // Numbers arriving from a bridge may be doubles; they are truncated, so 3.0 gives 3
            // and 2.9 gives 2.
            val revision = when (val revisionValue = targetingMap["revision"]) {
                is Int -> revisionValue
                is Double -> revisionValue.toInt()
                else -> null
            }
            val ruleId = targetingMap["ruleId"] as? String
            // A targeting context is built only when both a usable revision and a string rule id
            // are present; otherwise it stays null and the offering context is still returned.
            if (revision != null && ruleId != null) {
                targetingContext = TargetingContext(revision, ruleId)
            }
        }
        return PresentedOfferingContext(offeringIdentifier, placementIdentifier, targetingContext)
    }

    @JvmStatic
    fun redemptionResultName(result: RedemptionResult): String {
        // Success, error and expired are matched by type, while the two outcome constants are
        // matched by equality; anything else throws.
        return when (result) {
            is RedemptionSuccess -> "SUCCESS"
            is RedemptionError -> "ERROR"
            RedemptionOutcome.PURCHASE_BELONGS_TO_OTHER_USER -> "PURCHASE_BELONGS_TO_OTHER_USER"
            RedemptionOutcome.INVALID_TOKEN -> "INVALID_TOKEN"
            is RedemptionExpired -> "EXPIRED"
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @JvmStatic
    fun parseUInt(value: String): UInt? {
        checkRadix(10)
        val length = value.length
        if (length == 0) return null
        var result = 0u
        val firstChar = value[0]
        val start: Int
        // Any first character below '0' is a sign position: only '+' followed by at least one
        // digit is accepted, so "-5" and "+" both return null.
        if (firstChar < '0') {
            start = 1
            if (length == 1 || firstChar != '+') return null
        } else {
            start = 0
        }
        // Starts with the bound for the largest radix and is refined once the value gets close to it.
        var limitBeforeMul = 119304647u
        for (i in start until length) {
            val digit = Character.digit(value[i].code, 10)
            if (digit < 0) return null
            // The check before multiplying rejects values whose next multiply by 10 would
            // overflow. It first uses the loose bound, then switches once to UInt.MAX_VALUE / 10
            // and rechecks.
            if (result > limitBeforeMul) {
                if (limitBeforeMul != 119304647u) return null
                limitBeforeMul = UInt.MAX_VALUE / 10u
                if (result > limitBeforeMul) return null
            }
            // The multiply and add build the value digit by digit, e.g. "42" goes 0 to 4 to 42. A
            // sum smaller than the scaled part means the add wrapped past UInt.MAX_VALUE.
            val scaled = result * 10u
            result = digit.toUInt() + scaled
            if (result < scaled) return null
        }
        return result
    }

    @JvmStatic
    fun parseULong(radix: Int, value: String): ULong? {
        checkRadix(radix)
        val length = value.length
        if (length == 0) return null
        val firstChar = value[0]
        var start = 0
        if (firstChar < '0') {
            start = 1
            if (length == 1 || firstChar != '+') return null
        }
        // For example, radix 16 and "+ff" skip the plus and give 15, then 15 * 16 + 15 = 255.
        val radixValue = radix.toULong()
        var result = 0uL
        // Starts with the bound for the largest radix and is refined once the value gets close to it.
        var limitBeforeMul = 512409557603043100uL
        for (i in start until length) {
            val digit = Character.digit(value[i].code, radix)
            if (digit < 0) return null
            // Once the running value passes the loose bound, the exact bound ULong.MAX_VALUE /
            // radix is checked. Passing the bound a second time returns null.
            if (result > limitBeforeMul) {
                if (limitBeforeMul != 512409557603043100uL) return null
                limitBeforeMul = ULong.MAX_VALUE / radixValue
                if (result > limitBeforeMul) return null
            }
            val scaled = result * radixValue
            result = digit.toUInt().toULong() + scaled
            // The add can still wrap even when the multiply did not, and a sum below the scaled
            // part reveals that wrap.
            if (result < scaled) return null
        }
        return result
    }

    @JvmStatic
    fun parseWebPurchaseRedemption(url: String): WebPurchaseRedemption? {
        return try {
            // The URL is wrapped in a VIEW intent because PurchasesCore parses redemptions from
            // intents, not raw strings.
            val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
            PurchasesCore.parseAsWebPurchaseRedemption(intent)
        } catch (e: Throwable) {
            logError("Error parsing WebPurchaseRedemption from URL: $url. Error: $e")
            null
        }
    }

    @JvmStatic
    fun logWarning(message: String) {
        // Uses the same level gating as logError but at WARN, so warnings appear for the WARN
        // level and any level ordered before it.
        if (PurchasesCore.logLevel <= LogLevel.WARN) {
            Log.w("PurchasesHybridCommon", message)
        }
    }
}
