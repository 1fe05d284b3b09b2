/*
 * Bundles many unrelated one-argument callbacks into a single function class. The constructor
 * stores up to three captured values and an integer variant. On each call, invoke casts those
 * captures and its argument to the types that variant expects, then acts on them. The variants
 * cover billing and purchase lookups, restore and receipt posting, request-cache bookkeeping,
 * in-app message display, offering and asset preloading, focus and drag-and-drop traversal,
 * drawing and placement, constraint setup and paywall component events. The captured objects are
 * the only state a callback holds. A non-null capture of the wrong type for its variant fails with
 * a ClassCastException when invoke runs.
 */
package app.purchases

import alignment.ContentAlignment
import android.app.Activity
import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.LifecycleOwner
import assets.AssetPreloader
import billing.BillingWrapper
import billing.ErrorForwarder
import billing.FallbackCallback
import billing.ReceiptsCallback
import buttons.ButtonState
import com.google.android.gms.common.api.internal.j_2
import com.google.android.gms.internal.firebase_auth_api.i9_2
import completion.CompletionCallback
import components.ComponentEventTracker
import components.SwitchState
import components.TierSelectorState
import componentstate.EventSink
import componentstate.ResolvedStyle
import constraints.ConstrainScope
import constraints.DimensionSpec
import constraints.HorizontalAnchor
import constraints.LayoutReference
import customercache.CustomerInfoUpdater
import customerinfo.CustomerInfoCallback
import disposal.DisposableResult
import dispatching.CallbackDispatcher
import draganddrop.DragAndDropManagerImpl
import draganddrop.DragAndDropNode
import dragevents.DropEvent
import drawing.DrawScope
import entitlements.MappingEntry
import entitlements.ProductMappings
import entitlements.TransactionRecord
import events.ComponentType
import events.InteractionEvent
import execution.TaskExecutor
import focus.FocusOwnerImpl
import focus.FocusTargetNode
import graphics.CanvasInterop
import graphics.GraphicsPaint
import graphics.GraphicsPath
import graphics.LayerScope
import graphics.TransformOrigin
import java.lang.ref.WeakReference
import java.util.Date
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import lambdas.IndexedLambda
import logformat.LogFormatting
import logging.LogIntent
import logging.LogIntentMappings
import logging.LogSettings
import logging.Logging
import logprefix.LogPrefixes
import models.PurchaseState
import models.StoreTransaction
import modifiers.EffectTarget
import nodes.LayoutNode
import nodes.NodeOwners
import nodes.TraversableNode
import nodes.TraversalDecision
import observers.ActivityObserver
import offeringsflow.OfferingsManager
import parser.NumberValue
import paywallmodels.ButtonLayout
import paywallmodels.ComponentData
import placement.Placeable
import placement.PlacementScope
import platform.ComposeHostView
import app.coroutine.LayoutTask
import preconditions.Checks
import preloading.OfferingPreloader
import purchaseflow.PurchaseFoundCallback
import purchases.CacheFetchPolicy
import purchases.CustomerInfo
import purchases.ErrorCallbackTask
import app.logging.model.LogLevel
import purchases.LogMessage
import purchases.MessageStatusListener
import purchases.Offering
import purchases.ProductType
import purchases.PurchasesError
import purchases.PurchasesErrorCode
import purchases.PurchasesOrchestrator
import purchases.ReceiptSource
import purchases.RestoreResultCallback
import purchases.ResultForwarder
import purchases.TransactionComparator
import requestcache.RequestCache
import results.OfferingsResult
import k1.MutableState
import runtime.ObservableValue
import screens.ScreenController
import storage.DeviceCache
import storeapi.InAppMessageParams
import storeapi.KeySource
import storeapi.StoreClient
import storeclient.StoreBillingClient
import storefront.StorefrontRequest
import styles.ComponentStyle
import styles.StyleContext
import styles.StyleResolver
import styles.SwitchStyle
import support.MainDispatcher
import tasks.DeferredTask
import tasks.ResponseAdapter
import tiers.Tier
import tiers.TierOption
import transactions.TransactionSyncer
import util.DragPositions
import util.NodeBounds
import util.ProductFormatting
import viewinterop.InteropViewHolder

