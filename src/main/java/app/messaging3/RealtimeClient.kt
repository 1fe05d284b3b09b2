/*
 * Reacts to realtime socket events by refreshing the stored app state or by enqueueing API
 * requests through api. Event types are mapped through EventTypeMappings.table, and each mapped
 * case does one thing: refetch users, refresh a conversation, request content for two entity
 * types, or rename a conversation in both the conversation list and the overlay state. Connect
 * tasks are scheduled on a single-thread executor after delayMillis. Only one pending task is kept
 * in scheduledTask, because each new schedule cancels the previous one.
 */
package app.messaging3

import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.OverlayState
import io.intercom.android.sdk.models.UsersResponse

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

import enums.IntHash
import app.intercom.MessengerClient
import app.intercom.Type44EntityCallback
import app.intercom.Type85EntityCallback
import app.intercom.UsersResponseHandler
import app.logging.Logger2 as Logger
import app.logging.LoggerProvider
import app.store.AppStateStore
import app.dispatch8.TaskRunner as DeferredTask
import app.utils.LogFormatter

/**
 * delayMillis is the wait before every scheduled connect task, and store receives the state
 * changes made by events.
 */
internal class RealtimeClient(
    client: OkHttpClient,
    val api: MessengerClient,
    val delayMillis: Long,
    val store: AppStateStore
) : io.intercom.android.nexus.b_2(client), io.intercom.android.nexus.f_2, socket.RealtimeSocket {
    var scheduledTask: ScheduledFuture<*>? = null
    /**
     * Shares one slot with scheduledTask, so scheduling through either name replaces the same
     * pending task.
     */
    override var pendingReconnect: ScheduledFuture<*>?
        get() = scheduledTask
        set(value) {
            scheduledTask = value
        }
    override val scheduler: ScheduledExecutorService
        get() = executor

    override fun connect(config: io.intercom.android.nexus.c_2) = e(config)

    /** Asks for the users again; the answer's config brings fresh realtime endpoints. */
    override fun reconnect() = requestUsers()
    val logger: Logger = LoggerProvider.logger
    /**
     * Single-threaded, so scheduled connect tasks run one at a time.
     */
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    override fun a() {}

    /**
     * Event type 0 maps to -1 and falls into the ignore branch; any other type is looked up by its
     * ordinal in EventTypeMappings.table.
     */
    override fun b(event: io.intercom.android.nexus.d_2) {
        val payload = event.b
        val conversationId = payload.getString("conversationId")
        val type = event.a
        val i = if (type == 0) -1 else EventTypeMappings.table[IntHash.ordinal(type)]
        val store = this.store
        when (i) {
            // Mapped cases 1 and 3, and any value without a case, are ignored.
            1 -> return
            2 -> {
                requestUsers()
                return
            }
            3 -> return
            4 -> {
                store.refreshConversation(conversationId)
                return
            }
            5 -> {
                // entity_type may arrive as Int or Long
                val rawType = payload.get("entity_type")
                // A missing value or any other type becomes -1, which matches neither entity
                // branch below.
                val entityType: Long = if (rawType is Int) {
                    rawType.toLong()
                } else if (rawType is Long) {
                    rawType
                } else {
                    -1L
                }
                val entityId = payload.getString("entity_id")
                val api = this.api
                // Both entity branches build the same JSON body (the common params plus entity_id
                // and entity_type) and differ only in endpoint and callback; any other type is
                // dropped.
                if (entityType == 44L) {
                    val map = api.bodyBuilder.toMap()
                    map["entity_id"] = entityId
                    map["entity_type"] = 44
                    api.addCommonParams(map)
                    val service = api.service
                    val body = LogFormatter.toJson(map)
                    service.fetchCarouselContent(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
                        .enqueue(Type44EntityCallback(api))
                    return
                }
                if (entityType == 85L) {
                    val map = api.bodyBuilder.toMap()
                    map["entity_id"] = entityId
                    map["entity_type"] = 85
                    api.addCommonParams(map)
                    val service = api.service
                    val body = LogFormatter.toJson(map)
                    service.fetchSurveyRequest(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
                        .enqueue(Type85EntityCallback(api))
                    return
                }
                return
            }
            6 -> {
                val id = payload.getString("conversationId")
                val title = payload.getString("title")
                // An empty id or title leaves all state unchanged.
                if (id.length > 0 && title.length > 0) {
                    val conversationsFlow = store.conversations
                    var current: Any?
                    var updated: List<Conversation>
                    // Compare-and-set loop: the renamed list is recomputed from the latest value
                    // until no concurrent writer has changed it in between.
                    do {
                        current = conversationsFlow.value
                        updated = (current as List<Conversation>).map { conversation ->
                            if (conversation.id == id) conversation.copy(title = title) else conversation
                        }
                    } while (!conversationsFlow.compareAndSet(current, updated))
                    // The overlay is read once only for this check; the loop below reads it again,
                    // so the update is based on current state.
                    val conversations = (store.overlayStateFlow.value as OverlayState).conversations
                    // The overlay copy is only rewritten when it holds the renamed conversation
                    if (conversations.any { it.id == id }) {
                        val overlayStateFlow = store.overlayState
                        var currentState: Any?
                        var newState: OverlayState
                        do {
                            currentState = overlayStateFlow.value
                            val state = currentState as OverlayState
                            val renamed = state.conversations.map { conversation ->
                                if (conversation.id == id) conversation.copy(title = title) else conversation
                            }
                            // Only the overlay's conversations list is replaced; all other fields
                            // are copied unchanged.
                            newState = state.copy(conversations = renamed)
                        } while (!overlayStateFlow.compareAndSet(currentState, newState))
                    }
                }
                return
            }
            else -> return
        }
    }

    override fun c() {}

    override fun d() {
        requestUsers()
    }

    /**
     * Empty endpoints are logged and ignored, which leaves any already scheduled task in place.
     */
    override fun e(endpoints: io.intercom.android.nexus.c_2) {
        if (endpoints.a.isEmpty()) {
            logger.log("No realtime endpoints present so we can't connect")
            return
        }
        val task = this.scheduledTask
        // cancel(false) lets a task that is already running finish; a new connect task for these
        // endpoints is then scheduled after delayMillis.
        task?.cancel(false)
        this.scheduledTask = executor.schedule(DeferredTask(23, this, endpoints), delayMillis, TimeUnit.MILLISECONDS)
    }

    override fun f() {
        val task = this.scheduledTask
        task?.cancel(false)
        // Same cancel-and-reschedule pattern as e, but it schedules a RealtimeTask built with this
        // client and 0.
        this.scheduledTask = executor.schedule(RealtimeTask(this, 0), delayMillis, TimeUnit.MILLISECONDS)
    }

    /**
     * Removes this client from e.b first. Then, under this object's lock, it closes each entry of
     * a with code 4000, clears the list and logs once.
     */
    override fun disconnect() {
        e.b.remove(this)
        synchronized(this) {
            if (!a.isEmpty()) {
                for (socket in a as ArrayList<io.intercom.android.nexus.i_2>) {
                    this.c.c("disconnecting socket")
                    socket.h.close(4000, "Disconnect called by client")
                }
                a.clear()
                this.c.c("client disconnected")
            }
            // Cancelled with interruption, whether or not any sockets were open.
            val future = this.g
            future?.cancel(true)
        }
    }

    /**
     * Requests 20 users per page; the call is enqueued, and its response goes to
     * UsersResponseHandler together with api.userUpdater.
     */
    fun requestUsers() {
        val api = this.api
        val map = api.bodyBuilder.toMap()
        map["per_page"] = "20"
        api.addCommonParams(map)
        val service = api.service
        val body = LogFormatter.toJson(map)
        val call: retrofit2.Call<UsersResponse.Builder> = service.fetchUnreadUsers(
            body.toRequestBody("application/json; charset=utf-8".toMediaType())
        )
        call.enqueue(UsersResponseHandler(api.userUpdater))
    }
}
