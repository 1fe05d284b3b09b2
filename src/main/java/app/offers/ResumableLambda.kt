/*
 * Runs one of several suspendable tasks against target, chosen by index. Index 0 loads offers, 1
 * runs a text action on the current selection, 2 waits on a visibility continuation, 3 to 5 read
 * user, deduper and shutdown fields from DataStore, 6 runs pending work, and any other index
 * delegates to a pending offer action. Each branch casts target to the type its index expects, so
 * a mismatched pair fails with ClassCastException. The three read branches rethrow cancellation
 * but turn any other exception into a logged default result.
 */
package app.offers

import app.codec.StoredValueCodec
import app.config2.DeferredMessage
import app.config2.UserPrefsStore
import app.intercom.AttributesStore
import app.intercom.DeDuperFields as DeduperFields
import app.intercom.ShutdownState
import app.intercom.ShutdownStore
import app.logging.ErrorFormatter
import app.selection.SelectionController
import app.selection.TextActionHandlerImpl
import app.selection.TextActionTask
import app.text.SelectionRange
import app.textops.SelectionTask
import app.ui4.VisibilityController
import app.work.PendingWork
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Suspendable task over [target]; [index] selects which task runs.
 */
internal class ResumableLambda(
    private val index: Int,
    private val target: Any?
) : suspend () -> Any? {
    // Callers pass the completion as a third argument, as for a suspend lambda; it arrives again with each call.
    constructor(index: Int, target: Any?, completion: kotlin.coroutines.Continuation<*>?) : this(index, target)


    /**
     * Branches that only act return Unit; branches 3 to 5 and the fallback return the value they
     * build or receive.
     */
    override suspend fun invoke(): Any? {
        when (index) {
            0 -> {
                OfferController.loadOffers(target as OfferController)
                return Unit
            }
            1 -> {
                val controller = target as SelectionController
                // prepare runs before the selection is read and runs even when no selection
                // follows.
                controller.prepare()
                val selection = SelectionController.currentSelection(controller)
                // A null selection, a missing handler or nothing to act on skips the action, but
                // control still reaches the actionDone assignment.
                if (selection != null) {
                    val text = selection.first
                    val rangeValue = selection.second.packedValue
                    val handler = controller.actionHandler
                    if (handler != null) {
                        val handlerImpl = handler as TextActionHandlerImpl
                        // Empty text or a collapsed range leaves nothing to act on
                        if (text.length != 0 && !SelectionRange.isCollapsed(rangeValue)) {
                            val selectionTask = SelectionTask(rangeValue, handlerImpl, text, null)
                            // withContext runs the TextActionTask on the handler's context and
                            // suspends this call until that block completes.
                            withContext(handlerImpl.context, TextActionTask(handlerImpl, selectionTask, null))
                        }
                    }
                }
                // Set on every path that gets here, whether or not an action ran; an exception
                // from the cast or the task skips it.
                controller.actionDone = true
                return Unit
            }
            2 -> {
                val controller = target as VisibilityController
                // Suspends until whoever holds job resumes it; nothing in this
                // branch resumes it.
                suspendCancellableCoroutine<Unit> { continuation ->
                    controller.visibleFlag.setTarget(true)
                    controller.job = continuation
                }
                return Unit
            }
            3 -> {
                val store = target as UserPrefsStore
                return try {
                    // first() takes a single snapshot of the preferences flow rather than
                    // following later updates.
                    val prefs = (UserPrefsStore.userPrefsDataStore.getOrCreate(null, store.context) as w5.z_2).data.first()
                    // The seven values go in this fixed order: anonymous id, intercom id, user id,
                    // email, jwt, hmac, messenger environment.
                    DeferredMessage(
                        UserPrefsStore.readPref(store, prefs, UserPrefsStore.anonymousIdKey),
                        UserPrefsStore.readPref(store, prefs, UserPrefsStore.intercomIdKey),
                        UserPrefsStore.readPref(store, prefs, UserPrefsStore.userIdKey),
                        UserPrefsStore.readPref(store, prefs, UserPrefsStore.emailKey),
                        UserPrefsStore.readPref(store, prefs, UserPrefsStore.jwtKey),
                        UserPrefsStore.readPref(store, prefs, UserPrefsStore.hmacKey),
                        UserPrefsStore.readPref(store, prefs, UserPrefsStore.messengerEnvironmentKey)
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so a cancelled caller is not handed the default
                    // message as if the read had failed.
                    throw e
                } catch (e: Exception) {
                    store.logger.e(
                        ErrorFormatter.appendMessage(
                            e,
                            StringBuilder("Failed to load user fields from DataStore, returning defaults: ")
                        )
                    )
                    // On any other failure every one of the seven fields is empty.
                    DeferredMessage("", "", "", "", "", "", "")
                }
            }
            4 -> {
                return try {
                    val prefs = (target as AttributesStore).let { AttributesStore.dataStore.getOrCreate(null, it.storage) as w5.z_2 }.data.first()
                    val storedAttributes = prefs[stringPreferencesKey(AttributesStore.cachedAttributesKey.name)]
                    // "{}" stays when the key is missing or decodes to an empty string, so
                    // attributes is never empty.
                    var attributes = "{}"
                    if (storedAttributes != null) {
                        val decoded = StoredValueCodec.decode(storedAttributes)
                        if (decoded.length != 0) {
                            attributes = decoded
                        }
                    }
                    val storedTimestamp = prefs[stringPreferencesKey(AttributesStore.earliestUpdateKey.name)]
                    // A missing key or a decoded value that is not a number gives 0; for example,
                    // a decoded "abc" yields null from toLongOrNull and then 0L.
                    val timestamp = storedTimestamp?.let { StoredValueCodec.decode(it).toLongOrNull() } ?: 0L
                    DeduperFields(attributes, timestamp)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    AttributesStore.tag.error(
                        ErrorFormatter.appendMessage(e, StringBuilder("Failed to read deduper fields from DataStore: "))
                    )
                    // The failure result uses DeduperFields' own default arguments.
                    DeduperFields()
                }
            }
            5 -> {
                return try {
                    val prefs = (target as ShutdownStore).let { ShutdownStore.shutdownDataStore.getOrCreate(null, it.preferences) as w5.z_2 }.data.first()
                    val reason = prefs[stringPreferencesKey(ShutdownStore.REASON_KEY.name)]
                    // Expiry uses a long key while the other two use string keys; any missing key
                    // reads as null.
                    val expiry = prefs[longPreferencesKey(ShutdownStore.EXPIRY_KEY.name)]
                    val details = prefs[stringPreferencesKey(ShutdownStore.FINGERPRINT_KEY.name)]
                    // The constructor takes expiry first, then reason and details, unlike the
                    // order of the reads above.
                    ShutdownState(expiry, reason, details)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    ShutdownStore.logger.error(
                        ErrorFormatter.appendMessage(e, StringBuilder("Failed to read shutdown state from DataStore: "))
                    )
                    // On failure all three fields are null, the same as when nothing was stored.
                    ShutdownState(null, null, null)
                }
            }
            // PendingWork.run is called directly, without a context switch.
            6 -> {
                (target as PendingWork).run()
                return Unit
            }
            else -> {
                // The result of the offer action is returned as is, not replaced by Unit.
                return (target as PendingOfferAction).invoke()
            }
        }
    }
}