/**
 * Single-argument callback whose behaviour is selected by [variant];
 * the values it works with are captured in [first], [second] and [third].
 */
@Suppress("UNCHECKED_CAST")
class PurchasesCallbackLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Fixes variant 27: first is the client, second the error callback and third the success
     * callback, as the store-country branch expects.
     */
    constructor(client: StoreBillingClient?, onError: Function1<*, *>?, onSuccess: Function1<*, *>?) :
        this(client, onError, onSuccess, 27)

    /**
     * Fixes variant 21: the updater, the app user id and the callback that receives the customer
     * info, in that order.
     */
    constructor(updater: CustomerInfoUpdater?, appUserId: String?, callback: Function1<*, *>?) :
        this(updater, appUserId, callback, 21)

    /**
     * Fixes variant 7: second is the error callback and third the callback that is wrapped in a
     * ProductTypeListener once purchases arrive.
     */
    constructor(billing: BillingWrapper?, onError: Function1<*, *>?, onReceived: Function1<*, *>?) :
        this(billing, onError, onReceived, 7)

    /**
     * Fixes variant 10: first is the node the focus search starts from, second the focus owner
     * whose root node ends the search, third the predicate applied to other nodes.
     */
    constructor(current: FocusTargetNode?, owner: FocusOwnerImpl?, onFound: Function1<*, *>?) :
        this(current, owner, onFound, 10)

    /**
     * Fixes variant 20, which hands the captured error and callback to the dispatcher instead of
     * using its own argument.
     */
    constructor(dispatcher: CallbackDispatcher?, onError: Function1<*, *>?, error: PurchasesError?) :
        this(dispatcher, onError, error, 20)

    /**
     * The parameters are stored in a different order: productId goes second and onError third,
     * which matches the casts in variant 4.
     */
    constructor(onFound: Function1<*, *>?, onError: Function1<*, *>?, productId: String?) :
        this(onFound, productId, onError, 4)

    /**
     * Variant 28 has no branch of its own, so it falls to the else branch, which records a failed
     * request with this date.
     */
    constructor(client: StoreBillingClient?, requestDate: Date?, onError: Function1<*, *>?) :
        this(client, requestDate, onError, 28)

    /**
     * Returns Unit for every variant except 0, 2, 9, 10, 17 and 25, which return the value their
     * branch computes; an unknown variant number runs the else branch.
     */
    override fun invoke(arg: Any?): Any? {
        return when (variant) {
            // Variant 0 ignores the argument and only builds an EffectDisposer from the three
            // captures.
            0 -> EffectDisposer(first as EffectTarget, second, third as EffectHandle, 0)

            1 -> {
                val scope = arg as LayerScope
                // Each observable may be null; a missing alpha means full opacity and a missing
                // scale means scale 1, so the layer is left unchanged.
                val scale = second as ObservableValue<*>?
                val alpha = first as ObservableValue<*>?
                scope.setAlpha(if (alpha != null) (alpha.value as Number).toFloat() else 1.0f)
                // One scale observable drives both axes, so X and Y always scale by the same
                // factor; values are read as Number so any numeric type converts to Float.
                scope.setScaleX(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                scope.setScaleY(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                val origin = third as ObservableValue<*>?
                scope.setTransformOrigin(
                    if (origin != null) (origin.value as TransformOrigin).packedValue else TransformOrigin.Center
                )
                Unit
            }

            2 -> {
                // The phase is matched by ordinal: 0 and 2 read the scale origins from the enter
                // and exit specs, while 1 uses the origin captured in first.
                val phase = arg as VisibilityPhase
                val enter = second as EnterSpec
                val exit = third as ExitSpec
                // The phase decides whether the enter or the exit scale origin takes precedence.
                val origin: TransformOrigin? = when (phase.ordinal) {
                    // Ordinal 0 prefers the enter spec's scale origin and falls back to the exit
                    // spec's; ordinal 2 does the reverse.
                    0 -> (enter as EnterSpecImpl).data.scale?.let { TransformOrigin(it.origin) }
                        ?: (exit as ExitSpecImpl).data.scale?.let { TransformOrigin(it.origin) }
                    1 -> first as TransformOrigin?
                    2 -> (exit as ExitSpecImpl).data.scale?.let { TransformOrigin(it.origin) }
                        ?: (enter as EnterSpecImpl).data.scale?.let { TransformOrigin(it.origin) }
                    else -> throw NoWhenBranchMatchedException()
                }
                // If no branch produced an origin, for example when neither spec has a scale, the
                // result is TransformOrigin.Center.
                TransformOrigin(origin?.packedValue ?: TransformOrigin.Center)
            }

            3 -> {
                val drawScope = arg as DrawScope
                val holder = first as InteropViewHolder
                val layoutNode = second as LayoutNode
                val view = third as InteropViewHolder
                val canvas = drawScope.drawContext().canvas()
                // A view whose visibility is GONE is skipped entirely and the drawing flag is
                // never touched.
                if (holder.view.visibility != View.GONE) {
                    // isDrawing is true only for the span of the draw call and is reset before the
                    // branch ends.
                    holder.isDrawing = true
                    val owner = layoutNode.owner as? ComposeHostView
                    // The view is drawn only when the layout node's owner is a ComposeHostView;
                    // with any other owner the flag is still set and reset but nothing is drawn.
                    if (owner != null) {
                        val nativeCanvas = CanvasInterop.nativeCanvas(canvas)
                        owner.androidViewsHandler
                        view.draw(nativeCanvas)
                    }
                    holder.isDrawing = false
                }
                Unit
            }

            4 -> {
                val purchases = arg as List<*>
                // The product id may be null, in which case only a transaction whose productIds
                // contains null would match.
                val productId = second as String?
                val purchase = purchases.firstOrNull {
                    (it as StoreTransaction).productIds.contains(productId)
                } as StoreTransaction?
                if (purchase != null) {
                    (first as (Any?) -> Any?).invoke(purchase)
                } else {
                    // The first transaction whose product ids contain the id wins; when none does,
                    // for example with an empty list, the error callback in third receives a
                    // PurchaseInvalidError carrying this message.
                    val message = String.format("Couldn't find existing purchase for SKU: %s", productId)
                    (third as (Any?) -> Any?).invoke(
                        PurchasesError(message, PurchasesErrorCode.PurchaseInvalidError)
                    )
                }
                Unit
            }

            5 -> {
                // When the flag is true the type is reported as SUBS straight away; otherwise the
                // wrapper is asked about the inapp type, and FallbackCallback is built from the
                // same listener.
                val isSubscription = arg as Boolean
                val listener = first as ProductTypeListener
                if (isSubscription) {
                    listener.invoke(ProductType.SUBS)
                } else {
                    (second as BillingWrapper).queryPurchaseType(
                        "inapp",
                        third as String?,
                        listener,
                        FallbackCallback(listener, 0)
                    )
                }
                Unit
            }

            6 -> {
                val transaction = arg as StoreTransaction
                // The list in first is shared across calls, and each call appends one transaction
                // to it.
                val collected = first as ArrayList<Any?>
                collected.add(transaction)
                // The updates listener fires only on the call where the count equals the expected
                // list's size. With three expected transactions that is the third call; later
                // calls make the count larger and do not fire it again.
                if (collected.size == (second as List<*>).size) {
                    (third as BillingWrapper).getUpdatesListener()?.onPurchasesUpdated(collected)
                }
                Unit
            }

            7 -> {
                val purchases = arg as List<*>
                val wrapper = first as BillingWrapper
                // Purchases of type inapp are queried. The ProductTypeListener pairs the callback
                // in third with the list just received, and second is passed as the error
                // callback.
                wrapper.queryPurchases(
                    ProductTypeListener(third as Function1<*, *>?, purchases),
                    second as Function1<*, *>?,
                    "inapp"
                )
                Unit
            }

            8 -> {
                val client = arg as StoreClient
                // The activity is held weakly and may already be gone; each failed guard below
                // logs one debug line and shows no message.
                val activity = (first as WeakReference<*>).get() as Activity?
                if (activity == null) {
                    val level = LogLevel.DEBUG
                    val handler = Logging.handler
                    // The debug line is built and written only when the configured level does not
                    // compare above DEBUG.
                    if (LogSettings.level.compareTo(level) <= 0) {
                        LogFormatting.logDebug(
                            level, StringBuilder("[Purchases] - "), handler,
                            "Activity is null, not showing Google Play in-app message."
                        )
                    }
                } else if (activity.isFinishing) {
                    val level = LogLevel.DEBUG
                    val handler = Logging.handler
                    if (LogSettings.level.compareTo(level) <= 0) {
                        LogFormatting.logDebug(
                            level, StringBuilder("[Purchases] - "), handler,
                            "Activity is finishing, not showing Google Play in-app message."
                        )
                    }
                } else if (activity.isDestroyed) {
                    val level = LogLevel.DEBUG
                    val handler = Logging.handler
                    if (LogSettings.level.compareTo(level) <= 0) {
                        LogFormatting.logDebug(
                            level, StringBuilder("[Purchases] - "), handler,
                            "Activity is destroyed, not showing Google Play in-app message."
                        )
                    }
                } else {
                    // peekDecorView does not create a decor view, so a missing window, a missing
                    // decor view or a detached view all lead to the not-attached branch.
                    val windowToken = activity.window?.peekDecorView()?.windowToken
                    if (windowToken == null) {
                        val level = LogLevel.DEBUG
                        val handler = Logging.handler
                        if (LogSettings.level.compareTo(level) <= 0) {
                            LogFormatting.logDebug(
                                level, StringBuilder("[Purchases] - "), handler,
                                "Activity is not attached to a window, not showing Google Play in-app message."
                            )
                        }
                    } else {
                        // A RuntimeException from the store client is logged together with the
                        // exception itself and is not passed on to the caller.
                        try {
                            client.showInAppMessages(
                                activity,
                                second as InAppMessageParams,
                                ResponseAdapter(third as MessageStatusListener, 3)
                            )
                        } catch (error: RuntimeException) {
                            Logging.handler.error(
                                "[Purchases] - ERROR",
                                String.format("Error showing Google Play in-app message: %s", error),
                                error
                            )
                        }
                    }
                }
                Unit
            }

            9 -> {
                val traversable = arg as TraversableNode
                val node = traversable as DragAndDropNode
                // The drag-and-drop manager comes from the owner of the node captured in second,
                // and the visited node counts only if that manager has registered it.
                val owner = NodeOwners.requireOwner(second as DragAndDropNode) as ComposeHostView
                // The first visited node that is registered and whose bounds contain the drop
                // position is stored in the shared ObjectRef, and traversal stops there; every
                // other node lets traversal continue.
                if ((owner.dragAndDropManager as DragAndDropManagerImpl).registeredNodes.contains(node) &&
                    NodeBounds.containsPosition(node, DragPositions.positionOf(third as DropEvent))
                ) {
                    (first as Ref.ObjectRef<Any?>).element = traversable
                    TraversalDecision.CancelTraversal
                } else {
                    TraversalDecision.ContinueTraversal
                }
            }

            10 -> {
                val target = arg as FocusTargetNode
                // Reaching the starting node in first yields false, and reaching the owner's root
                // node is reported through Checks.fail. Any other node goes to the predicate in
                // third, whose Boolean result is returned.
                if (target == first) {
                    false
                } else if (target == (second as FocusOwnerImpl).rootNode) {
                    Checks.fail("Focus search landed at the root.")
                    null
                } else {
                    (third as (Any?) -> Any?).invoke(target) as Boolean
                }
            }

            11 -> {
                val drawScope = arg as DrawScope
                val clip = first as GraphicsPath
                val path = second as GraphicsPath
                val paint = third as GraphicsPaint
                val canvas = drawScope.drawContext().canvas()
                // save and restore bracket the clip so that it limits only this drawPath and does
                // not carry over to later drawing on the same canvas.
                canvas.save()
                canvas.clipPath(clip, 0)
                canvas.drawPath(path, paint)
                canvas.restore()
                Unit
            }

            12 -> {
                val list = arg as List<*>
                val dispatcher = (first as AssetPreloader).dispatcher as MainDispatcher
                // The work is not done here: a DeferredTask combining the captured map, the
                // received list and the completion callback is posted to the preloader's main
                // dispatcher.
                MainDispatcher.post(
                    dispatcher,
                    DeferredTask(second as LinkedHashMap<*, *>, list, third as CompletionCallback, 20)
                )
                Unit
            }

            13 -> {
                val result = arg as OfferingsResult
                val current = result.offerings.current
                // The current offering, when present, goes to the offering preloader; the asset
                // preload below runs whether or not there is a current offering.
                if (current != null) {
                    ((first as OfferingsManager).offeringPreloader as OfferingPreloader).preload(current)
                }
                val assetPreloader = (first as OfferingsManager).assetPreloader as AssetPreloader
                val offerings = result.offerings
                // The assets of the first offering that has any are preloaded.
                val assets = (offerings.all as Map<*, *>).values.firstNotNullOfOrNull {
                    (it as Offering).paywall?.config?.assets?.byKey?.values
                } ?: emptyList<Any?>()
                // If no offering has paywall assets, the asset preloader receives an empty list.
                assetPreloader.preloadAll(assets)
                val cache = (first as OfferingsManager).requestCache as RequestCache
                val storedOfferings = result.offerings
                val requestKey = second as String?
                synchronized(cache) {
                    // While the cache's lock is held, the offerings and a new Date are assigned
                    // into the holder's fields.
                    val holder = cache.holder as j_2
                    holder.b = storedOfferings
                    holder.a = Date()
                    // A non-null request key is also saved to preferences under the device cache's
                    // own lock; apply writes to disk asynchronously, and a null key leaves
                    // preferences untouched.
                    if (requestKey != null) {
                        val deviceCache = cache.deviceCache as DeviceCache
                        synchronized(deviceCache) {
                            (deviceCache.preferences as SharedPreferences).edit()
                                .putString((deviceCache.requestKeyName as Lazy<*>).value as String, requestKey)
                                .apply()
                        }
                    }
                    // The holder is read again and given a second fresh Date, and the key source's
                    // current key is copied into cachedKey through a new char array, all still
                    // under the cache lock.
                    val updatedHolder = cache.holder as j_2
                    val date = Date()
                    updatedHolder.a = date
                    val chars = (cache.keySource as KeySource).currentKey().toCharArray()
                    cache.cachedKey = String(chars)
                }
                val manager = first as OfferingsManager
                val executor = manager.executor as TaskExecutor
                // Once the cache is updated, a LayoutTask carrying the callback in third and the
                // result runs on the manager's executor, and a DeferredTask with the result and
                // current offering is posted to the main dispatcher.
                executor.execute(LayoutTask(manager, third as Function1<*, *>?, result, 14))
                MainDispatcher.post(manager.mainDispatcher as MainDispatcher, DeferredTask(result, manager, current, 21))
                Unit
            }

            14 -> {
                val scope = arg as PlacementScope
                val placeable = first as Placeable
                val height = placeable.height
                val alignment = second as ContentAlignment
                val offset = third as Float?
                val extra = offset ?: 0.0f
                // Top alignments shift the placeable up by half of (height minus offset) and
                // bottom alignments shift it down by the same amount. For example, a height of 100
                // with an offset of 20 gives y = -40 for TOP and y = 40 for BOTTOM. Centre,
                // leading and trailing give 0, and a null offset counts as 0.
                val y = when (alignment) {
                    ContentAlignment.TOP, ContentAlignment.TOP_LEADING, ContentAlignment.TOP_TRAILING ->
                        (-((height - extra) / 2)).roundToInt()
                    ContentAlignment.BOTTOM, ContentAlignment.BOTTOM_LEADING, ContentAlignment.BOTTOM_TRAILING ->
                        ((height - extra) / 2).roundToInt()
                    ContentAlignment.CENTER, ContentAlignment.LEADING, ContentAlignment.TRAILING -> 0
                }
                // Only the vertical position varies; x is always 0.
                PlacementScope.place(scope, placeable, 0, y)
                Unit
            }

            15 -> {
                val transactionsByToken = arg as Map<*, *>
                // knownTransactions returns the transactions the device cache already knows, and
                // any transaction missing from that result is flagged notCached in its records.
                val cachedTransactions = ((first as TransactionSyncer).deviceCache as DeviceCache)
                    .knownTransactions(transactionsByToken)
                // Pending purchases are dropped, so only transactions in other purchase states
                // produce records.
                val completed = transactionsByToken.values.filter {
                    (it as StoreTransaction).purchaseState != PurchaseState.PENDING
                }
                val mappings = third as ProductMappings
                val records = ArrayList<TransactionRecord>()
                for (item in completed) {
                    val transaction = item as StoreTransaction
                    val notCached = !cachedTransactions.contains(transaction)
                    // Subscriptions are treated as active for one more day.
                    val expiration = when (transaction.type) {
                        // 86,400,000 ms is 24 hours, so the expiration is one day after the moment
                        // of the call; types other than SUBS get no expiration.
                        ProductType.SUBS -> Date(Date().time + 86400000L)
                        else -> null
                    }
                    // There is one record per product id: a transaction with two ids yields two
                    // records that share its expiration and notCached flag. An id missing from the
                    // mappings gets a null plan and an empty entitlement list.
                    val productRecords = transaction.productIds.map { productId ->
                        val entry = mappings.byProductId[productId] as MappingEntry?
                        TransactionRecord(
                            productId,
                            entry?.planId,
                            transaction,
                            entry?.entitlementIds ?: emptyList<Any?>(),
                            expiration,
                            notCached
                        )
                    }
                    records.addAll(productRecords)
                }
                (second as ReceiptsCallback).invoke(records)
                Unit
            }

            16 -> {
                val option = arg as TierOption
                val selectorState = second as TierSelectorState
                val newTier = option.tier
                val tracker = first as ComponentEventTracker
                // A blank label falls back to the option's identifier; for example, a label of
                // spaces with identifier pro gives pro.
                val label = option.label.takeUnless { it.isBlank() }
                val tierName = label ?: option.identifier
                // The previous tier is read before selectedTier is reassigned below, so the event
                // compares the old package with the new one.
                val previous = (selectorState.selectedTier.value as Tier).packageInfo
                val current = newTier.packageInfo
                val previousProduct = previous.product
                val previousDescription =
                    if (previousProduct != null) ProductFormatting.describe(previousProduct) else null
                val currentProduct = current.product
                val currentDescription =
                    if (currentProduct != null) ProductFormatting.describe(currentProduct) else null
                // The previous and current package identifiers and product descriptions are
                // carried in the event's interfaceOrientation, urlPath, countryCode and
                // currencyCode arguments. A package without a product contributes null.
                tracker.track(
                    InteractionEvent(
                        type = ComponentType.TAB,
                        elementName = "tier_selector",
                        value = tierName,
                        interfaceOrientation = previous.identifier,
                        urlPath = current.identifier,
                        countryCode = previousDescription,
                        currencyCode = currentDescription
                    )
                )
                (third as MutableState<Any?>).value = option
                // Both states change only after the event has been tracked: first the option state
                // in third, then the selected tier.
                selectorState.selectedTier.value = newTier
                Unit
            }

            17 -> {
                val resolver = arg as StyleResolver
                val context = first as StyleContext
                // The block built from the captured style and component data is evaluated with the
                // resolver as its receiver.
                val block = IndexedLambda(19, second as ComponentStyle, third as ComponentData)
                // The context is swapped only while the block runs.
                val saved = StyleResolver.snapshot(resolver)
                resolver.context = context
                val resolved = block.invoke(resolver)
                // Only the context is put back from the snapshot once the block has returned.
                resolver.context = saved.context
                resolved as ResolvedStyle
            }

            18 -> {
                val isChecked = arg as Boolean
                val switchState = first as SwitchState
                // A value equal to the current checked state does nothing, so repeated callbacks
                // with the same state emit no event.
                if (isChecked != switchState.checkedState.current()) {
                    switchState.update(checked = isChecked)
                    val sink = second as EventSink
                    // The emitted event names the switch by its style name and carries on or off
                    // as its value.
                    sink.emit(
                        InteractionEvent(
                            type = ComponentType.SWITCH,
                            elementName = (third as SwitchStyle).name,
                            value = if (isChecked) "on" else "off"
                        )
                    )
                }
                Unit
            }

            19 -> {
                val scope = arg as ConstrainScope
                val reference = second as LayoutReference
                val parent = scope.parent
                val top = scope.top
                val state = first as ButtonState
                // Title centres the element vertically between the reference's top and bottom,
                // with zero margins and a 0.5 vertical bias. TitleAndDescription pins its top to
                // the captured anchor, or to the parent's top when that anchor is null. Other
                // layouts add no vertical constraint.
                when (state.layout.value as ButtonLayout) {
                    ButtonLayout.Title -> {
                        val referenceTop = reference.top
                        val referenceBottom = reference.bottom
                        val margin = 0f
                        top.linkTo(referenceTop, margin, margin)
                        scope.bottom.linkTo(referenceBottom, margin, margin)
                        scope.container.put("vBias", NumberValue(0.5f))
                    }
                    ButtonLayout.TitleAndDescription -> {
                        val anchor = third as HorizontalAnchor?
                        top.linkTo(anchor ?: parent.top)
                    }
                    else -> {}
                }
                // Horizontally the element runs from the reference's end to the parent's end, with
                // the spacing value truncated to Int as the margin; both dimensions prefer
                // wrapping their content.
                scope.linkTo(reference.end, parent.end, (state.spacing.value as Number).toInt())
                scope.width = DimensionSpec(null, "preferWrap")
                scope.height = DimensionSpec(null, "preferWrap")
                Unit
            }

            20 -> {
                val dispatcher = first as CallbackDispatcher
                // The captured callback and error are wrapped in an ErrorCallbackTask and handed
                // to the dispatcher rather than called directly.
                dispatcher.dispatch(ErrorCallbackTask(second as Function1<*, *>?, third as PurchasesError?, 0))
                Unit
            }

            21 -> {
                // The id in second and this info are passed to the updater's cache before the
                // callback in third receives the same info.
                val customerInfo = arg as CustomerInfo
                ((first as CustomerInfoUpdater).cache as i9_2).c(second as String?, customerInfo)
                (third as (Any?) -> Any?).invoke(customerInfo)
                Unit
            }

            22 -> {
                val transactions = arg as List<*>
                val callback = second as CustomerInfoCallback
                val orchestrator = first as PurchasesOrchestrator
                // With nothing to restore, the message is logged at the level its intent maps to,
                // and customer info is retrieved for the current app user instead.
                if (transactions.isEmpty()) {
                    val intent = LogIntent.DEBUG
                    val message = LogMessage(intent, 24)
                    // The intent's ordinal is mapped to a group. Results 1, 5, 8 and 9 log at
                    // debug, 2, 6, 12 and 14 log an error whatever the configured level, 3, 10, 11
                    // and 13 log a warning, and 4 and 7 log at info. Any other result logs
                    // nothing.
                    when (LogIntentMappings.intentOrdinals[intent.ordinal]) {
                        1, 5, 8, 9 -> {
                            val level = LogLevel.DEBUG
                            val handler = Logging.handler
                            if (LogSettings.level.compareTo(level) <= 0) {
                                handler.debug(
                                    LogPrefixes.build(level, StringBuilder("[Purchases] - ")),
                                    message.invoke() as String
                                )
                            }
                        }
                        2, 6, 12, 14 ->
                            Logging.handler.error("[Purchases] - ERROR", message.invoke() as String, null)
                        3, 10, 11, 13 -> {
                            val level = LogLevel.WARN
                            val handler = Logging.handler
                            if (LogSettings.level.compareTo(level) <= 0) {
                                handler.warn(
                                    LogPrefixes.build(level, StringBuilder("[Purchases] - ")),
                                    message.invoke() as String
                                )
                            }
                        }
                        4, 7 -> {
                            val level = LogLevel.INFO
                            val handler = Logging.handler
                            if (LogSettings.level.compareTo(level) <= 0) {
                                handler.info(
                                    LogPrefixes.build(level, StringBuilder("[Purchases] - ")),
                                    message.invoke() as String
                                )
                            }
                        }
                        else -> {}
                    }
                    // CACHED_OR_FETCHED is passed as the fetch policy, along with the background
                    // state and the account-sharing setting from the orchestrator.
                    val fetchPolicy = CacheFetchPolicy.CACHED_OR_FETCHED
                    val appUserId = orchestrator.identityManager.currentAppUserId()
                    orchestrator.customerInfoHelper.retrieveCustomerInfo(
                        appUserId,
                        fetchPolicy,
                        orchestrator.stateProvider.getState().appInBackground,
                        orchestrator.allowsAccountSharing(),
                        false,
                        callback
                    )
                } else {
                    // Transactions are sorted with TransactionComparator(2) before posting, and
                    // each one is posted as a RESTORE receipt with the initiator from third.
                    val sorted = (transactions as List<StoreTransaction>).sortedWith(TransactionComparator(2))
                    val initiator = third as String?
                    for (transaction in sorted) {
                        // Each post gets two RestoreResultCallbacks, variants 0 and 1, that hold
                        // the whole sorted list, the transaction itself, the orchestrator and the
                        // customer-info callback.
                        orchestrator.receiptPoster.postTransaction(
                            transaction,
                            null,
                            null,
                            true,
                            initiator,
                            ReceiptSource.RESTORE,
                            false,
                            RestoreResultCallback(sorted, transaction, orchestrator, callback, 0),
                            RestoreResultCallback(sorted, transaction, orchestrator, callback, 1)
                        )
                    }
                }
                Unit
            }

            23 -> {
                val error = arg as PurchasesError
                // A failure records the error with the captured request date before the forwarder
                // receives it.
                RequestCache.recordResult(first as RequestCache, error, second as Date?)
                (third as ResultForwarder).invoke(error)
                Unit
            }

            24 -> {
                val customerInfo = arg as CustomerInfo
                // A success records a null error with the same date, then forwards the customer
                // info.
                RequestCache.recordResult(first as RequestCache, null, second as Date?)
                (third as ResultForwarder).invoke(customerInfo)
                Unit
            }

            25 -> {
                val controller = second as ScreenController
                val activity = third as Activity
                val observer = ActivityObserver(activity, 2, controller)
                val owner = first as LifecycleOwner
                // An observer built from the activity and controller is handed to the owner's
                // lifecycle; the returned DisposableResult holds the owner and that observer.
                owner.lifecycle.a(observer)
                DisposableResult(13, owner, observer)
            }

            26 -> {
                val purchases = arg as List<*>
                val productId = second as String?
                val purchase = purchases.firstOrNull {
                    // Unlike variant 4, only each transaction's first product id is compared with
                    // the wanted id.
                    productId == (it as StoreTransaction).productIds[0]
                } as StoreTransaction?
                if (purchase != null) {
                    (first as PurchaseFoundCallback).invoke(purchase)
                } else {
                    // When no transaction matches, the IndexedLambda in third receives a
                    // PurchaseInvalidError with this message, and the found callback in first is
                    // not called.
                    val message = String.format("Couldn't find existing purchase for SKU: %s", productId)
                    (third as IndexedLambda).invoke(
                        PurchasesError(message, PurchasesErrorCode.PurchaseInvalidError)
                    )
                }
                Unit
            }

            27 -> {
                val error = arg as PurchasesError?
                val onError = second as (Any?) -> Any?
                if (error == null) {
                    val client = first as StoreBillingClient
                    val connection = client.connection
                    connection.execute(
                        StorefrontRequest(client, third as Function1<*, *>?, onError),
                        ErrorForwarder(onError, 4)
                    )
                } else {
                    // A connection error is logged and then passed unchanged to onError, and no
                    // storefront request is made.
                    Logging.handler.error(
                        "[Purchases] - ERROR",
                        String.format("Error connecting to billing client to get store country: %s", error),
                        null
                    )
                    onError.invoke(error)
                }
                Unit
            }

            else -> {
                // Variant 28 and any number without its own branch arrive here. The client records
                // an unsuccessful request with the captured date, then the error is passed to the
                // callback in third.
                val error = arg as PurchasesError
                StoreBillingClient.recordRequestResult(first as StoreBillingClient, false, second as Date?, null)
                (third as (Any?) -> Any?).invoke(error)
                Unit
            }
        }
    }
}
