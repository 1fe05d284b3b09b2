/*
 * Bundles a dozen two-argument function bodies behind one class: kind picks the body, and each
 * body casts the four untyped slots to the types it needs. All but two bodies take a Composer and
 * a changed mask and emit UI. These include an alpha transition that shows its content only while
 * the transition's state equals a captured target, a purchase-details list, several containers and
 * a toolbar sheet. Kind 4 applies a user identity change to a store under its lock, then forwards
 * the result. Kind 8 turns validated Amazon receipts into a purchase map or an error. The
 * secondary constructors fill the slots in the order the matching branch reads them, so both sides
 * must change together.
 */
package app.purchases

import android.os.Handler
import app.amazon.AmazonPurchaseHandler
import app.logging.model.OfferPeriodType
import app.logging.model.PurchaseError
import app.logging.model.PurchaseErrorType
import app.billing.ResultCallbackC
import app.logging.ErrorSource
import app.logging.LogRouter
import app.bridge.ReceiptSync
import app.offers.ItemSource
import app.actions.ItemActions
import app.content.slots.ContentSection
import app.checkout.ContentSlot
import app.errors.ErrorReporter
import app.format.BillingFormat
import app.identity.UserIdentityStore
import app.messages.errors.InvalidReceiptsMessage
import app.messages.receipts.MissingReceiptMessage
import app.purchases.models.Purchase2
import app.purchases.models.PurchaseState
import k1.Composer
import app.runtime.ComposerKt
import k1.ComposerCompanion as ComposerState
import androidx.compose.runtime.State as StateHolder
import u1.ComposableLambda
import u1.ComposableLambdaFactory
import app.settings.ExpiresValue
import app.settings.RenewalValue
import app.settings.SettingsLiteral
import app.settings.SettingsState
import app.settings.SettingsValue
import app.snapshot.Snapshots
import app.strings.AppTheme
import app.strings.LocalizedTexts
import app.strings.ScreenData
import app.strings.StringKey
import app.tasks.RunnableTask
import app.text.ItemLayout
import app.text.ItemLayoutSpec
import app.coroutine.DeferredTask
import app.ui.callbacks.Holder
import app.ui.components.AmazonPurchaseMapper
import app.util5.BalanceScreen
import app.util5.TitleSubtitle
import app.util5.ContentUtils
import presentation.PaywallAction
import app.util5.SharedUtils
import app.util5.Utils
import app.compose4.BoxMeasurePolicy
import spacing.PaddingSpec
import app.ui.foundation.SharedObject
import app.sntp.ColorFactory
import app.layout.Alignment
import androidx.compose.ui.Modifier
import app.layout.ModifierCompanion
import app.layout.ModifierLayout
import app.ui.node.NodeSetters
import support.ResourceIds
import app.ui.semantics.SemanticsModifiers
import app.ui.sheet.SheetSemantics
import app.dispatch2.AnimatedProgressState
import androidx.compose.animation.core.AnimationSpec
import app.dispatch2.AnimationSpecFactory
import app.purchase.PurchaseViewModel
import app.viewmodels.ScreenViewModel
import com.amazon.device.iap.model.Receipt
import com.amazon.device.iap.model.UserData
import java.util.Locale
import kotlin.jvm.internal.Lambda

