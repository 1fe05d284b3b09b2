// Stand-in for the support-messaging SDK's back end (its hosted messenger server), which can't be
// had: a small HTTP server on this machine's loopback address that keeps conversations in memory.
package messengerserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Answers the messenger's JSON requests under /messenger/. Each request must carry the app id the
 * server was made for, else 401. Conversations are created, fetched, listed (newest activity
 * first), replied to and marked read; bookkeeping endpoints (events, metrics, device tokens, stats)
 * are accepted with an empty object. Anything else is 404.
 */
public final class MessengerServer {
    public static final int DEFAULT_PORT = 38473;
    private static final String PREFIX = "/messenger/";

    private final String appId;
    private final Gson gson = new Gson();
    private final Map<String, JsonObject> conversations = new LinkedHashMap<>();
    private final List<String> receivedPaths = new ArrayList<>();
    private HttpServer server;
    private long clock = 1;

    public MessengerServer(String appId) {
        this.appId = appId;
    }

    /**
     * Listens on 127.0.0.1 at the port (0 picks a free one).
     */
    public synchronized MessengerServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PREFIX, this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * The paths asked for so far, without the prefix, in order.
     */
    public synchronized List<String> receivedPaths() {
        return new ArrayList<>(receivedPaths);
    }

    /**
     * Runs the server at the default port until the process ends: {@code MessengerServer APP_ID}.
     */
    public static void main(String[] args) throws IOException {
        new MessengerServer(args.length > 0 ? args[0] : "APP_ID_PLACEHOLDER").start(DEFAULT_PORT);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
            String method = exchange.getRequestMethod();
            JsonObject body;
            try (InputStream in = exchange.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                JsonElement parsed = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                send(exchange, 400, error("body is not JSON"));
                return;
            }
            JsonElement answer;
            int status;
            synchronized (this) {
                receivedPaths.add(path);
                if (!"POST".equals(method) && !"PUT".equals(method)) {
                    status = 405;
                    answer = error("method not allowed");
                } else if (!body.has("app_id") || !appId.equals(body.get("app_id").getAsString())) {
                    status = 401;
                    answer = error("unknown app");
                } else {
                    answer = route(path, body);
                    status = answer == null ? 404 : 200;
                    if (answer == null) {
                        answer = error("not found");
                    }
                }
            }
            send(exchange, status, answer);
        } finally {
            exchange.close();
        }
    }

    private JsonElement route(String path, JsonObject body) {
        String[] segments = path.split("/");
        switch (segments[0]) {
            case "open": {
                JsonObject answer = new JsonObject();
                answer.addProperty("request_id", UUID.randomUUID().toString());
                return answer;
            }
            case "realtime": {
                JsonObject answer = new JsonObject();
                answer.addProperty("token", UUID.randomUUID().toString());
                if (segments.length == 2 && segments[1].equals("connect")) {
                    answer.addProperty("channel_name", "conversations-" + appId);
                    return answer;
                }
                return segments.length == 2 && segments[1].equals("authorize") ? answer : null;
            }
            case "events":
            case "metrics":
            case "device_tokens":
            case "stats_system":
            case "users":
            case "user_auth_tokens":
            case "error_reports":
                return new JsonObject();
            case "conversations":
                return conversations(segments, body);
            default:
                return null;
        }
    }

    private JsonElement conversations(String[] segments, JsonObject body) {
        if (segments.length == 1) {
            JsonObject conversation = new JsonObject();
            String id = String.valueOf(conversations.size() + 1);
            conversation.addProperty("id", id);
            conversation.addProperty("title", "");
            conversation.addProperty("read", true);
            conversation.add("parts", new JsonArray());
            conversations.put(id, conversation);
            if (body.has("blocks")) {
                addPart(conversation, body);
            }
            JsonObject answer = new JsonObject();
            answer.add("conversation", conversation);
            return answer;
        }
        if (segments.length == 2 && segments[1].equals("inbox")) {
            List<JsonObject> list = new ArrayList<>(conversations.values());
            list.sort((a, b) -> Long.compare(lastActivity(b), lastActivity(a)));
            JsonArray array = new JsonArray();
            for (JsonObject conversation : list) {
                array.add(conversation);
            }
            JsonObject answer = new JsonObject();
            answer.add("conversations", array);
            answer.addProperty("more_available", false);
            return answer;
        }
        JsonObject conversation = conversations.get(segments[1]);
        if (conversation == null) {
            return null;
        }
        if (segments.length == 2) {
            return conversation;
        }
        if (segments.length != 3) {
            return null;
        }
        switch (segments[2]) {
            case "reply":
                if (!body.has("blocks")) {
                    return null;
                }
                return addPart(conversation, body);
            case "read":
                conversation.addProperty("read", true);
                return new JsonObject();
            default:
                return null;
        }
    }

    /**
     * Appends a part from the user with the request's blocks and client uuid, at the next tick.
     */
    private JsonObject addPart(JsonObject conversation, JsonObject body) {
        JsonArray parts = conversation.getAsJsonArray("parts");
        JsonObject part = new JsonObject();
        part.addProperty("id", conversation.get("id").getAsString() + "-" + (parts.size() + 1));
        if (body.has("client_assigned_uuid")) {
            part.add("client_assigned_uuid", body.get("client_assigned_uuid"));
        }
        part.addProperty("created_at", clock++);
        part.add("blocks", body.get("blocks"));
        JsonObject participant = new JsonObject();
        participant.addProperty("type", "user");
        participant.addProperty("id", body.has("user_id") ? body.get("user_id").getAsString() : "anonymous");
        part.add("participant", participant);
        parts.add(part);
        return part;
    }

    private static long lastActivity(JsonObject conversation) {
        JsonArray parts = conversation.getAsJsonArray("parts");
        return parts.size() == 0 ? 0 : parts.get(parts.size() - 1).getAsJsonObject().get("created_at").getAsLong();
    }

    private static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", message);
        return answer;
    }

    private void send(HttpExchange exchange, int status, JsonElement answer) throws IOException {
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
