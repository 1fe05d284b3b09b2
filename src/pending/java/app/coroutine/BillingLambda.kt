/*
 * A zero-argument function object whose behaviour is picked by an integer kind, with owner and
 * input as its two captured values. Each invoke casts both captures to the types that branch
 * expects, so a mismatched kind and capture pair fails with ClassCastException only when it is
 * invoked. Many branches build message strings from an ErrorSource's tags and a formatted payload.
 * Others forward key and touch events, refresh accessibility bounds after a scroll, resolve
 * lookups and annotations, load consent or product data, or pass a value to a stored callback. Any
 * kind outside 0 to 28 falls through to the consent listener branch.
 */
package app.coroutine

import android.view.KeyEvent
import android.view.MotionEvent
import app.ads.AdvertisingException
import app.annotations.AnnotationSet
import app.billing3.PurchaseRequest
import app.billing3.Subscription
import app.bridge.SummaryRenderer
import app.bridge2.MessageRouter
import app.bridge2.MessageRouterDeps
import app.bridge2.NodeFactory
import app.consent.ConsentState
import app.descriptor.Descriptor
import app.events.ViewEvent
import app.focus.InteropFocusNode
import app.holder.HolderRef
import app.host.ConsentEvent
import app.host.ConsentHost
import app.layout.ScrollTarget
import app.logging.ErrorSource
import app.lookup.LookupKey
import app.model.AnnotatedElementHolder
import app.node.InteropFocusHelper
import app.nodes.PropertyNode
import app.nodes.RouteHolder
import app.privacy.ConsentOptions
import app.purchase2.AccountState
import app.purchase2.BaseQueryTask
import app.purchase2.QueryProductDetailsUseCaseParams
import app.purchases.bridge.ConsentSource
import app.purchases.bridge.ContextHolder
import app.receipts.ReceiptMapper
import app.requests.ConsentRequest
import app.requests.ProductLookup
import app.sdk.SdkRef
import app.semantics.SemanticsHolder
import app.state.StateHolder
import app.storage.FileHolder
import app.summary.SummaryHolder
import app.task.ProductInfo
import app.types.ClassRef
import app.util.StackTraceUtils
import app.utils.StringUtils
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Lambda

