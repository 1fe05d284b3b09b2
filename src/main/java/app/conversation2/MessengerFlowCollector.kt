/*
 * Routes every value collected from a flow to one of many unrelated handlers, chosen by
 * switchIndex, with primary and secondary holding whatever objects that handler needs; they are
 * cast afresh on each call. The handlers build conversation and home screen UI state, filter and
 * forward realtime and paging events, and track focus, hover, press and ripple interaction state
 * for UI nodes. Others set up lifecycle analytics, emit a sharing start command once, or run
 * pending boundary loads. emit holds the switch and calls the helper methods from its branches.
 * The collector has no state of its own beyond the three constructor values: each branch changes
 * only the objects passed in, so a wrong pairing of index and objects fails with
 * ClassCastException on the first value.
 */
package app.conversation2

import ai.ixtalia.android.R
import analytics.DeadClicks
import analytics.FrustrationDetector
import analytics.RageClicks
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import anim.AnimatedValue
import anim.Easings
import anim.TweenConfig
import anim.animatableOf
import anim.animateStateLayerIn
import anim.animateStateLayerOut
import avatars.AvatarState
import backnav.BackProgressEvent
import chat.ChatSessionState
import colorutil.colorFromHex
import com.google.android.gms.common.api.internal.k_2
import compat.PackageVersions
import composestate.MutableFloatValue
import composestate.MutableValue
import conversation.ConversationScreenState
import convstate.ConversationStateReducer
import convstate.composerFor
import convstate.composerOptions
import convui.ArticleIntroRow
import app.chat.state.BottomBarUiState
import app.chat.state.ComposerState2
import app.chat.state.ComposerVisibility
import app.chat.state.ConversationEnded
import app.chat.state.ConversationEndedCta
import app.chat.state.EmptyFooter
import app.chat.state.InputTypeState
import app.chat.state.PoweredByFooter
import app.chat.state.PrivacyNoticeFooter
import app.chat.state.Reactions
import composer.ReportState
import convui.ContentRow
import app.chat.state.ConversationClientState
import convui.ConversationContentState
import convui.ConversationErrorState
import convui.ConversationLoadingState
import convui.EventRow
import convui.ExpandedHeaderState
import convui.FooterNoticeRow
import convui.FooterNoticeState
import convui.HelpMenuItem
import convui.IndicatorKind
import app.chat.state.LaunchMode
import convui.MessageContent
import convui.MessageRow
import convui.MessagesBadgeCount
import convui.MessagesBadgeDot
import convui.MessagesBadgeNone
import convui.MessagesMenuItem
import convui.NewConversationMenuItem
import convui.RowMeta
import convui.SpecialNoticeRow
import convui.Suggestion
import convui.SuggestionsRow
import convui.TeamIntroRow
import convui.TextEvent
import convui.TicketStatusChip
import convui.TicketsMenuItem
import convui.TopAppBarState
import convui.TypingRow
import errorui.ErrorWithCta
import errorui.ErrorWithoutCta
import events.ConversationEvent
import app.messaging.RealtimeEvent
import flowcontrol.CollectionAborted
import focusui.InteractionFlagsNode
import geometry.PackedOffset
import graphics.ColorValue
import headerstyle.errorHeaderStyleOf
import headerstyle.headerBackdropOf
import app.offer.HomeViewModel
import homestate.CloseButtonStyle
import homestate.HeaderTextStyle
import homestate.HomeContentState
import homestate.HomeErrorState
import homestate.HomeHeaderState
import homestate.HomeInputs
import homestate.HomeLoadingState
import homestate.HomeState
import homestate.SolidHeaderBackdrop
import interaction.DragCancel
import interaction.DragStart
import interaction.DragStop
import interaction.FocusGained
import interaction.FocusLost
import interaction.HoverEnter
import interaction.HoverExit
import interaction.Interaction
import interaction.PressCancel
import interaction.PressInteraction
import interaction.PressRelease
import interaction.PressStart
import intro.ConversationIntro
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.m5.home.data.HomeCardType
import io.intercom.android.sdk.m5.home.data.HomeCards
import io.intercom.android.sdk.m5.home.data.HomeV2Response
import io.intercom.android.sdk.models.AvatarType
import io.intercom.android.sdk.models.ConversationEndedButton
import io.intercom.android.sdk.models.Header
import io.intercom.android.sdk.models.HeaderBackdropType
import io.intercom.android.sdk.models.MessageStyle
import io.intercom.android.sdk.models.OpenMessengerResponse
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.ReactionReply
import io.intercom.android.sdk.models.Space
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import lifecycle.AppLifecyclePlugin
import lifecycle.PluginCallback
import listevents.ItemAction
import listevents.ListEvent
import listevents.RetryRequested
import mapping.canStartNewConversation
import mapping.conversationRows
import mapping.groupingAt
import mapping.isRetryable
import mapping.isSentByUser
import mapping.metaTextFor
import materialui.ColorSource
import materialui.FocusAwareNode
import messenger.ConfigReceived
import messenger.ConnectRequested
import messenger.DisconnectRequested
import messenger.MessengerEvent
import messenger.MessengerRepository
import messenger.ReconnectRequested
import nodeutil.attachDraw
import nodeutil.invalidateDraw
import objlist.ObjectVector
import pager.BoundaryLoader
import pagedata.LoadKind
import pager.LoadOutcome
import pager.PageEvent
import pager.PageReceiver
import pager.PagingSnapshot
import pager.Pending
import pagerwrap.PagerHandle
import pagingui.PagedItems
import pagingui.PagingPresenter
import pressui.PressAwareNode
import result.ClientFailure
import result.NetworkFailure
import result.RetryableFailure
import result.Success
import screens.ScreenChangeTracker
import screens.TrackerLayoutListener
import screens.TrackerTask
import socket.AblyConnection
import socket.RealtimeSocket
import socket.SocketTask
import textinput.EditorValue
import textlayout.textRangeOf
import tickets.isTicketConversation
import tracking.EventBridge
import uitext.DynamicText
import uitext.ResourceText

/**
 * Holds three fixed slots. switchIndex picks the branch in emit. primary and secondary are
 * untyped, and their real types depend on that index, so a constructor call must pair the index
 * with matching objects for the casts to succeed.
 */
