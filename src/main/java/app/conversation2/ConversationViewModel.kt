/*
 * Backs a conversation screen: all client state lives in stateFlow, which observers and actions
 * change through update and which the screen reads mapped to UI state. The first init block builds
 * the collaborators around one VoiceUploader and the IO dispatcher. Kotlin runs init blocks and
 * property initializers in declaration order, so the flows declared below it exist before the
 * second init launches the observers and the initial load in viewModelScope. One-shot UI events go
 * out through pendingEvents. onCleared tears down the two extra scopes, the realtime connection
 * and the pending uploads.
 */
package app.conversation2

import ai.ixtalia.android.R
import analytics.AnalyticsHolder
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import helpcenter.ArticleMetadata
import attachments.MultiHolder
import app.sound.SoundPlayer
import app.integration.SdkBridge
import cache.AppHelper
import callbacks.RegistrationCallback
import data.UploadService
import app.messaging.VoiceUploader
import device.DeviceInfo2
import app.avatar.profile.Providers
import app.conversation4.AttachmentSender
import domain.CacheFlusher
import app.conversation4.CommentSender
import app.conversation4.ConversationReadUpdater
import domain.ConversationReadUpdaterHelper
import app.conversation4.ConversationReplyTracker
import domain.DraftStore
import app.conversation4.PartSender
import domain.ReadStateTracker
import domain.TypingIndicator
import holders.StatusHolder
import io.intercom.android.sdk.metrics.MetricTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mappers.ConversationUiMapper
import app.dispatch3.MultiplexHandler
import providers.ProviderRegistry
import realtime.ConnectionIdle
import realtime.ConnectionState
import receivers.ReceiverRegistration
import registration.RegistrationHandler
import app.adapter.MultiAdapter as ConversationRequestHelper
import serialization.Serializer
import app.messaging3.AppServices
import settings.AppSettings
import app.multi.SharedHelper
import app.store.flow.StepStack
import app.chat.state.AttachmentUiModel
import app.chat.state.BottomSheetState
import state.ComposerState
import app.chat.state.ConversationClientState
import state.ConversationExtras
import app.chat.state.CurrentlyTypingState
import state.InitialFooterState
import state.InitialNetworkState
import state.InitialReplyState
import app.chat.state.LaunchMode
import convui.ConversationLoadingState as LoadingUiState
import state.NoBottomSheet
import convui.TopAppBarState as TopBarState
import status.ActiveStatus
import status.InitialStatus
import kotlinx.coroutines.flow.shareIn
import text.TextResource
import timers.ServiceHelperTimer
import uploads.Codec
import app.sntp.TaggedWrapper
import app.actions.EventWriter

