package app.purchases

import app.billing3.DeltaCallback
import app.streak.model.ArtworkDescriptor
import app.streak.model.Character
import app.streak.model.StreakStatus
import app.streak.model.WidgetCatalog
import purchases.EntitlementEntry
import purchases.PurchasesError

/**
 * Holder whose role is chosen by kind. Kind 12 selects streak widget artwork. Kind 15 wraps a web message port in containerWidgetKey, kind 16 a decor view.
 * As a purchases repository it looks products up in products and keeps the customer's
 * entitlements once fetched.
 */
class WidgetSelector(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    constructor(kind: Int) : this(kind, false)

    /** Kind 16 wraps a window's decor view in containerWidgetKey, for the system-bar controllers. */
    constructor(view: android.view.View) : this(16, false) {
        containerWidgetKey = view
    }

    /** Kind 17 holds, in containerWidgetKey, the renderer a composed screen's view model draws its state with. */
    constructor(renderer: render.ContentRenderer) : this(17, false) {
        containerWidgetKey = renderer
    }

    /**
     * Kind 12 picks the streak widget's artwork: the catalog's entries for the status, of the tutor
     * when one is given, in catalog order.
     */
    fun filterByKey(status: StreakStatus, tutor: Character?): List<ArtworkDescriptor> =
        WidgetCatalog.widgets.filter { it.state == status && (tutor == null || it.tutor == tutor) }

    @JvmField
    var containerWidgetKey: Any? = null

    /** Kind 16: the soft keyboard controller that shows and hides the input method on a view (text input uses it). */
    @JvmField
    var controller: Any? = null

    /** The store's products known to this repository. */
    @JvmField
    var products: List<DeltaCallback> = emptyList()

    /** Fetches the customer's entitlements; null when no store is attached. */
    @JvmField
    var fetcher: (suspend () -> Map<String, EntitlementEntry>)? = null

    private var cachedInfo: EntitlementInfos? = null

    /** Where a content screen loads from (a remote.ContentSource, prepared before each load). */
    @JvmField
    var source: Any? = remote.ContentSource(remote.ContentSource.Client())

    /**
     * The customer's virtual currency balances as loaded content (a results.ContentResult of app.ui2.BalanceEntry by
     * currency code), as the purchases SDK gives them; an error it reports throws ContentException.
     */
    suspend fun load(): Any? = kotlinx.coroutines.suspendCancellableCoroutine { c ->
        with(app.util5.ConversationIntents) {
            rq.b2_2().logPurchasesMessage({ e: Any? -> c.resumeWith(Result.failure(remote.ContentException(e))) }) { v: su.c_2 ->
                c.resumeWith(Result.success(results.ContentResult(v.a.mapValues { app.ui2.BalanceEntry(it.value.b, it.value.a) })))
            }
        }
    }

    /**
     * The product with this id. With a plan id, a "productId:planId" product is preferred, and a
     * product with the bare id is taken when none has that plan.
     */
    suspend fun findMatchingItem(productId: String, planId: String?): DeltaCallback? {
        if (planId != null) {
            products.firstOrNull { it.id == "$productId:$planId" }?.let { return it }
        }
        return products.firstOrNull { it.id == productId || it.id.substringBefore(":") == productId }
    }

    /**
     * The cached entitlements, fetched on first use. Without a store to ask, throws PurchasesError.
     */
    suspend fun getCachedOrFetchedInfo(): EntitlementInfos {
        cachedInfo?.let { return it }
        val fetch = fetcher ?: throw PurchasesError("No store to fetch customer info from")
        val info = EntitlementInfos(fetch())
        cachedInfo = info
        return info
    }

    companion object {
        /** The streak widget's ordering key of an artwork label, for one last-shown asset, status and tutor (either may be unknown). */
        @JvmStatic
        fun buildCacheKey(
            avoid: String?,
            status: app.streak.model.StreakStatus,
            tutor: app.streak.model.Character?,
            label: String,
        ): String = avoid + "|" + status.key + "|" + tutor?.key + "|" + label

        /** 64-bit FNV-1a hash of the key's UTF-8 bytes. */
        @JvmStatic
        fun fnv1aHash(key: String): Long {
            var hash = -0x340d631b7bdddcdbL
            for (b in key.toByteArray(Charsets.UTF_8)) {
                hash = (hash xor (b.toLong() and 0xFF)) * 0x100000001b3L
            }
            return hash
        }
    }
}