class BillingLambda(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val input: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds the kind 22 instance, which formats the product-not-found message from the
     * ProductInfo; the AccountState argument is accepted but never stored.
     */
    constructor(owner: ErrorSource, input: ProductInfo, unused: AccountState) : this(22, owner, input)

    // kind selects which of the merged lambda bodies runs
    override fun invoke(): Any? = when (kind) {
        // Key and motion events go to ComposeHostView's static handlers with the view as owner,
        // and the handler's return value becomes the lambda's result.
        0 -> ComposeHostView.handleKeyEvent(owner as ComposeHostView, input as KeyEvent)
        1 -> ComposeHostView.handleMotionEvent(owner as ComposeHostView, input as MotionEvent)
        // After a scroll, works out how far each axis moved since the previous call. If anything
        // moved, it refreshes accessibility bounds and marks the scrolled node as changed.
        2 -> {
            val model = input as ChapterModel
            val anchor = owner as ScrollAnchor
            val horizontal = anchor.horizontalAxis
            val vertical = anchor.verticalAxis
            val lastHorizontal = anchor.lastHorizontalValue
            val lastVertical = anchor.lastVerticalValue
            // An axis contributes a delta only when both the axis object and its stored last value
            // exist. For example, a last value of 10 and a current value of 25 give deltaX 15,
            // while a null last value on the first call gives 0.
            val deltaX = if (horizontal != null && lastHorizontal != null) (horizontal.valueProvider.invoke() as Number).toFloat() - lastHorizontal.toFloat() else 0f
            val deltaY = if (vertical != null && lastVertical != null) (vertical.valueProvider.invoke() as Number).toFloat() - lastVertical.toFloat() else 0f
            // When neither axis moved, nothing is refreshed and only the stored baselines below
            // are updated.
            if (deltaX != 0f || deltaY != 0f) {
                val viewId = model.virtualViewIdOf(anchor.nodeId)
                val primary = model.currentNodes().nodeById(model.primaryNodeId) as SemanticsHolder?
                if (primary != null) {
                    // Recomputes the primary node's screen bounds. An IllegalStateException here
                    // is swallowed so the secondary node and the invalidation still run.
                    try {
                        model.primaryNodeInfo?.let {
                            val rect = model.boundsInScreenOf(primary)
                            it.info.setBoundsInScreen(rect)
                        }
                    } catch (e: IllegalStateException) {}
                }
                val secondary = model.currentNodes().nodeById(model.secondaryNodeId) as SemanticsHolder?
                if (secondary != null) {
                    try {
                        model.secondaryNodeInfo?.let {
                            val rect = model.boundsInScreenOf(secondary)
                            it.info.setBoundsInScreen(rect)
                        }
                    } catch (e: IllegalStateException) {}
                }
                // Redraws the host view after the bounds changes.
                model.view.invalidate()
                val target = model.currentNodes().nodeById(viewId) as SemanticsHolder?
                if (target != null) {
                    val node = target.node
                    if (node != null) {
                        val layoutNode = node.layoutNode
                        if (layoutNode != null) {
                            // Axes are recorded under the virtual view id only while the target
                            // node is still attached to a layout node, and that layout node is
                            // then reported as changed.
                            if (horizontal != null) model.horizontalAxes.put(viewId, horizontal)
                            if (vertical != null) model.verticalAxes.put(viewId, vertical)
                            model.notifyNodeChanged(layoutNode)
                        }
                    }
                }
            }
            // Current values become the baseline for the next invoke. They are stored even when
            // nothing moved, so each delta is measured from the previous call.
            if (horizontal != null) anchor.lastHorizontalValue = horizontal.valueProvider.invoke() as Float?
            if (vertical != null) anchor.lastVerticalValue = vertical.valueProvider.invoke() as Float?
            Unit
        }
        3 -> {
            (owner as kotlin.jvm.internal.y_2).a = InteropFocusHelper.find(input as InteropFocusNode, ScrollTarget.INSTANCE)
        }
        // Resolves the key's value through the router's registry scope, and the resolved object is
        // the result.
        4 -> {
            ((owner as MessageRouter).components as MessageRouterDeps).registry.scope()
                .lookup((input as LookupKey).value)
                .resolve()
        }
        // Loads consent data for the request through the holder's source loader, using the held
        // options.
        5 -> {
            val holder = (owner as HolderRef).content as ContextHolder
            (holder.source as ConsentSource).loader
                .load(input as ConsentRequest, holder.options as ConsentOptions)
        }
        6 -> {
            // Returns a message naming both states rather than throwing it.
            val from = owner as ConsentState
            val to = input as ConsentState
            "Unexpected consent migration from $from to $to"
        }
        7 -> {
            // Message branches build a prefix from the ErrorSource's tags joined with no
            // separator, plus one space. StringUtils.formatInto then fills the template with the
            // stated number of arguments into the same builder. For example, tags [A, B] give the
            // prefix "AB ".
            val builder = StringBuilder()
                .append((owner as ErrorSource).tags().joinToString("")).append(' ')
            StringUtils.formatInto(
                arrayOf<Any?>((input as Subscription).productId),
                1,
                "Found active purchase for %s. Not setting obfuscatedAccountId so Google Play can apply the subscription's default replacement mode.",
                builder,
            )
        }
        8 -> {
            val builder = StringBuilder()
                .append((owner as ErrorSource).tags().joinToString("")).append(' ')
            StringUtils.formatInto(
                arrayOf<Any?>((input as PurchaseRequest).productId()),
                1,
                "Purchasing product: %s",
                builder,
            )
        }
        9 -> {
            val builder = StringBuilder()
                .append((owner as ErrorSource).tags().joinToString("")).append(' ')
            StringUtils.formatInto(
                arrayOf<Any?>(input as IllegalStateException),
                1,
                "There was an IllegalStateException when connecting to BillingClient. This has been reported to occur on Samsung devices in unknown circumstances.\nException: %s",
                builder,
            )
        }
        10 -> {
            // Formats the owner file's path and the holder's folder path with Locale.US; copyOf(2)
            // keeps both elements.
            String.format(
                Locale.US,
                "The file provided (%s) doesn't belong to the current folder (%s)",
                *arrayOf((owner as File).path, (input as FileHolder).folder.path).copyOf(2),
            )
        }
        11 -> {
            val builder = StringBuilder()
                .append((owner as ErrorSource).tags().joinToString("")).append(' ')
            StringUtils.formatInto(
                arrayOf<Any?>((input as AdvertisingException).localizedMessage),
                1,
                "GooglePlayServices is not installed. Couldn't get advertising identifier. Message: %s",
                builder,
            )
        }
        12 -> {
            val builder = StringBuilder()
                .append((owner as ErrorSource).tags().joinToString("")).append(' ')
            StringUtils.formatInto(
                arrayOf<Any?>((input as TimeoutException).localizedMessage),
                1,
                "TimeoutException when getting advertising identifier. Message: %s",
                builder,
            )
        }
        13 -> {
            val builder = StringBuilder()
                .append((owner as ErrorSource).tags().joinToString("")).append(' ')
            StringUtils.formatInto(
                arrayOf<Any?>((input as IOException).localizedMessage),
                1,
                "IOException when getting advertising identifier. Message: %s",
                builder,
            )
        }
        14 -> {
            val builder = StringBuilder()
                .append((owner as ErrorSource).tags().joinToString("")).append(' ')
            StringUtils.formatInto(
                arrayOf<Any?>((input as NullPointerException).localizedMessage),
                1,
                "NullPointerException when getting advertising identifier. Message: %s",
                builder,
            )
        }
        15 -> {
            // Branches 15 and 16 differ only in the annotations argument. Reading lazyClass's
            // value may initialise the Lazy on first use.
            val router = owner as MessageRouter
            val annotations = (input as AnnotatedElementHolder).annotations
            (router.components as MessageRouterDeps).annotationResolver.resolve((router.lazyClass as Lazy<*>).value as ClassRef, annotations)
        }
        16 -> {
            val router = owner as MessageRouter
            val annotationSet = input as AnnotationSet
            (router.components as MessageRouterDeps).annotationResolver.resolve((router.lazyClass as Lazy<*>).value as ClassRef, annotationSet)
        }
        // Builds a PropertyNode from the factory's context and the descriptor.
        17 -> PropertyNode((owner as NodeFactory).context, input as Descriptor)
        18 -> {
            // Uses the same consent source loader as branch 5, but queries all results for the
            // mapper's subject.
            val mapper = owner as ReceiptMapper
            n20.m_2.B0((mapper.context.source as ConsentSource).loader.loadAll(mapper.subject, input as ProductLookup))
        }
        19 -> {
            // Built with string templates rather than formatInto. With two keys the text reads
            // "Found 2 …", followed by the list's toString, such as [a, b].
            val prefix = (owner as ErrorSource).tags().joinToString("")
            val keys = input as ArrayList<*>
            val message = "Found ${keys.size} RevenueCat keys to migrate: $keys"
            "$prefix $message"
        }
        20 -> {
            val builder = StringBuilder()
                .append((owner as ErrorSource).tags().joinToString("")).append(' ')
            StringUtils.formatInto(
                arrayOf<Any?>((input as BaseQueryTask).appState.isInBackground()),
                1,
                "Billing is unavailable. Will retry with backoff. App is in background: %s",
                builder,
            )
        }
        21 -> {
            val builder = StringBuilder()
                .append((owner as ErrorSource).tags().joinToString("")).append(' ')
            StringUtils.formatInto(
                arrayOf<Any?>(
                    ((input as AccountState).params as QueryProductDetailsUseCaseParams).productIds.joinToString(),
                ),
                1,
                "Products request finished for %s",
                builder,
            )
        }
        22 -> {
            val builder = StringBuilder()
                .append((owner as ErrorSource).tags().joinToString("")).append(' ')
            val info = input as ProductInfo
            val productId = info.productId
            val productType = info.productType
            // Status codes 0, 2, 3 and 4 get fixed names. Any other code, including 1, goes
            // through StringUtils.labelled with an UNKNOWN_STATUS_CODE prefix. The template has
            // four placeholders, matching the count of 4 passed.
            val statusCode = info.statusCode
            StringUtils.formatInto(
                arrayOf<Any?>(
                    productId,
                    productType,
                    when (statusCode) {
                        0 -> "UNKNOWN"
                        2 -> "INVALID_PRODUCT_ID_FORMAT"
                        3 -> "PRODUCT_NOT_FOUND"
                        4 -> "NO_ELIGIBLE_OFFER"
                        else -> StringUtils.labelled(statusCode, "UNKNOWN_STATUS_CODE: ")
                    },
                    info.serializedDocId,
                ),
                4,
                "Product not found: %s - Product Type: %s, Reason: %s, Serialized doc ID: %s",
                builder,
            )
        }
        // Callback branches invoke the owner function with the input, or in branch 25 with the
        // StateHolder's value, and then return Unit.
        23 -> {
            (owner as (SummaryRenderer) -> Unit).invoke(input as SummaryRenderer)
            Unit
        }
        24 -> {
            (owner as (ViewEvent) -> Unit).invoke(input as ViewEvent)
            Unit
        }
        25 -> {
            (owner as (Any?) -> Unit).invoke((input as StateHolder).value)
            Unit
        }
        26 -> {
            val config = ((owner as MessageRouter).components as MessageRouterDeps).config
            val name = (input as RouteHolder).metadata.name
            null
        }
        // Fills in the instance name from the owner string and a newline-joined list derived from
        // the throwable's stack trace.
        27 -> {
            String.format(
                Locale.US,
                "SDK instance with name %s is not found, returning no-op implementation. Please make sure to call Datadog.initialize([instanceName]) before getting the instance. SDK instance was requested from:\n%s",
                *arrayOf(
                    owner as String,
                    n20.m_2.T(1, p50.m_2.V(StackTraceUtils.stackTraceOf(input as Throwable))).joinToString("\n"),
                ),
            )
        }
        // Creates a SummaryHolder named by the owner string, using the SDK core's context.
        28 -> SummaryHolder(owner as String, (input as SdkRef).core.context())
        else -> {
            (owner as ConsentHost).listener.invoke(input as ConsentEvent)
            Unit
        }
    }
}