/** Several two-argument lambdas sharing one class; [kind] selects the body. */
class PurchaseUiLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Builds the kind 8 receipt handler: slot one holds the error callback, two the receipts,
     * three the user data and four the success callback, matching the casts in branch 8.
     */
    constructor(
        handler: AmazonPurchaseHandler,
        onError: (PurchaseError) -> Unit,
        receipts: List<Receipt>,
        userData: UserData,
        onSuccess: (Map<String, Purchase2>) -> Unit,
    ) : this(onError, receipts, userData, onSuccess, 8)

    /**
     * Forwards the four slots and kind unchanged to the primary constructor.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        flags: Int,
        kind: Int,
    ) : this(firstArg, secondArg, thirdArg, fourthArg, kind)

    /**
     * Builds kind 5 by reordering: modifier goes to slot one, base and extra to slots two and
     * three, and content to slot four, so branch 5 calls content with modifier and
     * base.then(extra).
     */
    constructor(
        content: ComposableLambda,
        modifier: Modifier,
        base: Modifier,
        extra: Modifier,
    ) : this(modifier, base, extra, content, 5)

    /**
     * p1 and p2 mean different things per branch: a Composer and an Int changed mask for UI
     * branches, a ResultCallbackC and a Boolean for kind 4, and two maps for kind 8; normal
     * completion returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Slot one is the transition, two the animation spec, three the target state this
            // child stands for, and four the content drawn for it.
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val targetState = thirdArg
                val empty = ComposerState.empty
                val zero = 0
                // shouldExecute gets bit 0 of the mask and whether the low two bits differ from 2;
                // when it returns false the whole body is replaced by skipToGroupEnd.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val transition = firstArg as AnimatedProgressState
                    val specLambda = TransitionSpecLambda(secondArg as AnimationSpec<*>, 1)
                    val converter = AnimationSpecFactory.floatConverter
                    val seeking = transition.isSeeking()
                    val stateHolder = transition.currentStateHolder
                    var currentState: Any?
                    if (!seeking) {
                        // When not seeking, the current state is read once and remembered, and is
                        // read again only when the transition instance changes or nothing is
                        // remembered yet.
                        composer.startGroup(1666573488)
                        val transitionChanged = composer.changed(transition)
                        currentState = composer.rememberedValue()
                        if (transitionChanged || currentState === empty) {
                            // Read the current state without registering a snapshot read observer.
                            val snapshot = Snapshots.currentOrNull()
                            val observer = if (snapshot != null) {
                                snapshot.readObserver()
                            } else {
                                null
                            }
                            val previous = Snapshots.enterNonObservable(snapshot)
                            try {
                                currentState = stateHolder.read()
                            } finally {
                                // Runs in finally so the previous observer is restored even if
                                // reading the state throws.
                                Snapshots.restoreObserver(snapshot, previous, observer)
                            }
                            composer.updateRememberedValue(currentState)
                        }
                        composer.end(false)
                    } else {
                        // While seeking, the state is read directly on every composition instead
                        // of coming from the remembered value.
                        composer.startGroup(1666827533)
                        composer.end(false)
                        currentState = stateHolder.read()
                    }
                    composer.startGroup(1378811975)
                    val isTarget = currentState == targetState
                    val hidden = 0.0f
                    // initialAlpha is 1 only when the current state equals this child's target;
                    // for example, current "A" and target "B" give 0.
                    val initialAlpha = if (isTarget) 1.0f else 0.0f
                    composer.end(false)
                    val targetChanged = composer.changed(transition)
                    var targetHolder = composer.rememberedValue()
                    if (targetChanged || targetHolder === empty) {
                        // Remembered derived state keyed on the transition; its value is compared
                        // with targetState to choose targetAlpha.
                        targetHolder = ComposerKt.derivedState(TransitionStateLambda(transition, 0))
                        composer.updateRememberedValue(targetHolder)
                    }
                    val targetValue = (targetHolder as StateHolder<*>).value
                    composer.startGroup(1378811975)
                    // With initialAlpha 0 and a derived value equal to targetState, the child
                    // animates from 0 to 1, and the reverse when it stops being the target.
                    val targetAlpha = if (targetValue == targetState) 1.0f else hidden
                    composer.end(false)
                    val segmentChanged = composer.changed(transition)
                    var segmentHolder = composer.rememberedValue()
                    if (segmentChanged || segmentHolder === empty) {
                        // A second remembered derived state, also keyed on the transition; its
                        // value is passed to specLambda to choose the AnimationSpec for this
                        // segment.
                        segmentHolder = ComposerKt.derivedState(TransitionStateLambda(transition, 1))
                        composer.updateRememberedValue(segmentHolder)
                    }
                    // Animates between the two alphas with the chosen spec and float converter;
                    // the returned state feeds the layer block below.
                    val alphaState = AnimationSpecFactory.animate(
                        transition,
                        initialAlpha,
                        targetAlpha,
                        specLambda.invoke((segmentHolder as StateHolder<*>).value, composer, zero) as AnimationSpec<*>,
                        converter,
                        composer,
                        0
                    )
                    val companion = ModifierCompanion.instance
                    val alphaChanged = composer.changed(alphaState)
                    var layerBlock = composer.rememberedValue()
                    // The layer block is rebuilt only when the alpha state instance changes, so
                    // recomposition reuses the same lambda.
                    if (alphaChanged || layerBlock === empty) {
                        layerBlock = AlphaLayerLambda(alphaState, 0)
                        composer.updateRememberedValue(layerBlock)
                    }
                    val layered = ColorFactory.alphaLayer(companion, layerBlock as (Any?) -> Any?)
                    val content = fourthArg as ComposableLambda
                    val measurePolicy = BoxMeasurePolicy.create(Alignment.topStart, false)
                    val keyHash = composer.compoundKey.hashCode()
                    val localMap = composer.localMap()
                    val materialized = ModifierLayout.materialize(layered, composer)
                    val nodeFactory = NodeSetters.nodeFactory
                    // The node is created when inserting and reused otherwise; the setters then
                    // apply measure policy, locals, key hash, hook and modifier before the content
                    // runs, and end(true) closes the node.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.reuseNode()
                    }
                    ComposerKt.setNodeProperty(NodeSetters.setMeasurePolicy, measurePolicy, composer)
                    ComposerKt.setNodeProperty(NodeSetters.setLocalMap, localMap, composer)
                    ComposerKt.setKeyHash(composer, keyHash, NodeSetters.setKeyHash)
                    ComposerKt.runNodeSetter(NodeSetters.setNodeHook, composer)
                    ComposerKt.setNodeProperty(NodeSetters.setModifier, materialized, composer)
                    // The content receives targetState, so each child draws the state it
                    // represents rather than the transition's current one.
                    content.invoke(targetState, composer, zero)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Forwards the country list, selection callback, selected value and modifier to
            // showItems.
            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val items = firstArg as List<*>
                val onSelect = secondArg as (Any?) -> Any?
                val selected = thirdArg as String
                val modifier = fourthArg as Modifier
                Utils.showItems(items as List<app.country.Country>, onSelect as (app.country.Country) -> Unit, selected, modifier)
                return Unit
            }
            // Slot one is the settings state, two the string source, three the date formatter and
            // four the locale used for every date row.
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val locale = fourthArg as Locale
                val formatter = thirdArg as BillingFormat
                val details = firstArg as SettingsState
                val strings = secondArg as AppTheme
                // The body runs unless the low two bits of the mask equal 2 and the composer is
                // skipping.
                if ((changed and 3) != 2 || !composer.isSkipping()) {
                    val productName = details.productName
                    // The group wraps the optional product-name row, so the row appears only when
                    // a name is present.
                    composer.startGroup(1381999144)
                    if (productName != null) {
                        TitleSubtitle(strings.localized(StringKey.PRODUCT_NAME), productName)
                    }
                    composer.end(false)
                    val price = details.price
                    // SettingsValue shows its text, the free literal shows the localized FREE
                    // string and the none literal shows "-"; any other value reports an
                    // unreachable case and leaves the body.
                    val priceText = when {
                        price is SettingsValue -> price.text
                        price == SettingsLiteral.free -> strings.localized(StringKey.FREE)
                        price == SettingsLiteral.none -> "-"
                        else -> {
                            ErrorReporter.reportUnreachable()
                            return null
                        }
                    }
                    TitleSubtitle(strings.localized(StringKey.PAID_PRICE), priceText)
                    // isInactive picks between the INACTIVE and ACTIVE strings for the status row.
                    val status = if (details.isInactive) {
                        strings.localized(StringKey.INACTIVE)
                    } else {
                        strings.localized(StringKey.ACTIVE)
                    }
                    TitleSubtitle(strings.localized(StringKey.STATUS), status)
                    val renewal = details.renewal
                    // At most one of EXPIRES and NEXT_RENEWAL is shown; null and any other renewal
                    // value each open an empty group and add no row.
                    if (renewal is ExpiresValue) {
                        composer.startGroup(1382032022)
                        TitleSubtitle(strings.localized(StringKey.EXPIRES), renewal.text)
                        composer.end(false)
                    } else if (renewal is RenewalValue) {
                        composer.startGroup(1382038811)
                        TitleSubtitle(strings.localized(StringKey.NEXT_RENEWAL), renewal.text)
                        composer.end(false)
                    } else if (renewal == null) {
                        composer.startGroup(1382044761)
                        composer.end(false)
                    } else {
                        composer.startGroup(-106267635)
                        composer.end(false)
                    }
                    val unsubscribedAt = details.unsubscribedAt
                    // Each date row below is formatted with the same formatter and locale and is
                    // added only when its value is non-null.
                    composer.startGroup(1382047020)
                    if (unsubscribedAt != null) {
                        TitleSubtitle(strings.localized(StringKey.UNSUBSCRIBED_AT), formatter.format(unsubscribedAt, locale))
                    }
                    composer.end(false)
                    val billingIssueAt = details.billingIssueDetectedAt
                    composer.startGroup(1382055446)
                    if (billingIssueAt != null) {
                        TitleSubtitle(strings.localized(StringKey.BILLING_ISSUE_DETECTED_AT), formatter.format(billingIssueAt, locale))
                    }
                    composer.end(false)
                    val gracePeriodExpiresAt = details.gracePeriodExpiresAt
                    composer.startGroup(1382064148)
                    if (gracePeriodExpiresAt != null) {
                        TitleSubtitle(strings.localized(StringKey.GRACE_PERIOD_EXPIRES_AT), formatter.format(gracePeriodExpiresAt, locale))
                    }
                    composer.end(false)
                    val periodType = details.periodType
                    // Only trial and introductory periods get a label; normal and prepaid map to
                    // null, so the period row is left out.
                    val periodText = when (periodType) {
                        OfferPeriodType.TRIAL -> strings.localized(StringKey.TRIAL_PERIOD)
                        OfferPeriodType.INTRO -> strings.localized(StringKey.INTRODUCTORY_PRICE)
                        OfferPeriodType.NORMAL, OfferPeriodType.PREPAID -> null
                        else -> {
                            ErrorReporter.reportUnreachable()
                            return null
                        }
                    }
                    composer.startGroup(1382073392)
                    if (periodText != null) {
                        TitleSubtitle(strings.localized(StringKey.PERIOD_TYPE), periodText)
                    }
                    composer.end(false)
                    val refundedAt = details.refundedAt
                    composer.startGroup(1382081512)
                    if (refundedAt != null) {
                        TitleSubtitle(strings.localized(StringKey.REFUNDED_AT), formatter.format(refundedAt, locale))
                    }
                    composer.end(false)
                    // The latest purchase row is the last one and, unlike the rows above, is not
                    // wrapped in its own group.
                    val latestPurchaseDate = details.latestPurchaseDate
                    if (latestPurchaseDate != null) {
                        TitleSubtitle(strings.localized(StringKey.HISTORY_LATEST_PURCHASE_DATE), formatter.format(latestPurchaseDate, locale))
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Forwards the four slots straight to BalanceScreen.
            3 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                BalanceScreen(firstArg as app.ui.ActionSet, secondArg as app.ui.AppTheme, thirdArg as Modifier, fourthArg as PurchaseViewModel)
                return Unit
            }
            // p1 is the identity result and p2 the created flag; slot one is the store, two the
            // Holder callback, three the previous user id and four the new one.
            4 -> {
                val result = p1 as ResultCallbackC
                val createdFlag = p2 as Boolean
                val created: Boolean = createdFlag
                val store = firstArg as UserIdentityStore
                val oldUserId = thirdArg as String
                val newUserId = fourthArg as String
                // All store updates run while holding the store's monitor, so other code that
                // synchronizes on the same store sees them only as a whole.
                synchronized(store) {
                    LogRouter.log(ErrorSource.USER, DeferredTask(ErrorSource.USER, newUserId, created, 2))
                    // In order: drop the old user's cache entry, notify the change, clear the old
                    // user's attributes, cache the new id and its result, then copy attributes
                    // from the old id to the new one.
                    store.cache.clearUser(oldUserId)
                    store.onUserChanged(newUserId)
                    store.attributes.clearFor(oldUserId)
                    store.cache.cacheUserId(newUserId)
                    store.cache.cacheResult(newUserId, result)
                    UserIdentityStore.copyAttributes(store, oldUserId, newUserId)
                    // The offline helper task is posted only when the id really changed and the
                    // old id is not anonymous by idRules; switching away from an anonymous id
                    // skips it.
                    if (oldUserId != newUserId && !UserIdentityStore.idRules.isAnonymous(oldUserId)) {
                        val helper = store.offlineHelper
                        (helper.handler.value as Handler).post(RunnableTask(helper, 9))
                    }
                    // After this refresh the lock is released, and only then is the Holder invoked
                    // with the same result and flag.
                    store.syncer.refresh()
                }
                (secondArg as Holder).invoke(result, createdFlag)
                return Unit
            }
            // Skips when the low two bits equal 2 and the composer is skipping; otherwise it calls
            // the content with the first modifier and the other two chained.
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (fourthArg as ComposableLambda).invoke(
                        firstArg as Modifier,
                        (secondArg as Modifier).then(thirdArg as Modifier),
                        composer,
                        384
                    )
                }
                return Unit
            }
            // Same skip rule as kind 5; the body renders the slot's content inside a plain
            // container.
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The copied slot keeps only its style variant and drops padding, badge and
                    // insets, so the container adds no spacing or decoration of its own.
                    val layout = ItemLayout(ItemLayoutSpec(null, null), (firstArg as ContentSlot).style.variant)
                    val none = 0f
                    val padding = PaddingSpec(none, none, none, none)
                    SharedUtils.renderContainer(
                        (firstArg as ContentSlot).copy(style = layout, padding = padding, badge = null, applyInsets = false),
                        secondArg as ItemSource, { (thirdArg as (Any?, Any?) -> Any?).invoke(composer, 0) },
                        actions = fourthArg as ItemActions,
                    )
                }
                return Unit
            }
            // Forwards the four slots to ResourceIds.show with changed flags built from 1.
            7 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                ResourceIds.show(firstArg as Modifier, secondArg as LocalizedTexts, thirdArg as ScreenViewModel, fourthArg as () -> Any?, composer, ComposerKt.changedFlags(1))
                return Unit
            }
            // p1 maps each valid receipt id to its SKU; p2 holds the invalid receipts keyed by id.
            8 -> {
                val skusByReceiptId = p1 as Map<String, String>
                val invalidReceipts = p2 as Map<String, Any?>
                // All invalid ids are joined with newlines into one log message rather than logged
                // one by one.
                if (invalidReceipts.isNotEmpty()) {
                    val receiptIds = invalidReceipts.keys.joinToString("\n")
                    val intent = ErrorSource.AMAZON_ERROR
                    LogRouter.log(intent, InvalidReceiptsMessage(intent, receiptIds, 8))
                }
                // When no receipt has a SKU, only the error callback runs, with
                // InvalidReceiptError, and the success callback is never called.
                if (skusByReceiptId.isEmpty()) {
                    val error = PurchaseError(
                        "Error fetching purchase history. All receipts are invalid.",
                        PurchaseErrorType.InvalidReceiptError
                    )
                    (firstArg as (PurchaseError) -> Unit).invoke(error)
                } else {
                    val receipts = secondArg as List<Receipt>
                    val userData = thirdArg as UserData
                    // For example, receipts r1 and r2 where only r1 has a SKU give one logged miss
                    // and a one-entry map; toMap keeps the last purchase if two receipts normalize
                    // to the same key.
                    val entries = ArrayList<Pair<String, Purchase2>>()
                    for (receipt in receipts) {
                        val sku = skusByReceiptId[receipt.receiptId]
                        val entry: Pair<String, Purchase2>?
                        if (sku == null) {
                            val intent = ErrorSource.AMAZON_ERROR
                            LogRouter.log(intent, MissingReceiptMessage(intent, 4))
                            entry = null
                        } else {
                            // The purchase is built with UNSPECIFIED_STATE and the shared user
                            // data; the third argument is null.
                            val purchase = AmazonPurchaseMapper.createAmazonPurchase(receipt, sku, null, PurchaseState.UNSPECIFIED_STATE, userData)
                            val receiptId = receipt.receiptId
                            // The map key is the normalized receipt id, not the raw one.
                            entry = Pair(ReceiptSync.normalizeId(receiptId), purchase)
                        }
                        if (entry != null) {
                            entries.add(entry)
                        }
                    }
                    (fourthArg as (Map<String, Purchase2>) -> Unit).invoke(entries.toMap())
                }
                return Unit
            }
            // Same skip rule as kind 5; the section is shown at full width through a fill fraction
            // of 1.0.
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fill = SharedObject.fillFraction(ModifierCompanion.instance, 1.0f)
                    SharedUtils.show(firstArg as ContentSection, secondArg as ItemSource, thirdArg as suspend (PaywallAction) -> Unit, fill, fourthArg as ItemActions)
                }
                return Unit
            }
            // Forwards the item source, action handler, modifier and actions to
            // provideLocalizedLayout.
            10 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                ContentUtils.provideLocalizedLayout(firstArg as ItemSource, secondArg as suspend (PaywallAction) -> Unit, thirdArg as Modifier, fourthArg as app.events.ItemActions)
                return Unit
            }
            else -> {
                // Any kind not matched above lands here and draws a toolbar sheet with the shared
                // skip rule.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val source = firstArg as ItemSource
                    // The sheet modifier adds the sheet semantics properties to the shared fill
                    // modifier.
                    val sheetModifier = SemanticsModifiers.apply(SharedObject.fillModifier, false, SheetSemantics.properties)
                    val primary = secondArg as ((Any?, Any?) -> Any?)?
                    val hasPrimary = primary != null
                    val secondary = thirdArg as ((Any?, Any?) -> Any?)?
                    val sheetContent = ComposableLambdaFactory.remember(1280656761, Holder(fourthArg as ComposableLambda, primary, secondary), composer)
                    // The toolbar receives whether the primary and secondary lambdas are present;
                    // its content calls the remembered lambda, which wraps the content, primary
                    // and secondary in a Holder under a fixed key.
                    ContentUtils.showToolbar(
                        source,
                        sheetModifier,
                        hasPrimary,
                        secondary != null,
                    ) { sheetContent.invoke(composer, 0) }
                }
                return Unit
            }
        }
    }
}