class MessengerFlowCollector(
    @JvmField val switchIndex: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds the collector for branch 18: the downstream collector goes into primary and the
     * shared started flag into secondary, matching the casts in emitStartIfNeeded.
     */
    constructor(started: Ref.BooleanRef, downstream: FlowCollector<Any?>) : this(18, downstream, started)

    /**
     * Branch 9: keeps primary as the list of focus interactions still in effect and mirrors
     * whether that list is non-empty onto the FocusAwareNode in secondary. Example: two
     * FocusGained values followed by one matching FocusLost leave one entry, so the node stays
     * focused.
     */
    private fun updateItemsPresence(value: Any?) {
        val interaction = value as Interaction
        val active = primary as ArrayList<Any?>
        if (interaction is FocusGained) {
            active.add(interaction)
        } else if (interaction is FocusLost) {
            // Removal uses the FocusGained carried by the FocusLost, so a loss whose gain was
            // never recorded leaves the list unchanged.
            active.remove(interaction.focus)
        }
        val focused = !active.isEmpty()
        val node = secondary as FocusAwareNode
        // refreshFocusState runs only when the boolean actually flips, so a second gain while
        // already focused causes no extra refresh.
        if (focused != node.focused) {
            node.focused = focused
            node.refreshFocusState()
        }
    }

    /**
     * Branch 10: the same focus bookkeeping as updateItemsPresence, but the result is written into
     * a MutableValue on every interaction, even when it is unchanged. Interactions that are
     * neither gains nor losses still cause a write of the current state.
     */
    private fun updateItemsFlag(value: Any?) {
        val interaction = value as Interaction
        val active = primary as ArrayList<Any?>
        if (interaction is FocusGained) {
            active.add(interaction)
        } else if (interaction is FocusLost) {
            active.remove(interaction.focus)
        }
        (secondary as MutableValue).setValue(!active.isEmpty())
    }

    /**
     * Branch 11: primary is the lifecycle plugin and secondary the Application. Sends a one-time
     * install or update event, and starts frustration detection and the screen change tracker when
     * interactions are configured. When screen views are enabled, it then tracks the current
     * screen of each remembered activity.
     */
    private fun trackAppLifecycle(value: Any?) {
        val plugin = primary as AppLifecyclePlugin
        // installEventsSent is set before anything is sent, so later values collected into this
        // branch skip the install and update logic while the flag stays true.
        if (!plugin.installEventsSent && plugin.configuration.trackAppLifecycles) {
            plugin.installEventsSent = true
            val amplitude = plugin.androidAmplitude
            EventBridge(amplitude)
            val packageInfo = plugin.packageInfo
            var versionName = packageInfo.versionName
            // A missing versionName is reported as the literal Unknown rather than as null.
            if (versionName == null) {
                versionName = "Unknown"
            }
            // The build is compared as a string with the stored previousBuild.
            val build = PackageVersions.versionCode(packageInfo).toString()
            val previousVersion = plugin.previousVersion
            val previousBuild = plugin.previousBuild
            // No stored previous build means a fresh install. A build equal to the stored one
            // sends nothing. Example: stored build 41 and current build 42 send the update event
            // carrying both versions and both builds.
            if (previousBuild == null) {
                amplitude.track(
                    "[Amplitude] Application Installed",
                    mapOf("[Amplitude] Version" to versionName, "[Amplitude] Build" to build),
                )
            } else if (build != previousBuild) {
                amplitude.track(
                    "[Amplitude] Application Updated",
                    mapOf(
                        "[Amplitude] Previous Version" to previousVersion,
                        "[Amplitude] Previous Build" to previousBuild,
                        "[Amplitude] Version" to versionName,
                        "[Amplitude] Build" to build,
                    ),
                )
            }
        }
        // secondary is cast to Application on every call, even when no interactions are configured
        // and the context goes unused.
        val context: Context = secondary as Application
        if (!plugin.configuration.interactions.isEmpty()) {
            // hadDetector is captured before any creation, so the tracker replacement below
            // happens only on the call that created the detector.
            val hadDetector = plugin.frustrationDetector != null
            // A detector is created only when rage clicks or dead clicks are configured; other
            // interaction kinds skip this step and leave frustrationDetector null.
            if (!hadDetector && (plugin.configuration.interactions.contains(RageClicks) ||
                    plugin.configuration.interactions.contains(DeadClicks))
            ) {
                // Display density is handed to the detector along with the analytics instance, its
                // logger and a PluginCallback tagged 1.
                val density = context.resources.displayMetrics.density
                val amplitude = plugin.amplitude
                val logger = plugin.amplitude.logger
                val detector = FrustrationDetector(amplitude, logger, density, PluginCallback(plugin, 1))
                plugin.frustrationDetector = detector
                // The collection runs on the analytics scope and dispatcher, and the returned Job
                // is kept on the detector.
                detector.job = amplitude.analyticsScope.launch(amplitude.analyticsDispatcher) {
                    detector.collectUiChanges()
                }
                logger.debug("FrustrationInteractionsDetector started - UI change collection is now active")
            }
            // A freshly created detector replaces the running screen tracker.
            if (!hadDetector && plugin.frustrationDetector != null) {
                // The existing tracker was built without this detector. A TrackerTask with
                // argument 0 is posted to its handler and the reference is cleared, which lets the
                // block below build a tracker that holds the detector.
                val tracker = plugin.screenTracker
                if (tracker != null) {
                    (tracker.handler as Handler).post(TrackerTask(tracker, 0))
                    plugin.screenTracker = null
                }
            }
            // A new tracker gets the track function, the current detector (which may be null), a
            // callback tagged 2, the logger, an empty pending view map, a handler and a layout
            // listener. It is stored on the plugin before a TrackerTask with argument 1 is posted.
            if (plugin.screenTracker == null) {
                val amplitude = plugin.androidAmplitude
                val detector = plugin.frustrationDetector
                val callback = PluginCallback(plugin, 2)
                val logger = amplitude.logger
                val tracker = ScreenChangeTracker()
                tracker.trackFunction = amplitude::track
                tracker.frustrationDetector = detector
                tracker.callback = callback
                tracker.logger = logger
                tracker.pendingViews = LinkedHashMap<Any?, Any?>()
                // The handler is bound to the main looper, so the posted tracker tasks run on the
                // main thread.
                tracker.handler = Handler(Looper.getMainLooper())
                tracker.layoutListener = TrackerLayoutListener(tracker)
                plugin.screenTracker = tracker
                (tracker.handler as Handler).post(TrackerTask(tracker, 1))
            }
        }
        if (plugin.configuration.trackScreenViews) {
            for (entry in plugin.activities.entries) {
                // Activities are held through weak references; entries whose activity is gone are
                // skipped, not removed from the map.
                val activity = (entry.value as WeakReference<*>).get() as Activity? ?: continue
                plugin.trackScreen(activity)
            }
        }
    }

    /**
     * Branch 12: expects a Pair. The second element is stored as the session's activeKey before
     * the first element is emitted, so downstream already sees the updated key. A second element
     * that is not a String, including null, throws.
     */
    private suspend fun forwardEmit(value: Any?) {
        val downstream = primary as FlowCollector<Any?>
        val pair = value as Pair<*, *>
        (secondary as ChatSessionState).activeKey = pair.second as String
        downstream.emit(pair.first)
    }

    /**
     * Branch 13: passes a ConversationEvent downstream only when its conversationId is non-null,
     * non-blank and equal to the screen's current conversationId; every other event is dropped
     * without notice. Because of the blank check, two blank ids never count as a match.
     */
    private suspend fun filterByConversationId(value: Any?) {
        val downstream = primary as FlowCollector<Any?>
        val event = value as ConversationEvent
        val conversationId = event.conversationId
        if (conversationId != null && !conversationId.isBlank() &&
            event.conversationId == (secondary as ConversationScreenState).conversationId
        ) {
            downstream.emit(value)
        }
    }

    /**
     * Branch 15: keeps primary as the vector of hover, focus and press starts still in effect,
     * then rebuilds a bitmask from scratch: focus sets 1, hover sets 2 and press sets 4. Example:
     * a hovered and pressed control gives 2 or 4 = 6, and after the matching PressRelease it drops
     * back to 2.
     */
    private fun updateInputFlags(value: Any?) {
        val interaction = value as Interaction
        val node = secondary as InteractionFlagsNode
        val active = primary as ObjectVector
        // Start interactions are added, and end interactions remove the start they carry. Any
        // other interaction changes nothing, but the flags are still published again.
        if (interaction !is HoverEnter && interaction !is FocusGained && interaction !is PressStart) {
            if (interaction is HoverExit) {
                active.remove(interaction.enter)
            } else if (interaction is FocusLost) {
                active.remove(interaction.focus)
            } else if (interaction is PressRelease) {
                active.remove(interaction.press)
            } else if (interaction is PressCancel) {
                active.remove(interaction.press)
            }
        } else {
            active.add(interaction)
        }
        val content = active.content
        val size = active.size
        // Because the flags are recomputed from every active entry rather than toggled, an end
        // whose start is missing cannot leave a stale bit behind.
        var flags = 0
        for (index in 0 until size) {
            val item = content[index] as Interaction
            if (item is HoverEnter) {
                flags = flags or 2
            } else if (item is FocusGained) {
                flags = flags or 1
            } else if (item is PressStart) {
                flags = flags or 4
            }
        }
        // The flags are handed to the node's flagsState on every interaction, changed or not.
        node.flagsState.update(flags)
    }

    /**
     * Branch 16: counts presses in progress in the IntRef from primary. Each PressStart adds one,
     * and each PressRelease or PressCancel subtracts one. The node counts as pressed while the
     * count is above zero. Example: two starts and one release leave 1, so it stays pressed.
     */
    private fun updateLoadingCount(value: Any?) {
        val interaction = value as Interaction
        val pressCount = primary as Ref.IntRef
        if (interaction is PressStart) {
            pressCount.element++
        } else if (interaction is PressRelease) {
            pressCount.element--
        } else if (interaction is PressCancel) {
            pressCount.element--
        }
        val pressed = pressCount.element > 0
        val node = secondary as PressAwareNode
        // A redraw is requested only when the pressed state actually changes.
        if (node.pressed != pressed) {
            node.pressed = pressed
            invalidateDraw(node)
        }
    }

    /**
     * Branch 17: runs the suspend predicate on each value. The first value that matches is stored
     * in the ObjectRef from secondary, and CollectionAborted is thrown with this collector as its
     * argument to stop collection. Values that do not match are ignored.
     */
    private suspend fun throwIfMatched(value: Any?) {
        val predicate = primary as suspend (Any?) -> Boolean
        if (predicate(value)) {
            (secondary as Ref.ObjectRef<Any?>).element = value
            throw CollectionAborted(this)
        }
    }

    /**
     * Branch 19: turns HomeInputs into exactly one HomeState. Until both the messenger and home
     * results are present, it emits a loading state. A failed messenger call gives an error state.
     * After a successful one, the home result chooses between error states and full content with
     * cards, presence avatars and header styling.
     */
    private suspend fun buildHomeState(value: Any?) {
        val viewModel = secondary as HomeViewModel
        val downstream = primary as FlowCollector<Any?>
        val inputs = value as HomeInputs
        val mapper = viewModel.stateMapper
        // A bound reference, so the retry button calls back into this same view model.
        val onRetry = viewModel::onRetryClicked
        val repository = mapper.repository
        val configProvider = mapper.configProvider
        val messengerResult = inputs.messengerResult
        val homeResult = inputs.homeResult
        val state: HomeState
        if (messengerResult != null && homeResult != null) {
            // Any failure of the messenger call ends here, regardless of the home result. The
            // retry call to action is shown only when isRetryable accepts the failure.
            state = when (messengerResult) {
                is NetworkFailure, is ClientFailure, is RetryableFailure -> {
                    val error = if (isRetryable(messengerResult)) ErrorWithCta(onCtaClick = onRetry) else ErrorWithoutCta()
                    HomeErrorState(error, errorHeaderStyleOf(configProvider().configModules))
                }
                is Success -> {
                    val response = messengerResult.body as OpenMessengerResponse
                    // The successful messenger response is stored in the shared app state store
                    // before the home result is examined, so it is stored even when the home call
                    // failed.
                    app.messaging3.AppServices.get().appStateStore.openMessengerResponse = response
                    val newConversationData = response.newConversationData
                    // Here retryability follows the failure type directly: network and client
                    // failures give an error without a retry button, and RetryableFailure gives
                    // one with it.
                    when (homeResult) {
                        is NetworkFailure, is ClientFailure ->
                            HomeErrorState(ErrorWithoutCta(), errorHeaderStyleOf(configProvider().configModules))
                        is RetryableFailure ->
                            HomeErrorState(ErrorWithCta(onCtaClick = onRetry), errorHeaderStyleOf(configProvider().configModules))
                        is Success -> {
                            var activeBotAvatar: AvatarState? = null
                            val poweredBy = response.poweredBy
                            var cards: List<HomeCards> = (homeResult.body as HomeV2Response).cards
                            // When the response carries newConversationData, every new
                            // conversation card is rebuilt with that data's homeCard and an empty
                            // first argument. Each card keeps its own action, flags, open
                            // conversation ids and avatar settings. Other cards pass through
                            // untouched.
                            if (newConversationData != null) {
                                cards = cards.map { card ->
                                    if (card is HomeCards.HomeNewConversationData) {
                                        HomeCards.HomeNewConversationData(
                                            "",
                                            HomeCardType.NEW_CONVERSATION,
                                            card.action,
                                            card.preventMultipleInboundConversationsEnabled,
                                            card.openInboundConversationsIds,
                                            card.showFinAvatar,
                                            card.showTeammateExpectations,
                                            newConversationData.homeCard,
                                        )
                                    } else {
                                        card
                                    }
                                }
                            }
                            // A new conversation card is hidden when it prevents multiple inbound
                            // conversations and some are already open. Example: flag true with ids
                            // [7] hides it, while flag true with no ids, or flag false, keeps it.
                            val visibleCards = cards.filter { card ->
                                !(card is HomeCards.HomeNewConversationData &&
                                    card.preventMultipleInboundConversationsEnabled &&
                                    !card.openInboundConversationsIds.isEmpty())
                            }
                            val teamPresence = repository.teamPresence
                            // Every active admin becomes an avatar here, while the header below
                            // takes only the first three.
                            val activeAdmins = teamPresence.value.builtActiveAdmins.map { participant ->
                                AvatarState(participant.avatar, participant.isBot())
                            }
                            // activeBotAvatar stays null when there is no active bot or its
                            // participant is missing.
                            val activeBotParticipant = teamPresence.value.activeBot?.participant?.build()
                            if (activeBotParticipant != null) {
                                activeBotAvatar = AvatarState(activeBotParticipant.avatar, activeBotParticipant.isBot())
                            }
                            val teamPresenceVisible = configProvider().teamPresenceVisible
                            val modules = configProvider().configModules
                            val presence = teamPresence.value
                            val isDarkMode = inputs.isDarkMode
                            val header: HomeHeaderState
                            // Without config modules, a default header is built: blank text
                            // styles, the fallback solid backdrop, no logo or avatars, and a close
                            // button with fixed colors.
                            if (modules != null) {
                                // Color and gradient backdrops, and image backdrops in dark mode,
                                // keep the configured opacity for intro and greeting. An image
                                // backdrop in light mode forces opacity to 1.0.
                                val textStyles = when (modules.home.header.background.type) {
                                    HeaderBackdropType.COLOR, HeaderBackdropType.GRADIENT -> {
                                        val intro = HeaderTextStyle(
                                            modules.home.header.content.intro.text,
                                            modules.home.header.content.intro.opacity,
                                            modules.home.header.content.textColorType,
                                            modules.home.header.content.textColorTypeDark,
                                            modules.home.header.content.intro.colorDark,
                                            modules.home.header.content.intro.color,
                                        )
                                        val greeting = HeaderTextStyle(
                                            modules.home.header.content.greeting.text,
                                            modules.home.header.content.greeting.opacity,
                                            modules.home.header.content.textColorType,
                                            modules.home.header.content.textColorTypeDark,
                                            modules.home.header.content.greeting.colorDark,
                                            modules.home.header.content.greeting.color,
                                        )
                                        Pair(intro, greeting)
                                    }
                                    HeaderBackdropType.IMAGE -> {
                                        if (isDarkMode) {
                                            val intro = HeaderTextStyle(
                                                modules.home.header.content.intro.text,
                                                modules.home.header.content.intro.opacity,
                                                modules.home.header.content.textColorType,
                                                modules.home.header.content.textColorTypeDark,
                                                modules.home.header.content.intro.colorDark,
                                                modules.home.header.content.intro.color,
                                            )
                                            val greeting = HeaderTextStyle(
                                                modules.home.header.content.greeting.text,
                                                modules.home.header.content.greeting.opacity,
                                                modules.home.header.content.textColorType,
                                                modules.home.header.content.textColorTypeDark,
                                                modules.home.header.content.greeting.colorDark,
                                                modules.home.header.content.greeting.color,
                                            )
                                            Pair(intro, greeting)
                                        } else {
                                            val intro = HeaderTextStyle(
                                                modules.home.header.content.intro.text,
                                                1.0f,
                                                modules.home.header.content.textColorType,
                                                modules.home.header.content.textColorTypeDark,
                                                modules.home.header.content.intro.colorDark,
                                                modules.home.header.content.intro.color,
                                            )
                                            val greeting = HeaderTextStyle(
                                                modules.home.header.content.greeting.text,
                                                1.0f,
                                                modules.home.header.content.textColorType,
                                                modules.home.header.content.textColorTypeDark,
                                                modules.home.header.content.greeting.colorDark,
                                                modules.home.header.content.greeting.color,
                                            )
                                            Pair(intro, greeting)
                                        }
                                    }
                                }
                                val intro = textStyles.first
                                val greeting = textStyles.second
                                // The configured close button colors are used for color and
                                // gradient backdrops, and for image backdrops in dark mode. Over
                                // an image in light mode, a black background at 0.5 opacity with
                                // the customization header foreground is used instead. The accent
                                // color comes from the intro style in all three cases.
                                val closeButton = when (modules.home.header.background.type) {
                                    HeaderBackdropType.COLOR, HeaderBackdropType.GRADIENT -> {
                                        val backgroundColor = modules.home.header.content.closeButton.backgroundColor
                                        val foregroundColor = modules.home.header.content.closeButton.foregroundColor
                                        val accentColor = intro.accentColor
                                        val backgroundOpacity = modules.home.header.content.closeButton.backgroundOpacity
                                        CloseButtonStyle(backgroundColor, backgroundOpacity, foregroundColor, accentColor)
                                    }
                                    HeaderBackdropType.IMAGE -> {
                                        if (isDarkMode) {
                                            val backgroundColor = modules.home.header.content.closeButton.backgroundColor
                                            val foregroundColor = modules.home.header.content.closeButton.foregroundColor
                                            val accentColor = intro.accentColor
                                            val backgroundOpacity = modules.home.header.content.closeButton.backgroundOpacity
                                            CloseButtonStyle(backgroundColor, backgroundOpacity, foregroundColor, accentColor)
                                        } else {
                                            val foregroundColor = modules.customization.header.foregroundColor
                                            val accentColor = intro.accentColor
                                            CloseButtonStyle("#000000", 0.5f, foregroundColor, accentColor)
                                        }
                                    }
                                }
                                val headerConfig = modules.home.header
                                val showLogo: Boolean
                                // The logo shows when the light logo URL is non-blank, or when the
                                // dark URL is non-null and non-blank. Example: a blank light URL
                                // with a dark URL set still shows it.
                                if (headerConfig.content.logoUrl.isBlank()) {
                                    val logoDarkUrl = headerConfig.content.logoDarkUrl
                                    showLogo = !(logoDarkUrl == null || logoDarkUrl.isBlank())
                                } else {
                                    showLogo = true
                                }
                                val logoUrl = headerConfig.content.logoUrl
                                val logoDarkUrl = headerConfig.content.logoDarkUrl
                                // Both backdrops come from the same background config and
                                // customization color, parsed at full opacity. They differ only in
                                // the final flag: false for this one and true for the next.
                                val backdrop = headerBackdropOf(
                                    headerConfig.background,
                                    colorFromHex(modules.customization.header.backgroundColor, 1.0f),
                                    false,
                                )
                                val backdropDark = headerBackdropOf(
                                    headerConfig.background,
                                    colorFromHex(modules.customization.header.backgroundColor, 1.0f),
                                    true,
                                )
                                val showAvatars = headerConfig.content.showAvatars
                                // At most three admins appear in the header, in presence order.
                                val headerAvatars = presence.builtActiveAdmins.take(3).map { participant ->
                                    AvatarState(participant.avatar, participant.isBot())
                                }
                                header = HomeHeaderState(
                                    showLogo, logoUrl, logoDarkUrl, greeting, intro, backdrop, backdropDark,
                                    showAvatars, headerAvatars, closeButton,
                                )
                            } else {
                                val introStyle = HeaderTextStyle()
                                val greetingStyle = HeaderTextStyle()
                                val backdrop = SolidHeaderBackdrop(ColorValue.fallback, false)
                                val closeButton = CloseButtonStyle("#000000", 0.5f, "#FFFFFF", "#FFFFFF")
                                header = HomeHeaderState(
                                    false, null, null, greetingStyle, introStyle, backdrop, null, false,
                                    emptyList(), closeButton,
                                )
                            }
                            // The content state carries every visible card and avatar, and the
                            // header built above.
                            HomeContentState(poweredBy, visibleCards, activeAdmins, activeBotAvatar, teamPresenceVisible, header)
                        }
                    }
                }
            }
        } else {
            // Loading is emitted while either result is still null, even if the other one has
            // already failed.
            state = HomeLoadingState()
        }
        // Exactly one state is emitted for each input.
        downstream.emit(state)
    }

    /**
     * Branch 20: primary is the socket and secondary the repository, and messenger events drive
     * the socket's connection. Event types not matched below are ignored.
     */
    private fun onRealtimeEvent(value: Any?) {
        val event = value as MessengerEvent
        val repository = secondary as MessengerRepository
        val socket = primary as RealtimeSocket
        // A reconnect request cancels any scheduled reconnect and schedules a new SocketTask after
        // the configured delay, so a burst of requests leaves only the latest pending. Example: a
        // 2000 ms delay runs the task about two seconds after the last request.
        if (event is ReconnectRequested) {
            val delayMs = repository.config.value.reconnectDelayMs
            val pending = socket.pendingReconnect
            if (pending != null) {
                // cancel(false) does not interrupt a reconnect task that has already started
                // running.
                pending.cancel(false)
            }
            socket.pendingReconnect = socket.scheduler.schedule(SocketTask(socket, 1), delayMs, TimeUnit.MILLISECONDS)
        } else if (event is ConnectRequested) {
            // A connect request uses the realtime config currently stored in the repository.
            socket.connect(repository.config.value.realTimeConfig)
        } else if (event is ConfigReceived) {
            // ConfigReceived uses the config inside the event, not the repository's stored value.
            val realTimeConfig = event.response.config.realTimeConfig
            // An empty a collection disconnects. Otherwise the socket connects only while the host
            // app is not backgrounded, so a config that arrives in the background does not
            // connect.
            if (realTimeConfig.a.isEmpty()) {
                socket.disconnect()
            } else if (!repository.hostAppState.value.isBackgrounded) {
                socket.connect(realTimeConfig)
            }
        } else if (event == DisconnectRequested) {
            // DisconnectRequested is matched by equality, unlike the type checks above.
            socket.disconnect()
        }
    }

    /**
     * Branch 18: emits SharingCommand.START once, on the first count above zero. The shared flag
     * stays true afterwards, so later counts, including drops to zero and new increases, emit
     * nothing more. A count of zero or less is ignored.
     */
    suspend fun emitStartIfNeeded(count: Int) {
        if (count > 0) {
            val started = secondary as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (primary as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Branch 4: under the state holder's mutex, takes the pending load requests and records the
     * pager's current snapshot in one step, so the requests and the snapshot agree. Each of
     * refresh, prepend and append that is Pending then starts, in that order.
     */
    suspend fun processPendingLoads() {
        val loader = primary as BoundaryLoader
        val holder = loader.stateHolder
        val requests = holder.mutex.withLock {
            val state = holder.state
            val pending = state.loadStatuses.pendingRequests()
            // The snapshot comes from the pager handle and is stored while the same lock is still
            // held.
            state.updateSnapshot((loader.pagerState.handle as PagerHandle).snapshot as PagingSnapshot)
            pending
        }
        val scope = secondary as CoroutineScope
        // Refresh is handled first and passes no boundary state to runBoundaryLoad.
        if (requests.refresh is Pending) {
            val loadKind = LoadKind.REFRESH
            // beginLoad and each later state read take the mutex separately, so the lock is not
            // held while runBoundaryLoad suspends.
            loader.stateHolder.mutex.withLock { loader.beginLoad(loader.stateHolder.state, loadKind) }
            val boundaryState = when (loadKind) {
                LoadKind.REFRESH -> null
                else -> loader.stateHolder.mutex.withLock { loader.stateHolder.state.boundaryStates[loadKind] }
            }
            loader.runBoundaryLoad(loadKind, boundaryState)
            if (loadKind == LoadKind.REFRESH) {
                val status = loader.stateHolder.mutex.withLock {
                    loader.stateHolder.state.loadStatuses.statusFor(LoadKind.REFRESH)
                }
                // launchRefresh on the scope from secondary runs only once the refresh status is
                // no longer Pending after the load returned.
                if (status !is Pending) {
                    loader.launchRefresh(scope)
                }
            }
        }
        // Prepend starts after refresh has finished and reads its boundary state from
        // boundaryStates under the lock.
        if (requests.prepend is Pending) {
            val loadKind = LoadKind.PREPEND
            loader.stateHolder.mutex.withLock { loader.beginLoad(loader.stateHolder.state, loadKind) }
            val boundaryState = when (loadKind) {
                LoadKind.REFRESH -> null
                else -> loader.stateHolder.mutex.withLock { loader.stateHolder.state.boundaryStates[loadKind] }
            }
            loader.runBoundaryLoad(loadKind, boundaryState)
            if (loadKind == LoadKind.REFRESH) {
                val status = loader.stateHolder.mutex.withLock {
                    loader.stateHolder.state.loadStatuses.statusFor(LoadKind.REFRESH)
                }
                if (status !is Pending) {
                    loader.launchRefresh(scope)
                }
            }
        }
        // Returns early when append was not requested; refresh and prepend handling has already
        // run by this point.
        if (requests.append !is Pending) {
            return
        }
        val loadKind = LoadKind.APPEND
        // Append is marked begun under the lock before its boundary state is read and its load
        // runs.
        loader.stateHolder.mutex.withLock { loader.beginLoad(loader.stateHolder.state, loadKind) }
        val boundaryState = when (loadKind) {
            LoadKind.REFRESH -> null
            else -> loader.stateHolder.mutex.withLock { loader.stateHolder.state.boundaryStates[loadKind] }
        }
        loader.runBoundaryLoad(loadKind, boundaryState)
        if (loadKind != LoadKind.REFRESH) {
            return
        }
        val status = loader.stateHolder.mutex.withLock {
            loader.stateHolder.state.loadStatuses.statusFor(LoadKind.REFRESH)
        }
        if (status !is Pending) {
            loader.launchRefresh(scope)
        }
    }

    /**
     * Dispatches on switchIndex. Each branch reads primary, secondary and value as its own types,
     * and any index not listed falls into the back-progress branch at the end.
     */
    override suspend fun emit(value: Any?) {
        when (switchIndex) {
            // Branch 0: reduces a ConversationClientState into one conversation screen state and
            // emits it. The result is an error state when the last network call failed, or a
            // loading state while an existing conversation loads or a new one waits for the
            // messenger response. Otherwise it is the full content state with top bar, rows and
            // bottom bar.
            0 -> {
                val downstream = primary as FlowCollector<Any?>
                val clientState = value as ConversationClientState
                val reducer = secondary as ConversationStateReducer
                val userProvider = reducer.userProvider
                val configProvider = reducer.configProvider
                val composerState = clientState.composerState
                val typingState = clientState.currentlyTypingState
                val articleContext = clientState.articleMetadata
                val pendingMessages = clientState.pendingMessages
                val openMessengerResponse = clientState.openMessengerResponse
                val conversation = clientState.conversation
                val conversationId = clientState.conversationId
                val loadResult = clientState.lastNetworkCall
                // With no conversation loaded, exactly one of these two holds: a known id means an
                // existing conversation is still loading, and no id means a new one. With a
                // conversation loaded, both are false.
                val isLoadingExisting = conversation == null && conversationId != null
                val isNewConversation = conversation == null && conversationId == null
                val hasArticle = articleContext != null
                val introParts = openMessengerResponse?.newConversationData?.parts
                // Intro content counts as missing only when there are no intro parts and no
                // composer suggestions. A null response counts as missing both.
                val noIntroContent = if (introParts == null || introParts.isEmpty()) {
                    val suggestions = openMessengerResponse?.composerSuggestions?.suggestions
                    suggestions == null || suggestions.isEmpty()
                } else {
                    false
                }
                // The article intro row is shown only for a new conversation opened with article
                // metadata and nothing else to greet with.
                val showArticleIntro = isNewConversation && hasArticle && noIntroContent
                val awaitingMessengerResponse = isNewConversation && openMessengerResponse == null
                val newConversationData = openMessengerResponse?.newConversationData
                // The loaded conversation's header takes priority over the new conversation
                // header, both for the expanded section and for its active indicator.
                val expanded = conversation?.header?.expanded ?: newConversationData?.header?.expanded
                val expandedHeader = if (expanded != null) {
                    val expandedSource = conversation?.header ?: newConversationData?.header
                    val avatarType = expanded.avatarDetails?.avatarType ?: AvatarType.UNKNOWN
                    val headerAvatars = expanded.avatarDetails?.avatars?.map { builder ->
                        AvatarState(builder.build(), false)
                    } ?: emptyList()
                    ExpandedHeaderState(
                        expanded.title,
                        expanded.body,
                        avatarType,
                        headerAvatars,
                        expanded.footer,
                        expanded.socialAccounts,
                        expandedSource?.displayActiveIndicator ?: false,
                    )
                } else {
                    ExpandedHeaderState.EMPTY
                }
                // A missing team intro or special notice becomes an empty string, which the row
                // builder below skips through isBlank.
                val teamIntro = conversation?.teamIntro ?: newConversationData?.teamIntro ?: ""
                val specialNotice = conversation?.specialNotice ?: newConversationData?.specialNotice ?: ""
                val intro = ConversationIntro(expandedHeader, teamIntro, specialNotice)
                val hasPending = !pendingMessages.isEmpty()
                val newConversationHeader = openMessengerResponse?.newConversationData?.header
                val config = configProvider()
                val unreadCount = clientState.unreadConversationsCount
                val ticketCount = clientState.unreadTicketsCount
                val launchMode = clientState.launchMode
                val headerAction = clientState.headerAction
                // Menu items are built only for programmatic launch; any other launch mode gets an
                // empty list.
                val menuItems = buildList {
                    if (launchMode == LaunchMode.PROGRAMMATIC) {
                        // Example: 12 unread gives 9+, 3 gives 3, and 0 gives an empty label.
                        val unreadLabel = if (unreadCount > 9) {
                            "9+"
                        } else if (unreadCount == 0) {
                            ""
                        } else {
                            unreadCount.toString()
                        }
                        // The badge is a dot when no conversation is unread but a ticket is, a
                        // count when any conversation is unread, and none otherwise.
                        val badge = if (unreadCount == 0 && ticketCount > 0) {
                            MessagesBadgeDot
                        } else if (unreadCount > 0) {
                            MessagesBadgeCount(unreadLabel)
                        } else {
                            MessagesBadgeNone
                        }
                        // A configured space title is shown as dynamic text; without one, the
                        // bundled string resource is used.
                        val messagesTitle = config.spaceTitle(Space.Type.MESSAGES)
                        val messagesText = if (messagesTitle != null) {
                            DynamicText(messagesTitle)
                        } else {
                            ResourceText(R.string.intercom_messages_space_title)
                        }
                        add(MessagesMenuItem(badge, unreadLabel, messagesText))
                        if (canStartNewConversation(config)) {
                            // The new conversation item receives true unless the screen already
                            // shows a new conversation.
                            add(NewConversationMenuItem(!isNewConversation, ResourceText(R.string.intercom_new_conversation)))
                        }
                        if (config.hasSpace(Space.Type.HELP)) {
                            add(HelpMenuItem(ResourceText(R.string.intercom_help_space_title)))
                        }
                        val ticketsType = Space.Type.TICKETS
                        // The tickets item appears only when a tickets space exists, and is told
                        // whether any ticket is unread.
                        if (config.hasSpace(ticketsType)) {
                            val hasTickets = ticketCount > 0
                            val ticketsTitle = config.spaceTitle(ticketsType)
                            val ticketsText = if (ticketsTitle != null) {
                                DynamicText(ticketsTitle)
                            } else {
                                ResourceText(R.string.intercom_tickets_space_title)
                            }
                            add(TicketsMenuItem(hasTickets, ticketsText))
                        }
                    }
                }
                val topBar: TopAppBarState
                val conversationHeader = conversation?.header
                // A new conversation without a header in the response gets no header. Otherwise
                // the conversation's own header wins, then the new conversation header.
                val header: Header? = if (isNewConversation && newConversationHeader == null) {
                    null
                } else if (conversationHeader != null) {
                    conversationHeader
                } else {
                    newConversationHeader
                }
                // Without a header, the default top bar is copied with only the nav icon, menu
                // items and header action replaced. The close icon is used for programmatic
                // launch, and the back icon otherwise.
                if (header == null) {
                    topBar = TopAppBarState.DEFAULT.copy(
                        navIcon = if (launchMode == LaunchMode.PROGRAMMATIC) R.drawable.intercom_ic_close else R.drawable.intercom_ic_back,
                        menuItems = menuItems,
                        headerAction = headerAction,
                    )
                } else {
                    // Every header color is parsed at full opacity.
                    val backgroundColor = colorFromHex(header.backgroundColor, 1.0f)
                    val backgroundColorDark = colorFromHex(header.backgroundColorDark, 1.0f)
                    val foregroundPrimaryColor = colorFromHex(header.foregroundPrimaryColor, 1.0f)
                    val foregroundPrimaryColorDark = colorFromHex(header.foregroundPrimaryColorDark, 1.0f)
                    val foregroundSecondaryColor = colorFromHex(header.foregroundSecondaryColor, 1.0f)
                    val foregroundSecondaryColorDark = colorFromHex(header.foregroundSecondaryColorDark, 1.0f)
                    // The ticket chip appears only when the conversation has a ticket and either
                    // isTicketConversation is true or messages are pending. The non-short-circuit
                    // or evaluates both sides.
                    val ticketStatus = if (conversation != null && conversation.ticket != null &&
                        (isTicketConversation(conversation) or hasPending)
                    ) {
                        TicketStatusChip(conversation.ticket.title, conversation.ticket.currentStatus.title)
                    } else {
                        null
                    }
                    val collapsed = header.collapsed
                    val title = DynamicText(collapsed.title)
                    val navIcon: Int = if (launchMode == LaunchMode.PROGRAMMATIC) R.drawable.intercom_ic_close else R.drawable.intercom_ic_back
                    val subtitle = collapsed.subtitle
                    val subtitleText = if (subtitle != null) DynamicText(subtitle) else null
                    val icon = collapsed.icon
                    // Maps the collapsed icon type to its drawable; with no icon, statusIcon stays
                    // null.
                    val statusIcon: Int? = if (icon != null) {
                        when (icon) {
                            Header.Collapsed.HeaderIconType.CLOCK -> R.drawable.intercom_ic_clock
                            Header.Collapsed.HeaderIconType.AI -> R.drawable.intercom_ic_ai
                        }
                    } else {
                        null
                    }
                    // Collapsed header avatars are marked with useBotHeader, while the expanded
                    // header avatars above pass false.
                    val headerAvatars = collapsed.avatarDetails?.avatars?.map { builder ->
                        AvatarState(builder.build(), header.useBotHeader)
                    } ?: emptyList()
                    val displayActiveIndicator = header.displayActiveIndicator
                    topBar = TopAppBarState(
                        title,
                        navIcon,
                        subtitleText,
                        statusIcon,
                        headerAvatars,
                        displayActiveIndicator,
                        ticketStatus,
                        menuItems,
                        backgroundColor,
                        backgroundColorDark,
                        foregroundPrimaryColor,
                        foregroundPrimaryColorDark,
                        foregroundSecondaryColor,
                        foregroundSecondaryColorDark,
                        headerAction,
                    )
                }
                val uiState: Any
                // A non-success last call wins over everything else, including a loaded
                // conversation, and keeps the fully computed top bar.
                if (loadResult != null && loadResult !is Success) {
                    uiState = ConversationErrorState(isRetryable(loadResult), topBar)
                } else if (!isLoadingExisting && !awaitingMessengerResponse) {
                    val bottomSheet = clientState.bottomSheetState
                    val floatingIndicator = clientState.floatingIndicatorState
                    val contentConfig = configProvider()
                    val settings = contentConfig.attachmentSettings
                    var composer: ComposerState2
                    // Without a conversation, a composer marked disabled in the suggestions hides
                    // input. Otherwise the composer is built from the client state with the
                    // response placeholder and is not disabled.
                    if (conversation == null) {
                        if (openMessengerResponse?.composerSuggestions?.isComposerDisabled == true) {
                            composer = ComposerVisibility(true)
                        } else {
                            val placeholder = openMessengerResponse?.composerState?.placeholder
                            composer = composerFor(
                                composerState, isNewConversation, placeholder, false,
                                composerOptions(contentConfig), clientState.mediaUploadItems,
                            )
                        }
                    } else {
                        // A new conversation call to action is offered only when new conversations
                        // can start, inbound ones are not disabled for this conversation, and the
                        // response defines a call to action. Its icon falls back to the send
                        // message drawable.
                        val canStart = canStartNewConversation(contentConfig) && !conversation.inboundConversationsDisabled
                        val cta = openMessengerResponse?.newConversationData?.cta
                        val newConversationCta = if (canStart && cta != null) {
                            val ctaText = DynamicText(cta.text)
                            val ctaIcon = cta.icon.icon
                            ConversationEndedCta(ctaText, ctaIcon ?: R.drawable.intercom_ic_send_message, null)
                        } else {
                            null
                        }
                        // noReaction is true when the last part has no reaction reply; this
                        // decides between the normal composer and the reaction picker.
                        val noReaction = ReactionReply.isNull(conversation.lastPart().reactionReply)
                        // Order matters: an ended conversation beats a visible composer, which
                        // beats a pending reaction reply. Only when none of these applies does
                        // visibility depend on attribute collector parts.
                        if (conversation.preventEndUserReplies) {
                            composer = ConversationEnded(
                                ResourceText(R.string.intercom_conversation_has_ended),
                                newConversationCta,
                            )
                            // A conversation ended button replaces the default ended message. A
                            // merge links to the merged conversation id when metadata is present,
                            // and any other reason reuses the new conversation call to action.
                            val endedButton = conversation.conversationEndedButton
                            if (endedButton != null) {
                                composer = when (endedButton.reason) {
                                    ConversationEndedButton.Reason.MERGED_INTO_CONVERSATION -> {
                                        val mergedCta = if (endedButton.metadata == null) {
                                            null
                                        } else {
                                            ConversationEndedCta(
                                                DynamicText(endedButton.ctaTitle),
                                                R.drawable.intercom_ic_send_message,
                                                endedButton.metadata.mergedIntoConversationId,
                                            )
                                        }
                                        ConversationEnded(DynamicText(endedButton.message), mergedCta)
                                    }
                                    else -> ConversationEnded(DynamicText(endedButton.message), newConversationCta)
                                }
                            }
                        } else if (conversation.composerState.isVisible && noReaction) {
                            composer = composerFor(
                                composerState, isNewConversation, conversation.composerState.placeholder,
                                conversation.composerState.isDisabled, composerOptions(contentConfig),
                                clientState.mediaUploadItems,
                            )
                        } else if (!noReaction) {
                            val reactionReply = conversation.lastPart().reactionReply
                            val partId = conversation.lastPart().id
                            // The reaction composer keeps the last part's id and the conversation
                            // id so a chosen reaction can be tied to them.
                            composer = Reactions(reactionReply, partId, conversation.id)
                        } else {
                            // The composer is hidden when any part is an attribute collector, and
                            // shown otherwise.
                            val hasAttributeCollector = conversation.parts().any { part ->
                                part.messageStyle == MessageStyle.ATTRIBUTE_COLLECTOR
                            }
                            composer = ComposerVisibility(!hasAttributeCollector)
                        }
                    }
                    // At most ten attachments per message.
                    val remainingAttachments = if (composer is ReportState) {
                        // Example: 3 pending media leave 7, and 12 pending are clamped to 0 rather
                        // than going negative. A composer that is not a ReportState allows the
                        // full ten.
                        val left = 10 - composer.pendingMedia.size
                        if (left < 0) 0 else left
                    } else {
                        10
                    }
                    // Attachment flags and trusted extensions come straight from the config's
                    // attachment settings.
                    val attachmentOptions = InputTypeState(
                        settings.mediaEnabled,
                        settings.gifsEnabled,
                        settings.cameraEnabled,
                        settings.filesEnabled,
                        settings.trustedFileExtensions,
                        remainingAttachments,
                    )
                    // poweredBy comes from the response for a new conversation and from the
                    // conversation otherwise.
                    val poweredBy = if (conversation == null) openMessengerResponse?.poweredBy else conversation.poweredBy
                    val privacyNotice = openMessengerResponse?.privacyNotice
                    // The privacy notice footer is shown when the notice exists, has been
                    // dismissed neither by the server nor by the client, and no messages are
                    // pending. The user must also not have sent any part yet. Otherwise the footer
                    // is powered-by when available, else empty.
                    val footer = if (privacyNotice != null && !privacyNotice.isDismissed && pendingMessages.isEmpty() &&
                        !(conversation != null && conversation.parts().let { parts ->
                            parts != null && !parts.isEmpty() && parts.any { part -> part.isUser }
                        }) &&
                        !clientState.dismissedPrivacyNotice
                    ) {
                        PrivacyNoticeFooter(privacyNotice.text)
                    } else if (poweredBy != null) {
                        PoweredByFooter(poweredBy)
                    } else {
                        EmptyFooter
                    }
                    val bottomBar = BottomBarUiState(composer, typingState, attachmentOptions, footer)
                    // Rows are assembled in display order: team intro, special notice, article
                    // intro, greetings and timeline, suggestions, pending messages, typing
                    // indicator, then footer notice.
                    val rows = buildList<ContentRow> {
                        if (!teamIntro.isBlank()) {
                            add(TeamIntroRow(teamIntro))
                        }
                        if (!specialNotice.isBlank()) {
                            add(SpecialNoticeRow(specialNotice))
                        }
                        if (showArticleIntro && articleContext != null) {
                            // The article intro is built as an initial-message part with one block
                            // holding the article id and title.
                            val part = Part.Builder()
                                .withIsInitialMessage(true)
                                .withBlocks(
                                    listOf(
                                        Block.Builder()
                                            .withArticleId(articleContext.id)
                                            .withTitle(articleContext.title),
                                    ),
                                )
                                .build()
                            add(ArticleIntroRow(part))
                        }
                        val timelineRows = buildList<ContentRow> {
                            // Each greeting part from the new conversation data gets its
                            // participant attached by matching participantId. A part with no
                            // matching participant keeps none.
                            if (isNewConversation) {
                                val greetingData = openMessengerResponse?.newConversationData
                                val greetingParts = greetingData?.parts?.map { builder ->
                                    val part = builder.build()
                                    val participant = greetingData.participants.firstOrNull { candidate ->
                                        candidate.build().id == part.participantId
                                    }?.build()
                                    if (participant != null) {
                                        part.setParticipant(participant)
                                    }
                                    part
                                } ?: emptyList()
                                val greetingRows = if (!greetingParts.isEmpty()) {
                                    buildList<ContentRow> {
                                        val noPending = pendingMessages.isEmpty()
                                        addAll(
                                            greetingParts.mapIndexed { index, part ->
                                                val isLast = index == greetingParts.size - 1 && noPending
                                                MessageRow(
                                                    MessageContent(part, isLast, true),
                                                    groupingAt(index, greetingParts),
                                                    meta = RowMeta(metaTextFor(part), false),
                                                )
                                            },
                                        )
                                    }
                                } else {
                                    emptyList()
                                }
                                addAll(greetingRows)
                            }
                            // Conversation rows come after the greetings and use the current user
                            // and config providers.
                            addAll(conversationRows(clientState, userProvider(), configProvider()))
                        }
                        // Only the last row that can carry metadata shows it.
                        val lastMetaIndex = timelineRows.indexOfLast { row ->
                            row is MessageRow && row.content.canShowMeta || row is EventRow
                        }
                        var finalRows: List<ContentRow> = timelineRows
                        // Example: rows message, event, and a message that cannot show meta give
                        // lastMetaIndex 1, so only the event's meta is marked visible. Its text
                        // becomes empty if it had none. An index of -1 leaves the rows as they
                        // are.
                        if (lastMetaIndex != -1) {
                            finalRows = timelineRows.mapIndexed { index, row ->
                                if (index == lastMetaIndex) {
                                    if (row is MessageRow) {
                                        val meta = row.meta
                                        val newMeta = if (meta != null) RowMeta(meta.text, true) else RowMeta("", true)
                                        // The other fields are copied unchanged; only the meta
                                        // visibility flag is set.
                                        MessageRow(row.content, row.grouping, row.sendStatus, row.isFailed, row.isPending, newMeta)
                                    } else if (row is EventRow) {
                                        val meta = row.meta
                                        val newMeta = if (meta != null) RowMeta(meta.text, true) else RowMeta("", true)
                                        EventRow(row.part, row.grouping, newMeta)
                                    } else {
                                        row
                                    }
                                } else {
                                    row
                                }
                            }
                        }
                        addAll(finalRows)
                        // Suggestions appear only for a new conversation with nothing pending, and
                        // only when the list is non-empty.
                        if (isNewConversation && pendingMessages.isEmpty() && openMessengerResponse != null) {
                            val composerSuggestions = openMessengerResponse.composerSuggestions
                            if (composerSuggestions != null) {
                                val suggestionsRow = if (!composerSuggestions.suggestions.isEmpty()) {
                                    SuggestionsRow(
                                        composerSuggestions.suggestions.map { suggestion ->
                                            Suggestion(suggestion.uuid, suggestion.text)
                                        },
                                    )
                                } else {
                                    null
                                }
                                if (suggestionsRow != null) {
                                    add(suggestionsRow)
                                }
                            }
                        }
                        val conversationParts: List<Part> = conversation?.parts() ?: emptyList()
                        // Pending parts are appended after the conversation's parts, so grouping
                        // can compare each pending message with its neighbours, including the last
                        // real part.
                        val allParts = conversationParts + pendingMessages.values.map { pending -> pending.part }
                        val partCount = conversation?.parts()?.size ?: 0
                        pendingMessages.values.forEachIndexed { index, pending ->
                            val position = partCount + index
                            val part = pending.part
                            val fromUser = isSentByUser(part, userProvider())
                            val isLast = index == pendingMessages.size - 1
                            val content = MessageContent(part, isLast, fromUser)
                            val grouping = groupingAt(position, allParts)
                            val failed = pending.failed
                            val status = pending.status
                            // Only pending messages sent by the user get meta text, initially
                            // hidden. Every pending row passes true as its pending flag.
                            val meta = if (fromUser) RowMeta(metaTextFor(part), false) else null
                            add(MessageRow(content, grouping, status, failed, true, meta))
                        }
                        // A typing row is added whenever the indicator kind is anything but NONE.
                        if (typingState.kind != IndicatorKind.NONE) {
                            add(TypingRow(typingState))
                        }
                        if (conversation != null) {
                            val footerNotice = conversation.footerNotice
                            if (footerNotice != null) {
                                val noticeTitle = footerNotice.title
                                // A missing subtitle becomes an empty string; avatars are built
                                // without bot marking.
                                val noticeSubtitle = footerNotice.subtitle ?: ""
                                val noticeAvatars = footerNotice.avatarDetails?.avatars?.map { builder ->
                                    AvatarState(builder.build(), false)
                                } ?: emptyList()
                                add(FooterNoticeRow(FooterNoticeState(noticeTitle, noticeSubtitle, noticeAvatars)))
                            }
                        }
                    }
                    uiState = ConversationContentState(
                        topBar,
                        rows,
                        bottomBar,
                        bottomSheet,
                        floatingIndicator,
                        clientState.newMessageId,
                        intro,
                        clientState.pushNotificationsBannerState,
                        gifs = clientState.gifResults.gifs,
                    )
                } else {
                    // The loading state keeps only the nav icon from the computed top bar, on top
                    // of the default one.
                    uiState = ConversationLoadingState(TopAppBarState.DEFAULT.copy(navIcon = topBar.navIcon))
                }
                downstream.emit(uiState)
            }
            // Branch 1: conversation events are dropped while the realtime connection reports the
            // state name connected, and forwarded otherwise. All other realtime events are
            // forwarded. A missing realtime or connection yields a null name, so the event is
            // forwarded.
            1 -> {
                val downstream = primary as FlowCollector<Any?>
                if ((value as RealtimeEvent) is ConversationEvent) {
                    val stateName = (secondary as AblyConnection).realtime?.connection?.state?.name
                    if (stateName == "connected") {
                        return
                    }
                }
                downstream.emit(value)
            }
            // Branch 2: moves an animated offset toward each new packed target. It animates only
            // when neither the current nor the target packed value, masked, equals the fixed
            // constant and the two low 32-bit floats differ; otherwise it snaps at once.
            2 -> {
                val target = (value as PackedOffset).packed
                val animated = primary as AnimatedValue
                // Only the vertical component is compared.
                if (((animated.currentValue() as PackedOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animated.currentValue() as PackedOffset).packed and 0xffffffffL).toInt()) !=
                    Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    (secondary as CoroutineScope).launch {
                        // The animation runs in a coroutine launched on the scope from secondary,
                        // so emit returns without waiting for it to finish.
                        animated.animateTo(PackedOffset(target))
                    }
                } else {
                    // Snapping also covers targets whose compared float is unchanged, so a change
                    // only in the other half jumps without animating.
                    animated.snapTo(PackedOffset(target))
                }
            }
            // Branch 3: hands each load outcome to the loader, together with the fixed LoadKind
            // held in secondary.
            3 -> {
                (primary as BoundaryLoader).handleOutcome(secondary as LoadKind, value as LoadOutcome)
            }
            // Branch 4: every collected value, whatever it is, triggers one pass over the pending
            // loads; the value itself is ignored.
            4 -> {
                processPendingLoads()
            }
            // Branch 5: logs each page event at verbose level when the Paging tag allows it, then
            // presents it on the presenter's main context. The collector stays suspended until
            // presentation finishes.
            5 -> {
                val event = value as PageEvent
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    Log.v("Paging", "Collected $event", null)
                }
                val presenter = primary as PagingPresenter
                val receiver = secondary as PageReceiver
                withContext(presenter.mainContext) {
                    presenter.presentEvent(event, receiver)
                }
            }
            // Branch 6: maps each page event with the suspend transform from secondary and emits
            // the mapped event.
            6 -> {
                val downstream = primary as FlowCollector<Any?>
                val event = value as PageEvent
                val transform = secondary as suspend (Any?) -> Any?
                downstream.emit(event.mapWith(transform))
            }
            // Branch 7: press interactions go to the ripple handling, and are queued in
            // pendingPresses until the node's size is known. Hover, focus and drag interactions
            // update a state layer created on first use and animate its alpha.
            7 -> {
                val interaction = value as Interaction
                val node = primary as RippleNode
                if (interaction is PressInteraction) {
                    if (node.sizeKnown) {
                        node.handlePress(interaction)
                    } else {
                        node.pendingPresses.add(interaction)
                    }
                } else {
                    val scope = secondary as CoroutineScope
                    var existing = node.stateLayer
                    // The state layer is created on the first non-press interaction. It is given
                    // the bounded flag, the color source, an animatable starting at 0 and an empty
                    // list, and draw is attached before the layer is stored on the node.
                    if (existing == null) {
                        val bounded = node.bounded
                        val colorSource = node.colorSource
                        existing = k_2()
                        existing.a = bounded
                        existing.b = colorSource
                        existing.c = animatableOf(0.0f)
                        existing.d = ArrayList<Any?>()
                        attachDraw(node)
                        node.stateLayer = existing
                    }
                    val stateLayer: k_2 = existing
                    val active = stateLayer.d as ArrayList<Any?>
                    if (interaction is HoverEnter) {
                        active.add(interaction)
                    } else if (interaction is HoverExit) {
                        active.remove(interaction.enter)
                    } else if (interaction is FocusGained) {
                        active.add(interaction)
                    } else if (interaction is FocusLost) {
                        active.remove(interaction.focus)
                    } else if (interaction is DragStart) {
                        active.add(interaction)
                    } else if (interaction is DragStop) {
                        active.remove(interaction.start)
                    } else {
                        // Interactions of any other type return here without touching the state
                        // layer.
                        if (interaction !is DragCancel) {
                            return
                        }
                        active.remove(interaction.start)
                    }
                    // The most recent interaction still active decides the layer. Example: hover
                    // then focus shows focus, and once focus is lost the hover shows again.
                    val current = active.lastOrNull() as Interaction?
                    if (stateLayer.e != current) {
                        if (current != null) {
                            (stateLayer.b as ColorSource).invoke()
                            val isHover = current is HoverEnter
                            // Alpha depends on the interaction type: hover 0.08, focus 0.1, drag
                            // 0.16.
                            val alpha = if (isHover) {
                                0.08f
                            } else if (current is FocusGained) {
                                0.1f
                            } else if (current is DragStart) {
                                0.16f
                            } else {
                                0.0f
                            }
                            // Focus and drag fade in over 45 ms linearly; hover uses the default
                            // tween.
                            val spec = if (isHover) {
                                StateLayerSpecs.defaultTween
                            } else if (current is FocusGained) {
                                TweenConfig(durationMillis = 45, easing = Easings.linear)
                            } else if (current is DragStart) {
                                TweenConfig(durationMillis = 45, easing = Easings.linear)
                            } else {
                                StateLayerSpecs.defaultTween
                            }
                            scope.launch {
                                animateStateLayerIn(stateLayer, alpha, spec)
                            }
                        } else {
                            // Fading out uses a 150 ms linear tween only when the previous
                            // interaction was a drag, and the default tween otherwise.
                            val previous = stateLayer.e as Interaction?
                            val spec = if (previous !is HoverEnter && previous !is FocusGained && previous is DragStart) {
                                TweenConfig(durationMillis = 150, easing = Easings.linear)
                            } else {
                                StateLayerSpecs.defaultTween
                            }
                            scope.launch {
                                animateStateLayerOut(stateLayer, spec)
                            }
                        }
                        // Recorded after the launch, so the next interaction is compared with the
                        // one now shown; an unchanged top interaction starts no animation.
                        stateLayer.e = current
                    }
                }
            }
            // Branch 8: item actions go to the callback in primary, and retry requests call retry
            // on the paged items in secondary.
            8 -> {
                val event = value as ListEvent
                when (event) {
                    is ItemAction -> (primary as (ListEvent) -> Unit).invoke(event)
                    is RetryRequested -> (secondary as PagedItems).retry()
                }
            }
            // Branches 9 to 13 and 15 to 20 delegate to the helper methods above, passing the
            // value unchanged except where noted.
            9 -> updateItemsPresence(value)
            10 -> updateItemsFlag(value)
            11 -> trackAppLifecycle(value)
            12 -> forwardEmit(value)
            13 -> filterByConversationId(value)
            14 -> {
                // Branch 14: on Restore, sets the editor to the text from primary with the cursor
                // collapsed at its end; other text events are ignored. Example: the text hello
                // gives a selection from 5 to 5.
                val event = value as TextEvent
                val textState = secondary as MutableValue
                if (event == TextEvent.Restore) {
                    val text = primary as String
                    val length = text.length
                    val selection = textRangeOf(length, length)
                    textState.setValue(EditorValue(text, selection))
                }
            }
            15 -> updateInputFlags(value)
            16 -> updateLoadingCount(value)
            17 -> throwIfMatched(value)
            // The value must be a Number, which is converted to Int before the start check.
            18 -> emitStartIfNeeded((value as Number).toInt())
            19 -> buildHomeState(value)
            20 -> onRealtimeEvent(value)
            else -> {
                // Any other index, including negative ones, treats the value as a back progress
                // event: the boolean state in primary is set to true and the float state in
                // secondary to the event's progress.
                val event = value as BackProgressEvent
                (primary as MutableValue).setValue(true)
                (secondary as MutableFloatValue).setFloat(event.progress)
            }
        }
    }
}
