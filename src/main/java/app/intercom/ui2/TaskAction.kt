/*
 * Packs many small deferred actions into one Function0: the integer kind picks a branch, and that
 * branch casts the two captured values, first and second, to the types it needs. Some branches
 * only forward an item's value to a callback. Others build objects such as list providers,
 * placement items, paths or packed sizes. The rest have side effects: writing observable state,
 * posting notifications, sending intents, trimming a back stack, or styling system bars. The
 * biggest branch renders the first page of a PDF into a drawable and falls back to a document
 * icon. No state persists between calls except what the branches write into the objects they were
 * given.
 */
package app.intercom.ui2

import actions.LinkItem
import ai.ixtalia.android.R
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.ParcelFileDescriptor
import android.view.Window
import android.view.textclassifier.TextClassification
import androidx.lifecycle.viewModelScope
import articles.SelectableItem
import app.brightness.ScreenBrightnessTracker
import choices.ChoiceItem
import coil.size.Size
import colors.isDarkColor
import colors.parseColorWithAlpha
import common.CommonParams
import decoders.PdfDecoder
import device.DeviceInfo2
import events.EventDispatcher
import events.EventPayload
import app.compose4.TlvKey as MeasureTarget
import app.helpcenter.HelpCenterViewModel
import insets.InsetsControllerImpl
import app.util5.AppUtils2
import app.util5.ConversationIntents
import app.util5.PreferencesFileResolver
import app.util5.SharedHelpers
import app.util5.UiHelpers
import home.HeaderContent
import home.HeaderPlaceholder
import home.HomeState
import app.continuation.ImageLoaderProvider
import app.messaging3.AppServices
import insets.Api30InsetsController
import insets.Api35InsetsController
import insets.LegacyInsetsController
import intents.PendingIntentSender
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.PoweredBy
import java.util.Collections
import app.purchases.WidgetSelector
import app.plugin.callback.TaggedHolder
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import app.config.LayoutHost
import app.playback.Badge2
import lazygrid.GridContent
import app.playback.PlaybackController
import lazyitems.PlacementItem
import app.misc.LazyItemProvider
import app.misc.ServiceConnectionListener as ListContent
import app.lists.ListState
import app.core2.UrlOpener
import navigation.AnimationCallback
import navigation.BackStackState
import navigation.SheetController
import placement.PlacementSpec
import placement.PlacementTarget
import app.coroutine.ThemeHolder
import app.support.showNotifications
import p00.s_2 as PushMessage
import app.push.PushNotifier
import app.runtime.MutableState as WritableValue
import app.runtime.ObservableValue
import app.runtime.ObservableValue as ValueSource
import okio.Path.Companion.toPath
import suggestions.OptionItem
import suggestions.SuggestionItem
import text.AnnotatedRange
import text.ClickableLink
import text.Font
import text.LinkTarget
import text.TextRanges
import text.UrlLink
import textinput.EditorValue
import textnodes.FontBuilder
import textnodes.ModifierNode
import units.PackedSize

/**
 * The meaning of first and second depends entirely on kind, so a caller must pass values of the
 * types that branch casts to; a mismatch only fails, with a ClassCastException, when invoke runs.
 */
