/*
 * Packs two captured values and an Int into one two-argument function object, and invoke casts
 * them back according to kind. Most kinds then call a composable, with p1 as the Composer and p2
 * unread. Kind 5 is instead an event-flush error handler. Each branch relies on the constructor
 * having been given values of the types it casts to, so a value of the wrong type fails with
 * ClassCastException.
 */
package app.carousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.logging.ErrorLogger
import app.coroutine.DeferredTask
import app.drag.DragState
import app.events.EventsManager
import app.logging.model.PurchaseError
import app.markdown.MarkdownBlocks
import app.offers.PackageButtonModel
import app.offers.PaywallView
import app.format.PackageItem
import app.packagelist.SelectionState
import app.paywall.PaywallScreens
import app.restore.DescriptionInputState
import app.sectiondata.SectionModel
import app.sections.SectionRenderer
import app.state.ScreenState
import app.style.BlockStyle
import app.util5.BalanceScreens
import app.ui.CarouselViews
import app.ui.ContentScreens
import app.util5.ConversationUtils
import app.ui.InfoRows
import app.util5.OfferSectionUi
import app.util5.TicketScreens
import app.util5.UiUtils

// Shared two-argument lambda; [kind] selects which screen or callback it runs.
class ComposeLambda(
    val firstArg: Any?,
    val changedBits: Int,
    val secondArg: Any?,
    val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Takes the same values in a different parameter order and forwards them to the primary
     * constructor, so call sites can pass the Int either between or after the two objects.
     */
    constructor(firstArg: Any?, secondArg: Any?, changedBits: Int, kind: Int) :
        this(firstArg, changedBits, secondArg, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Kind 0 opens a replace group that is closed on both paths below, so the group
                // stays balanced whether or not an item is drawn.
                composer.startReplaceGroup(-1232729786)
                val style = (firstArg as BlockState).itemStyle.value
                // When itemStyle is null, nothing is drawn and the lambda returns null; otherwise
                // it returns Unit after drawing. Here changedBits is passed to CarouselItem as a
                // plain argument, not as a changed mask.
                val result = if (style == null) {
                    null
                } else {
                    CarouselViews.CarouselItem(style, changedBits, secondArg as PagerState, null, composer, 0)
                    Unit
                }
                composer.endReplaceGroup()
                return result
            }
            1 -> {
                val composer = p1 as Composer
                // ORs bit 1 into the captured changedBits and passes the result through
                // updateChangedFlags to form the changed mask. Kinds 1 to 4 and 6 onward do the
                // same.
                val i = updateChangedFlags(changedBits or 1)
                val modifier = firstArg as Modifier
                val content = secondArg as (Composer, Int) -> Unit
                OfferSectionUi.OfferSection(modifier, content, composer, i)
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val i = updateChangedFlags(changedBits or 1)
                val state = firstArg as DescriptionInputState
                val screenState = secondArg as ScreenState
                TicketScreens.DescriptionField(state, screenState, composer, i)
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val i = updateChangedFlags(changedBits or 1)
                val label = firstArg as String
                val value = secondArg as String
                InfoRows.LabeledValue(label, value, composer, i)
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                val i = updateChangedFlags(changedBits or 1)
                val screenState = firstArg as ScreenState
                val modifier = secondArg as Modifier
                BalanceScreens.BalanceContent(screenState, modifier, composer, i)
                return Unit
            }
            5 -> {
                // Kind 5 is not a composable. p1 is the flush error and p2 says whether to flush
                // to disk and sync, while changedBits holds the batch number, which appears only
                // in the log message.
                val error = p1 as PurchaseError
                val flushToDiskAndSync = p2 as Boolean
                val batch = changedBits
                ErrorLogger.handler.e("[Purchases] - ERROR", "New event flush (batch $batch) error: $error.", null)
                synchronized(firstArg as EventsManager) {}
                val eventsManager = firstArg as EventsManager
                // After logging, the flush is queued again as a DeferredTask carrying the same
                // flag, the manager and the event list captured in secondArg.
                EventsManager.enqueue(
                    eventsManager,
                    DeferredTask(flushToDiskAndSync, eventsManager, secondArg as List<*>, 4)
                )
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                val i = updateChangedFlags(changedBits or 1)
                val state = firstArg as PackageButtonModel
                val modifier = secondArg as Modifier
                UiUtils.PackageButton(state, modifier, composer, i)
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                val i = updateChangedFlags(changedBits or 1)
                val item = firstArg as PackageItem
                val selection = secondArg as SelectionState
                ConversationUtils.PackageRow(item, selection, composer, i)
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                val i = updateChangedFlags(changedBits or 1)
                val state = firstArg as DragState
                val selection = secondArg as SelectionState
                OfferSectionUi.DraggableOffer(state, selection, composer, i)
                return Unit
            }
            9 -> {
                val composer = p1 as Composer
                val i = updateChangedFlags(changedBits or 1)
                val state = firstArg as PackageButtonModel
                val style = secondArg as BlockStyle
                MarkdownBlocks.PackageMarkdown(state, style, composer, i)
                return Unit
            }
            10 -> {
                val composer = p1 as Composer
                val i = updateChangedFlags(changedBits or 1)
                val section = firstArg as SectionModel
                val content = secondArg as (Any?) -> Unit
                SectionRenderer.Section(section, content, composer, i)
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                val i = updateChangedFlags(changedBits or 1)
                val data = firstArg as PaywallView
                val style = secondArg as BlockStyle
                PaywallScreens.PaywallContent(data, style, composer, i)
                return Unit
            }
            else -> {
                // Any kind outside 0 to 11 lands here, so an unexpected kind still casts firstArg
                // to ScreenState and secondArg to a no-argument callback.
                val composer = p1 as Composer
                val i = updateChangedFlags(changedBits or 1)
                val screenState = firstArg as ScreenState
                val onAction = secondArg as () -> Unit
                ContentScreens.ContentWithAction(screenState, onAction, composer, i)
                return Unit
            }
        }
    }
}
