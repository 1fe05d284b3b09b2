/*
 * Keeps one realtime web socket and translates between its JSON text messages and numbered events.
 * b() opens the socket through OkHttp, with this object as the listener, and stores it in h; send
 * names an event from NAMES and writes it through h. Incoming messages become numbered events for
 * listeners. Close and failure put the idle socket o back in h, so later sends return false, and a
 * failure is also reported to listeners and to owner.
 */
package io.intercom.android.nexus;

import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONException;
import org.json.JSONObject;

import payload.EventPayload;

/**
 * One realtime (nexus) socket to an endpoint URL. h is its open web socket, o (a socket that sends
 * nothing) while it is not connected. Incoming {"eventName", "eventData"} messages reach the
 * listeners as events; event names are the listener's (NewComment = 1 ... UNKNOWN = 23).
 */
public final class i_2 extends WebSocketListener {
    /**
     * Event number n is NAMES[n - 1], so the order of this array fixes the numbers; the last
     * entry, number 23, is what incoming names that match nothing become.
     */
    static final String[] NAMES = {
        "NewComment", "NewContent", "ConversationSeen", "UserIsTyping", "AdminIsTyping", "AdminIsTypingANote",
        "NewNote", "ConversationAssigned", "ConversationClosed", "ConversationReopened", "ConversationTitleGenerated",
        "UserPresence", "Ping", "UserContentSeenByAdmin", "Subscribe", "Unsubscribe", "ThreadAssigned", "ThreadClosed",
        "ThreadReopened", "ThreadUpdated", "ThreadCreated", "ConversationPartToken", "UNKNOWN",
    };

    /** The socket of a connection that is not open: it sends nothing. */
    public static final WebSocket o = new WebSocket() {
        @Override
        public Request request() {
            // Gives request() a fixed, non-null request even though this socket never connects.
            return new Request.Builder().url("http://127.0.0.1/").build();
        }

        @Override
        public long queueSize() {
            return 0;
        }

        @Override
        public boolean send(String text) {
            return false;
        }

        @Override
        public boolean send(okio.ByteString bytes) {
            return false;
        }

        @Override
        public boolean close(int code, String reason) {
            return false;
        }

        @Override
        public void cancel() {
        }
    };

    public final String url;
    public final int timeoutSeconds;
    public final NexusLogger logger;
    public final ScheduledExecutorService pool;
    public final OkHttpClient client;
    public final NexusListeners listeners;
    public final b_2 owner;
    /**
     * Written by b() and by the OkHttp callbacks, and read by send on other threads; volatile lets
     * each read see the latest socket.
     */
    public volatile WebSocket h = o;

    public i_2(String url, int timeoutSeconds, NexusLogger logger, ScheduledExecutorService pool, OkHttpClient client,
            NexusListeners listeners, b_2 owner) {
        this.url = url;
        this.timeoutSeconds = timeoutSeconds;
        this.logger = logger;
        this.pool = pool;
        this.client = client;
        this.listeners = listeners;
        this.owner = owner;
    }

    /** Opens the socket; a timeout of 0 or less keeps the client's own. */
    public void b() {
        // For example, timeoutSeconds 10 derives a client with a 10-second connect timeout; 0 or
        // less reuses client unchanged.
        OkHttpClient socketClient = timeoutSeconds > 0
                ? client.newBuilder().connectTimeout(timeoutSeconds, TimeUnit.SECONDS).build()
                : client;
        // h takes the new socket at once, before onOpen, so sends stop going to o.
        h = socketClient.newWebSocket(new Request.Builder().url(url).build(), this);
    }

    /** Sends an event as {"eventName", "eventData"}; nothing is sent while not connected. */
    public boolean send(d_2 event) {
        // Only numbers 1 to 23 have names: 1 sends "NewComment" and 23 sends "UNKNOWN", while 0 or
        // 24 returns false and sends nothing.
        if (event.a < 1 || event.a > NAMES.length) {
            return false;
        }
        JSONObject message = new JSONObject();
        try {
            message.put("eventName", NAMES[event.a - 1]);
            // A null b is sent as an empty object.
            message.put("eventData", event.b == null ? new JSONObject() : new JSONObject(event.b));
        } catch (JSONException e) {
            return false;
        }
        // The result is h's answer; while h is o it is false.
        return h.send(message.toString());
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        logger.c("socket open: " + url);
        listeners.connected();
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        try {
            JSONObject message = new JSONObject(text);
            // A missing eventName reads as an empty string, which matches no name, so type keeps
            // its starting value 23, the last entry.
            String name = message.optString("eventName");
            int type = NAMES.length;
            for (int i = 0; i < NAMES.length; i++) {
                if (NAMES[i].equals(name)) {
                    type = i + 1;
                }
            }
            EventPayload payload = new EventPayload();
            JSONObject data = message.optJSONObject("eventData");
            if (data != null) {
                Iterator<String> keys = data.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Each value goes to payload as org.json returns it, so nested values stay
                    // JSONObject or JSONArray.
                    payload.put(key, data.get(key));
                }
            }
            listeners.event(new d_2(type, payload));
        } catch (JSONException e) {
            logger.error("unreadable realtime message: " + e.getMessage());
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        h = o;
        logger.c("socket closed: " + code + " " + reason);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        h = o;
        logger.error("socket failed: " + t.getMessage());
        listeners.connectFailed();
        // Runs only after h is reset and listeners have heard of the failure.
        owner.f();
    }
}