class TaskAction(val kind: Int,
                 val first: Any?,
                 val second: Any?) : Function0<Any?> {

    /**
     * Builds a kind-17 link-click action from the range and the holder that opens URLs.
     */
    constructor(node: ModifierNode?, range: AnnotatedRange, holder: ThemeHolder) : this(17, range, holder)

    /**
     * Builds a kind-27 action that trims the back stack of state down to just below entry.
     */
    constructor(state: BackStackState, entry: AnimationCallback, saveState: Boolean) : this(27, state, entry)

    /**
     * Returns whatever the chosen branch produces: a built object, a match, a drawable, a
     * callback's result, or Unit for the branches that exist only for their side effects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                first as Function2<String, Any?, Unit>
                second as LinkItem
                // The link target is turned into a string before it reaches the callback, together
                // with the item's value.
                return first.invoke(second.target.toString(), second.value)
            }
            1 -> {
                first as Function1<String, Unit>
                second as Block
                return first.invoke(second.url)
            }
            2 -> {
                first as Context
                second as Part
                // Opens the post screen for this part, taking the conversation id, last
                // participating admin and composer visibility from its parent conversation.
                return first.startActivity(ConversationIntents.createPostIntent(first, second, second.parentConversation.id, second.parentConversation.lastParticipatingAdmin(), second.parentConversation.composerState.isVisible, false))
            }
            3 -> {
                first as Function1<QuickReply, Unit>
                return first.invoke(second as QuickReply)
            }
            4 -> {
                first as PlacementTarget
                second as PlacementSpec
                // Every placement built here uses the default common params; only the target and
                // spec vary.
                return PlacementItem(first, CommonParams.DEFAULT, second)
            }
            5 -> {
                first as Function1<Any?, Unit>
                second as Ref.ObjectRef<*>
                // Reads the ref's element at invoke time, so the callback gets whatever was stored
                // there last, not the value held when the action was built.
                return first.invoke(second.element)
            }
            6 -> {
                first as ObservableValue<*>
                second as ListState
                val block = first.value as ListContent
                // The current content and a snapshot of the nearest visible range are both read
                // when invoke runs, and the range is paired with that same content in the tagged
                // holder.
                return LazyItemProvider(second, block, TaggedHolder(second.scrollPosition.nearestRange.value as IntRange, block))
            }
            7 -> {
                first as ObservableValue<*>
                second as PlaybackController
                val playbackTrack = first.value as GridContent
                // Same pattern as kind 6, but for a grid, with the playback controller supplying
                // the scroll position.
                return Badge2(second, playbackTrack, TaggedHolder(second.scrollPosition.nearestRange.value as IntRange, playbackTrack))
            }
            8 -> {
                first as Context
                second as PushMessage
                val notification = UiHelpers.buildNotification(first, second, null, false)
                // The notification is keyed by the hash of the message's d field, so messages
                // whose d hashes equal share one key.
                showNotifications(first, Collections.singletonMap(second.d.hashCode(), notification), PushNotifier.logger)
                return Unit
            }
            9 -> {
                first as Regex
                second as CharSequence
                // Searches from index 0 and returns the first match, or null when the pattern
                // doesn't occur.
                return first.find(second, 0)
            }
            10 -> {
                first as Function1<Any?, Unit>
                return first.invoke((second as ChoiceItem).value)
            }
            11 -> {
                first as PdfDecoder
                var parcelFileDescriptor: ParcelFileDescriptor? = null
                var pdfRenderer: PdfRenderer? = null
                var pdfPage: PdfRenderer.Page? = null
                var isScaled = false
                second as Ref.BooleanRef
                try {
                    // The three resources are kept in nullable locals so that the finally block
                    // can close whichever ones were opened before a failure.
                    parcelFileDescriptor = ParcelFileDescriptor.open(first.source.file().toFile(), 268435456)
                    pdfRenderer = PdfRenderer(parcelFileDescriptor)
                    // Only page 0 is rendered; the page's own size is the starting bitmap size.
                    val openPage = pdfRenderer.openPage(0)
                    pdfPage = openPage
                    var bitmapWidth = openPage.width
                    var bitmapHeight = openPage.height
                    val options = first.options
                    val density = options.scale
                    // An ORIGINAL size request keeps the page's dimensions; any other request is
                    // converted to pixels using the options' scale.
                    val width = if (options.size == Size.ORIGINAL) {
                        bitmapWidth
                    } else {
                        ImageLoaderProvider.toPx(options.size.width, density)
                    }
                    val height2 = if (options.size == Size.ORIGINAL) {
                        bitmapHeight
                    } else {
                        ImageLoaderProvider.toPx(options.size.height, density)
                    }
                    // Scaling is only considered when the page has a positive size and differs
                    // from the target. When it is skipped, second.element keeps whatever the
                    // caller put there.
                    if (bitmapWidth > 0 && bitmapHeight > 0 && (bitmapWidth != width || bitmapHeight != height2)) {
                        val scale = AppUtils2.computeScale(bitmapWidth, bitmapHeight, width, height2, density)
                        // A scale below 1 means downscaling; it is recorded in second so the
                        // caller can tell that the output is smaller than the page.
                        if (scale < 1.0) {
                            isScaled = true
                        }
                        second.element = isScaled
                        // Upscaling is applied only when an exact size is required. For example,
                        // if computeScale returns 0.5, a 600x800 page becomes a 300x400 bitmap
                        // either way.
                        if (isScaled || !options.allowInexactSize) {
                            bitmapWidth = (bitmapWidth * scale).roundToInt()
                            bitmapHeight = (scale * bitmapHeight).roundToInt()
                        }
                    }
                    val createBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(createBitmap)
                    canvas.drawColor(-1)
                    // Draws the page onto the cleared bitmap; the bitmap's size, not the page's,
                    // sets the output resolution.
                    openPage.render(createBitmap, null, null, 1)
                    val bitmapDrawable = BitmapDrawable(options.context.resources, createBitmap)
                    return bitmapDrawable
                } catch (e: SecurityException) {
                    // The file can't be opened: draw a generic document icon instead
                    val fallbackOptions = first.options
                    // Only SecurityException leads here. Any other exception propagates after the
                    // finally block has closed the resources.
                    val density2 = fallbackOptions.scale
                    // With ORIGINAL size the placeholder is 512x512; otherwise it follows the
                    // requested size in pixels.
                    val intrinsicWidth = if (fallbackOptions.size == Size.ORIGINAL) {
                        512
                    } else {
                        ImageLoaderProvider.toPx(fallbackOptions.size.width, density2)
                    }
                    val intrinsicHeight = if (fallbackOptions.size == Size.ORIGINAL) {
                        512
                    } else {
                        ImageLoaderProvider.toPx(fallbackOptions.size.height, density2)
                    }
                    val createBitmap2 = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
                    val canvas2 = Canvas(createBitmap2)
                    canvas2.drawColor(-1)
                    val drawable = fallbackOptions.context.getDrawable(R.drawable.intercom_ic_document)
                    if (drawable != null) {
                        // The icon is a square half the smaller side, centred. For 512x512 that is
                        // 256 wide at offset 128, so its bounds are 128..384 on both axes.
                        val min = min(intrinsicWidth, intrinsicHeight) / 2
                        val i4 = (intrinsicWidth - min) / 2
                        val i5 = (intrinsicHeight - min) / 2
                        drawable.setBounds(i4, i5, i4 + min, min + i5)
                        drawable.draw(canvas2)
                    }
                    val bitmapDrawable2 = BitmapDrawable(fallbackOptions.context.resources, createBitmap2)
                    return bitmapDrawable2
                } finally {
                    // Closing runs in reverse order of opening and also runs after the fallback
                    // path, since finally follows the catch too.
                    pdfPage?.close()
                    pdfRenderer?.close()
                    parcelFileDescriptor?.close()
                }
            }
            12 -> {
                return DeviceInfo2(first as String, second as String)
            }
            13 -> {
                first as HelpCenterViewModel
                second as String
                // Fetching runs on the view model's scope with its own dispatcher, so this returns
                // at once and the fetch is cancelled if the scope is.
                first.viewModelScope.launch(first.dispatcher) {
                    first.fetchArticles(second)
                }
                return Unit
            }
            14 -> {
                first as HelpCenterViewModel
                first.displayHelpCenter2(second as Set<*>)
                return Unit
            }
            15 -> {
                first as EditorValue
                second as WritableValue<EditorValue>

                // Only write the new value when its selection or composition changed
                val newStackPosition = first

                // Compares against the value currently in the state, not against the value seen
                // when the action was created.
                val existingStackPosition = second.value

                // A new value that differs only in ways other than selection and composition is
                // not written.
                if (!TextRanges.isSame(newStackPosition.selection, existingStackPosition.selection) ||
                    newStackPosition.composition != existingStackPosition.composition
                ) {
                    second.value = newStackPosition
                }
                return Unit
            }
            16 -> {
                first as ModifierNode?
                second as Font

                // With a null node, the given font is returned unchanged.
                var font: Font = second
                if (first != null) {
                    val callbacks = first.fontCallbacks
                    val empty = callbacks.isEmpty()
                    var resolved = first.resolvedFont
                    // With no callbacks, the cached resolved font is kept as it is. Otherwise each
                    // callback mutates one builder seeded with that cached font, in list order.
                    if (!empty) {
                        val builder = FontBuilder(resolved)
                        val size = callbacks.size
                        for (i in 0 until size) {
                            (callbacks[i] as Function1<FontBuilder, Unit>).invoke(builder)
                        }
                        resolved = builder.font
                    }
                    // The result is cached on the node, so the next call starts from it; the given
                    // font is used only when nothing was resolved.
                    first.resolvedFont = resolved
                    if (resolved != null) {
                        font = resolved
                    }
                }
                return font
            }
            17 -> {
                first as AnnotatedRange
                second as ThemeHolder

                val event = first.item as LinkTarget
                when (event) {
                    is UrlLink -> {
                        // The elvis branch runs when the safe call yields null, which includes a
                        // link with no listener; only then is the URL opened directly.
                        event.listener?.onClick(event) ?: try {
                            second.open(event.url)
                        } catch (e: IllegalArgumentException) {
                            // Links that can't be opened are ignored
                        }
                    }
                    is ClickableLink -> event.listener?.onClick(event)
                }
                return Unit
            }
            18 -> {
                first as SheetController
                second as Function0<Any?>
                // Acts as a toggle: runs the action when no sheet is showing, and otherwise only
                // dismisses the current sheet.
                if (first.currentSheet() == null) {
                    second.invoke()
                } else {
                    first.dismiss()
                }
                return Unit
            }
            19 -> {
                first as Function1<Any?, Unit>
                return first.invoke((second as SelectableItem).value)
            }
            20 -> {
                first as Function1<Any?, Unit>
                return first.invoke((second as SuggestionItem).value)
            }
            21 -> {
                first as Function1<Any?, Unit>
                return first.invoke((second as OptionItem).value)
            }
            22 -> {
                // The data store file name is the tracker's brightnessSettings string plus the
                // ".preferences_pb" suffix, and its absolute path is returned as an okio Path.
                return with(PreferencesFileResolver) { (first as Context).getDataStoreFile(((second as ScreenBrightnessTracker).brightnessSettings as String) + ".preferences_pb") }.absolutePath.toPath(false)
            }
            23 -> {
                first as Ref.ObjectRef<Any?>
                second as Function0<Any?>

                // Runs the producer now and stores its result in the ref, replacing any earlier
                // element.
                first.element = second.invoke()

                return Unit
            }
            24 -> {
                first as LayoutHost
                second as Function0<Any?>

                // The measure target comes from the producer at invoke time, and its measured
                // width is packed into a single PackedSize value.
                val mWidth = SharedHelpers.pack(
                    first.measureWidth(second.invoke() as MeasureTarget)
                )
                return PackedSize(mWidth)
            }
            25 -> {
                first as EventDispatcher
                second as EventPayload
                first.onEvent.invoke(second)
                return Unit
            }
            26 -> {
                first as Context
                second as TextClassification

                // The request code is the text's hash, or 0 when the text is null. With
                // FLAG_UPDATE_CURRENT, an existing pending intent that matches is updated with
                // this intent's extras instead of a new one being created.
                val pendingIntent = PendingIntent.getActivity(
                    first,
                    second.text?.hashCode() ?: 0,
                    second.intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )

                // From API 34, sending goes through PendingIntentSender; older versions send the
                // pending intent directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    PendingIntentSender.send(pendingIntent)
                } else {
                    pendingIntent.send()
                }
                return Unit
            }
            27 -> {
                first as BackStackState
                second as AnimationCallback

                // Drop the given entry and everything above it
                synchronized(first.lock) {
                    // takeWhile keeps the entries before the first one equal to second. For
                    // example, [A,B,C,D] with C becomes [A,B]; if second is absent, the list keeps
                    // all entries. The lock keeps this read-modify-write from interleaving with
                    // other updates under the same lock.
                    first.backStack.value = first.backStack.value.takeWhile { callback -> callback != second }
                }
                return Unit
            }
            28 -> {
                first as Window
                second as ValueSource<*>
                val widgetSelector =
                    WidgetSelector(first.decorView)
                // The insets controller class is chosen by API level: 35 and up, 30 and up, or the
                // legacy one for anything older.
                val callback: InsetsControllerImpl =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        Api35InsetsController(first, widgetSelector)
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Api30InsetsController(first, widgetSelector)
                    } else {
                        LegacyInsetsController(first, widgetSelector)
                    }
                // The header's background colour is parsed at full alpha and tested for darkness;
                // any state other than the two header kinds counts as dark.
                val isDark = when (val s = second.value as HomeState) {
                    is HeaderContent -> parseColorWithAlpha(s.header.style.backgroundColor, 1.0f).isDarkColor()
                    is HeaderPlaceholder -> parseColorWithAlpha(
                        s.colors.background,
                        1.0f,
                    ).isDarkColor()
                    else -> true
                }
                // Passes the darkness result straight to setAppearanceLight.
                callback.setAppearanceLight(isDark)
                return Unit
            }
            else -> {
                first as PoweredBy
                second as Context
                // Any kind not listed above, including negative ones, lands here. It logs a
                // powered-by click tagged "home" before opening the link.
                AppServices.get().metricTracker().clickedPoweredBy("home")
                UrlOpener.a(first.linkUrl, second, AppServices.get().apiProvider.get(), false)
                return Unit
            }
        }
    }
}