class ConversationViewModel(
    conversationId: String?,
    openedFrom: LaunchMode,
    articleMetadata: ArticleMetadata?,
    encodedConversationId: String?,
) : ViewModel(

) {
    /**
     * Holds the current voice poll; each voice method cancels it before replacing or dropping it,
     * so an earlier poll is always cancelled before a new one is launched.
     */
    @JvmField
    var pollJob: Job? = null
    var uploadJob: Job? = null
    @JvmField
    val config: ReceiverRegistration
    @JvmField
    internal val eventBuffer: SoundPlayer
    private val scope: CoroutineScope
    private val ioScope: CoroutineScope
    internal val repository: VoiceUploader
    private val eventSource: SharedHelper
    internal val conversationStore: PartSender
    private val timer: ServiceHelperTimer
    internal val fetcher: ConversationReadUpdater
    private val uploader: ConversationReadUpdaterHelper
    internal val navigationStack: StepStack
    internal val messageSender: CommentSender
    internal val attachments: MultiHolder
    val paginator: MultiplexHandler
    internal val idGenerator: EventWriter
    internal val sessionStore: AttachmentSender
    internal val pendingRequests: Codec
    private val readStateTracker: ReadStateTracker
    private val typingIndicator: TypingIndicator
    private val notifier: Serializer
    private val cursor: TaggedWrapper
    internal val stepStack: StepStack
    @JvmField
    internal val eventTracker: AnalyticsHolder
    val realtimeConnection: ConnectionState
    internal val participantsCache: AppHelper
    private val cacheFlusher: CacheFlusher
    @JvmField
    internal val dispatcher: CoroutineDispatcher
    @JvmField
    internal val metricTracker: MetricTracker
    @JvmField
    internal val appSettings: AppSettings
    private val draftStore: DraftStore
    private val lifecycleObserver: DeviceInfo2
    private val providers: ProviderRegistry

    init {
        // The registration config is fully set up here; the second init hands it to
        // RegistrationHandler.
        config = ReceiverRegistration()
        config.mode = 3
        config.enabled = false
        config.callback = RegistrationCallback(config, 1)
        eventBuffer = SoundPlayer()
        // One IO dispatcher serves both custom scopes and every launch below that passes it, so
        // that work runs off the main thread.
        dispatcher = Dispatchers.IO
        // CoroutineScope(dispatcher) adds a plain Job, so a failing child cancels its whole scope.
        // Keeping scope and ioScope apart means a failure in one leaves the other running, and
        // neither is tied to viewModelScope, which is why onCleared cancels both.
        scope = CoroutineScope(dispatcher)
        ioScope = CoroutineScope(dispatcher)
        // The repository receives scope, which onCleared cancels, and most collaborators below are
        // built on this one repository.
        repository = VoiceUploader(scope)
        // One reply tracker goes to both fetcher and uploader, so both report to the same tracker.
        val replyTracker = ConversationReplyTracker()
        // The request helper (kind 18) marks conversations opened through the messenger API's
        // conversation actions, so it is handed those rather than the repository itself.
        val requestHelper = ConversationRequestHelper(
            conversations.ConversationActions(conversations.ConversationActions.ApiClient(repository.repository, injection.Injector.get().userIdentityProvider.get())),
            18,
        )
        // eventSource over eventBuffer is shared by conversationStore, messageSender and
        // attachments.
        eventSource = SharedHelper(eventBuffer)
        conversationStore = PartSender(repository, eventSource)
        timer = ServiceHelperTimer(9)
        fetcher = ConversationReadUpdater(
            api = repository,
            listener = replyTracker,
            analytics = requestHelper,
        )
        uploader = ConversationReadUpdaterHelper(replyTracker, requestHelper)
        // navigationStack, the one with the timer, is what loadConversation drives; stepStack
        // further down is a second stack over the same fetcher without a timer.
        navigationStack = StepStack(fetcher, timer)
        messageSender = CommentSender(repository, fetcher, eventSource)
        attachments = MultiHolder(repository, fetcher, eventSource)
        paginator = MultiplexHandler(repository, 25)
        idGenerator = EventWriter()
        sessionStore = AttachmentSender(messageSender, idGenerator)
        // One UploadService is shared by pendingRequests and readStateTracker.
        val uploadService = UploadService(repository)
        pendingRequests = Codec(uploadService)
        readStateTracker = ReadStateTracker(messageSender, uploadService)
        typingIndicator = TypingIndicator()
        notifier = Serializer(17)
        cursor = TaggedWrapper(repository, 23)
        stepStack = StepStack(fetcher)
        eventTracker = AnalyticsHolder(7)
        // The !! throws a NullPointerException during construction if AppServices has no
        // application yet; the connection runs on ioScope.
        realtimeConnection = ConnectionState(AppServices.get().application!!, ioScope)
        // The bridge gets the connection and the provider registry before participantsCache
        // receives it.
        val bridge = SdkBridge()
        bridge.connection = realtimeConnection
        providers = Providers.instance
        bridge.provider = providers
        participantsCache = AppHelper(
            6, bridge, repository
        )
        cacheFlusher = CacheFlusher()
        metricTracker = AppServices.get().getMetricTracker()
        appSettings = AppServices.get().getSettings()
        // draftStore is built over appSettings, so it must come after the line above.
        draftStore = DraftStore(appSettings)
        lifecycleObserver = DeviceInfo2(17)
    }

    /**
     * A null conversationId here means a new conversation, which getConversationType reports.
     */
    val stateFlow: MutableStateFlow<ConversationClientState> = MutableStateFlow(
        ConversationClientState(
            pendingMessages = emptyMap(),
            conversation = null,
            conversationId = conversationId,
            currentlyTypingState = CurrentlyTypingState(),
            composerState = ComposerState(
                Uri.decode(encodedConversationId),
                TextResource(R.string.intercom_reply_to_conversation),
            ),
            bottomSheetState = NoBottomSheet,
            launchMode = openedFrom,
            lastNetworkCall = null,
            articleMetadata = articleMetadata,
            InitialNetworkState,
            emptyList(),
            emptyList(),
            ConversationExtras(),
            AppServices.get().appStateStore.openMessengerResponse,
            0,
            0,
            InitialFooterState,
            null,
            false,
            false,
            null,
            InitialReplyState,
            emptyList(),
        )
    )

    /**
     * Every client state goes through one ConversationUiMapper; until the first mapped value
     * arrives, the screen sees a loading state with the chosen top bar.
     */
    val conversationState = run {
        val mapper = ConversationUiMapper()
        val mappedState = stateFlow.map { mapper.map(it) }
        // launchMode is read once from the initial value, so the placeholder's icon never follows
        // a later launchMode change.
        val launchMode = stateFlow.value.launchMode
        // The navigation icon depends on how the conversation was opened
        val topBarState = TopBarState.DEFAULT.copy(
            navIcon = if (launchMode == LaunchMode.PROGRAMMATIC) R.drawable.intercom_ic_close else R.drawable.intercom_ic_back,
        )
        // WhileSubscribed(5000) keeps mapping for 5000 ms after the last collector leaves, so a
        // collector that returns within that time finds the mapping still running.
        mappedState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), LoadingUiState(topBarState))
    }
    val loadingState = MutableStateFlow(InitialStatus)
    /**
     * Neither flow replays, so a collector sees only events emitted after it starts; Eagerly makes
     * shareIn collect pendingEvents from construction on.
     */
    val pendingEvents = MutableSharedFlow<Any>()
    val pendingEventsState = pendingEvents.shareIn(viewModelScope, SharingStarted.Eagerly)
    val typingEvents = MutableSharedFlow<Any>()
    val typingState = typingEvents.shareIn(viewModelScope, SharingStarted.Eagerly)
    @JvmField
    val sheetVisible = MutableStateFlow(false)
    /** The gif search typed in the composer; observeComposer runs it once typing pauses. */
    val queryState = MutableStateFlow("")
    /** What the realtime events are combined with before the uploads are followed again. */
    val filterState = MutableStateFlow<Any?>(null)
    /** The client state, under the name the screen's actions read it by. */
    val uiState: MutableStateFlow<ConversationClientState>
        get() = stateFlow
    /** The one-shot events (pendingEvents), under the name the screen's actions read them by. */
    val effects: MutableSharedFlow<Any>
        get() = pendingEvents
    val statusHolder = StatusHolder(18)
    /**
     * combine reruns on each state change, but only the status decides the result; the seed reads
     * status.value directly, so the value is right before anyone collects.
     */
    val statusActive = combine(statusHolder.status, stateFlow) { status, _ -> status is ActiveStatus }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), statusHolder.status.value is ActiveStatus)

    /**
     * Each observer gets its own launch, so one that suspends forever does not hold up the others;
     * they all run concurrently on IO, so the order of their first steps is not fixed.
     */
    init {
        viewModelScope.launch(dispatcher) { observeConversationState() }
        viewModelScope.launch(dispatcher) { observeRealtimeEvents() }
        viewModelScope.launch(dispatcher) { observeTypingIndicators() }
        viewModelScope.launch(dispatcher) { observeUploads() }
        viewModelScope.launch(dispatcher) { observeComposer() }
        viewModelScope.launch(dispatcher) { observeNetworkState() }
        val registrationHandler = RegistrationHandler(config)
        viewModelScope.launch(dispatcher) { observeRegistration(registrationHandler) }
        viewModelScope.launch(dispatcher) { observeReadState() }
        viewModelScope.launch(dispatcher) { observeDraft() }
        // A null id clears the stored active conversation id.
        if (conversationId == null) {
            AppServices.get().getSettings().activeConversationId = null
        }
        viewModelScope.launch(dispatcher) { loadConversation() }
    }

    // The observers: each runs until viewModelScope ends (loadConversation returns after one sync).
    private suspend fun observeConversationState() = ChatSuspendAction(this, 0).invoke(null)

    private suspend fun observeRealtimeEvents() = ChatSuspendAction(this, 4).invoke(null)

    private suspend fun observeTypingIndicators() = ChatSuspendAction(this, 5).invoke(null)

    // The media picked (ChatSuspendAction 7), and the items held for the reply kept in the state (mediaUploadItems).
    private suspend fun observeUploads() = kotlinx.coroutines.coroutineScope {
        // The collector is a child of this coroutineScope beside action 7, so the function returns
        // only when both end, and a failure in either cancels the other.
        launch { pendingRequests.collectRequests(stateFlow) }
        ChatSuspendAction(this@ConversationViewModel, 7).invoke(null)
    }

    private suspend fun observeComposer() = ChatSuspendAction(this, 6).invoke(null)

    private suspend fun observeNetworkState() = ChatSuspendAction(this, 3).invoke(null)

    /**
     * Not suspending: it calls set(true) once, and the coroutine launched for it then ends.
     */
    private fun observeRegistration(handler: RegistrationHandler) = handler.set(true)

    private suspend fun observeReadState() = ChatSuspendAction(this, 1).invoke(null)

    private suspend fun observeDraft() {
        // Each distinct state rewrites the draft, even when only some other field changed.
        stateFlow.collect { draftStore.draft = it.composerState }
    }

    /**
     * Hands the state flow and the open action to navigationStack; unlike the observers, this
     * launch finishes.
     */
    private suspend fun loadConversation() = navigationStack.handle(stateFlow, app.actions.ConversationAction.OPEN_CONVERSATION)

    /**
     * Example: a state with conversationId null gives "new_conversation", and any non-null id
     * gives "existing_conversation".
     */
    fun getConversationType(): String {
        if (stateFlow.value.conversationId == null) {
            return "new_conversation"
        }
        return "existing_conversation"
    }

    /**
     * Cancels the upload's job, drops it from uploadJobs and filters it out of uploads, all by the
     * model's id; with no job under that id the cancel is skipped and the remove changes nothing,
     * but the list is still filtered.
     */
    fun removeUpload(uploadData: AttachmentUiModel) {
        val id = uploadData.id
        val uploadJobs = pendingRequests.uploadJobs
        uploadJobs[id]?.cancel()
        uploadJobs.remove(id)
        // update can rerun its lambda when another writer races it, so the filter must stay free
        // of side effects.
        pendingRequests.uploads.update { uploads -> uploads.filter { it.id != id } }
    }

    /**
     * ViewModel cancels viewModelScope itself, but not scope and ioScope, so they are cancelled
     * here; then the connection is shut down and its state reset to ConnectionIdle before the
     * pending uploads are cleared.
     */
    override fun onCleared() {
        scope.cancel()
        ioScope.cancel()
        realtimeConnection.stop()
        realtimeConnection.close()
        realtimeConnection.disconnect()
        realtimeConnection.stateFlow.value = ConnectionIdle
        pendingRequests.clear()
    }

    /**
     * Where the composer's voice input stands, from the voice session's state: recording while it is empty (from
     * ChatSuspendAction 14 to the recording's end), the session's state when it is a voice state (transcribing, an
     * error), else idle.
     */
    val voiceState = stateFlow.map { state ->
        state.voiceTranscriptionState.let { if (it == app.chat.state.EmptyContentState) composer.RecordingVoiceState else it as? composer.VoiceState ?: composer.IdleVoiceState }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, composer.IdleVoiceState)

    /** Starts the voice session (ChatSuspendAction 14) and its five-minute poll (15), replacing an earlier poll. */
    fun startVoiceRecording() {
        // The session launch is not kept, so a later call replaces only the poll.
        viewModelScope.launch(dispatcher, block = ChatSuspendAction(this, 14))
        pollJob?.cancel()
        pollJob = viewModelScope.launch(dispatcher, block = ChatSuspendAction(this, 15))
    }

    /** Ends the recording and has it transcribed into the composer (ChatSuspendAction 16, the voice session's refresh). */
    fun stopVoiceRecordingAndTranscribe() {
        // Nulling the job after cancelling it leaves nothing for a later stop or cancel to cancel
        // again.
        pollJob?.cancel()
        pollJob = null
        viewModelScope.launch(dispatcher, block = ChatSuspendAction(this, 16))
    }

    /**
     * Like stopping, but it launches action 8 instead of the transcription.
     */
    fun cancelVoiceRecording() {
        pollJob?.cancel()
        pollJob = null
        viewModelScope.launch(dispatcher, block = ChatSuspendAction(this, 8))
    }

    /** The voice input is done with: the voice row goes back to idle. */
    fun onTranscribedTextConsumed() {
        // Only voiceTranscriptionState is reset; voiceState then maps the new value.
        stateFlow.update { it.copy(voiceTranscriptionState = InitialReplyState) }
    }

    /** A media upload that failed: the screen shows its error dialog. */
    fun onFailedMediaUploadItem(uploadData: AttachmentUiModel) {
        // emit suspends until the eager shareIn collector takes the event, so it runs in a
        // coroutine; this launch uses viewModelScope's own dispatcher, not IO.
        viewModelScope.launch { pendingEvents.emit(app.chat.state.ShowUploadErrorDialog(uploadData)) }
    }

    fun updateStatus(status: BottomSheetState) {
        // The bottom sheet state is replaced atomically, and the screen sees it through
        // conversationState.
        stateFlow.update { it.copy(bottomSheetState = status) }
    }
}
