// Stand-in for the support-messaging SDK's back end (its hosted messenger server), which can't be
// had: a small HTTP server on this machine's loopback address that keeps conversations, uploaded files, surveys,
// tickets, help-centre collections and articles and gifs in memory, and pushes realtime events over a WebSocket.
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
 * first), replied to, marked read and have their notification's interactions recorded (record_interactions); bookkeeping endpoints (events, metrics, device tokens, stats)
 * are accepted with an empty object; open answers the new-conversation button (and the privacy notice given with privacyNotice); a conversation ended (endConversation)
 * takes no replies, and one merged into another (mergeConversation) names it; one may name who powers the messenger (poweredBy); a part asking for a reaction (askReaction) keeps the one picked under conversations/PART/react; conversations/unread lists the unread ones with the config (naming the realtime endpoint and the help centre's address, with inbound messages on and the home's spaces), which a created conversation's answer carries too; a survey added is fetched under surveys/ID/fetch and takes a step's answers under surveys/ID/submit; tickets are created under tickets (of a ticket type added with addTicketType, fetched under ticket_types/ID), listed under tickets/list (newest first) and fetched under tickets/ID; gifs searches the gifs added; conversations/transcribe keeps the audio sent and answers with the transcript seeded (addTranscript), refusing it with none. A realtime endpoint (WebSocket), once started, pushes the events given to its clients. Anything else is 404. An upload asked for under uploads names
 * where its file is posted (multipart, under /files/, with the upload's key and signature) and the
 * address it is then read from; a file over the size limit is refused with 413. help_center/collections lists the
 * help centre's collections (added with addCollection), in the order added; help_center/collections/ID one of them with
 * the articles added to it (404 for an unknown id); help_center/search the articles (added with addArticle) that match
 * the query; articles/ID/react keeps the reaction picked under an article. The help centre's pages are under /help/ (the
 * config's help_center_url): /help/articles/ID is the article's page. home lists the home screen's cards: the spaces card, the recent tickets (once
 * the user has any), the links that start a ticket of each type added, and the new-conversation card.
 */
public final class MessengerServer {
    public static final int DEFAULT_PORT = 38473;
    private static final String PREFIX = "/messenger/";

    private final String appId;
    private final Gson gson = new Gson();
    private final Map<String, JsonObject> conversations = new LinkedHashMap<>();
    private final JsonArray collections = new JsonArray();
    /** The help centre's articles that a search can find, in the order added. */
    private final List<JsonObject> articles = new ArrayList<>();
    /** The collection of each article added to one, by article id. */
    private final Map<String, String> articleCollections = new LinkedHashMap<>();
    /** The reaction (reaction_index) last picked under each article, by article id. */
    private final Map<String, Integer> articleReactions = new LinkedHashMap<>();
    private final List<String> receivedPaths = new ArrayList<>();
    /** The last JSON body received, by path. */
    private final Map<String, JsonObject> lastBodies = new LinkedHashMap<>();
    /** Uploads asked for and not yet posted, by key: their signature. */
    private final Map<String, String> uploads = new LinkedHashMap<>();
    /** The surveys that can be fetched, by id. */
    private final Map<String, JsonObject> surveys = new LinkedHashMap<>();
    /** The answers submitted, by survey: one {step_id, responses} a step. */
    private final Map<String, JsonArray> surveyResponses = new LinkedHashMap<>();
    /** The privacy notice the messenger's open answer carries, once one is given (privacyNotice); null before. */
    private String privacyNotice;
    /** The gifs that a search can find, each with its description. */
    private final List<JsonObject> gifs = new ArrayList<>();
    /** The tickets created, by id. */
    private final Map<String, JsonObject> tickets = new LinkedHashMap<>();
    /** The ticket types tickets can be created of, by id. */
    private final Map<String, JsonObject> ticketTypes = new LinkedHashMap<>();
    /** The files posted, by key. */
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    /** What a recording sent to conversations/transcribe is said to hold (null: the server refuses it), and the audio last sent there. */
    private String transcript;
    private byte[] transcribedAudio;
    /** The audio field of the multipart form the request being answered carried, or null. */
    private byte[] requestAudio;
    /** Whether the home's new-conversation card is hidden while the user has a conversation open. */
    public volatile boolean preventMultipleInboundConversations;
    /** The largest file taken, in MB. */
    public volatile int uploadSizeLimitMb = 40;
    private int refusedStatus;
    private HttpServer server;
    private java.net.ServerSocket realtime;
    /** The realtime endpoint's address once it is open (named in the config). */
    private volatile String realtimeAddress;
    private final List<java.net.Socket> realtimeSockets = new java.util.concurrent.CopyOnWriteArrayList<>();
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
        server.createContext("/files/", this::file);
        server.createContext("/help/", this::helpPage);
        server.start();
        return this;
    }

    public void stop() {
        HttpServer stopping;
        synchronized (this) {
            if (realtime != null) {
                try {
                    realtime.close();
                    for (java.net.Socket socket : realtimeSockets) {
                        socket.close();
                    }
                } catch (IOException ignored) {
                }
                realtime = null;
            }
            stopping = server;
            server = null;
        }
        // outside the lock: HttpServer.stop waits for a request whose handler may be waiting for the lock
        if (stopping != null) {
            stopping.stop(0);
        }
    }

    /**
     * Opens the realtime endpoint (a WebSocket server on a free loopback port) and returns its
     * address; each client that connects gets the events pushed after.
     */
    public synchronized String startRealtime() throws IOException {
        java.net.ServerSocket listener = new java.net.ServerSocket(0, 0, InetAddress.getLoopbackAddress());
        realtime = listener;
        Thread accepter = new Thread(() -> {
            try {
                while (true) {
                    java.net.Socket socket = listener.accept();
                    java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
                    String key = null;
                    for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                        if (line.toLowerCase().startsWith("sec-websocket-key:")) {
                            key = line.substring(line.indexOf(':') + 1).trim();
                        }
                    }
                    byte[] digest = java.security.MessageDigest.getInstance("SHA-1")
                            .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1));
                    socket.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                            + "Sec-WebSocket-Accept: " + java.util.Base64.getEncoder().encodeToString(digest) + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                    realtimeSockets.add(socket);
                }
            } catch (IOException | java.security.NoSuchAlgorithmException e) {
                // closed by stop
            }
        });
        accepter.setDaemon(true);
        accepter.start();
        realtimeAddress = "ws://127.0.0.1:" + listener.getLocalPort() + "/";
        return realtimeAddress;
    }

    /** How many realtime clients are connected. */
    public int realtimeClients() {
        return realtimeSockets.size();
    }

    /** Sends an event ({"eventName", "eventData"}) to every connected realtime client as one text frame. */
    public void pushRealtime(String eventName, JsonObject eventData) throws IOException {
        JsonObject event = new JsonObject();
        event.addProperty("eventName", eventName);
        event.add("eventData", eventData);
        byte[] text = event.toString().getBytes(StandardCharsets.UTF_8);
        java.io.ByteArrayOutputStream frame = new java.io.ByteArrayOutputStream();
        frame.write(0x81);
        if (text.length < 126) {
            frame.write(text.length);
        } else {
            frame.write(126);
            frame.write(text.length >> 8);
            frame.write(text.length & 0xff);
        }
        frame.write(text);
        for (java.net.Socket socket : realtimeSockets) {
            socket.getOutputStream().write(frame.toByteArray());
            socket.getOutputStream().flush();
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

    /** The last JSON body received under the path (without the prefix), or null. */
    public synchronized JsonObject lastBody(String path) {
        return lastBodies.get(path);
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
            Map<String, byte[]> form = null;
            try (InputStream in = exchange.getRequestBody()) {
                byte[] bytes = in.readAllBytes();
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("multipart/")) {
                    // A multipart form's fields stand as the body's strings, its audio apart.
                    form = multipart(type, bytes);
                    body = new JsonObject();
                    for (Map.Entry<String, byte[]> field : form.entrySet()) {
                        body.addProperty(field.getKey(), new String(field.getValue(), StandardCharsets.UTF_8));
                    }
                    body.remove("audio");
                } else {
                    String text = new String(bytes, StandardCharsets.UTF_8);
                    JsonElement parsed = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                    body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                }
            } catch (RuntimeException e) {
                send(exchange, 400, error("body is not JSON"));
                return;
            }
            JsonElement answer;
            int status;
            synchronized (this) {
                receivedPaths.add(path);
                lastBodies.put(path, body);
                if (!"POST".equals(method) && !"PUT".equals(method)) {
                    status = 405;
                    answer = error("method not allowed");
                } else if (!body.has("app_id") || !appId.equals(body.get("app_id").getAsString())) {
                    status = 401;
                    answer = error("unknown app");
                } else {
                    refusedStatus = 0;
                    requestAudio = form == null ? null : form.get("audio");
                    answer = route(path, body);
                    status = answer == null ? 404 : refusedStatus != 0 ? refusedStatus : 200;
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
                // The button that starts a new conversation, as an ended conversation offers it.
                JsonObject cta = new JsonObject();
                cta.addProperty("text", "Send us a message");
                cta.addProperty("icon", "paper_plane");
                JsonObject newConversation = new JsonObject();
                newConversation.add("cta", cta);
                answer.add("new_conversation_data", newConversation);
                if (privacyNotice != null) {
                    JsonObject notice = new JsonObject();
                    notice.addProperty("text", privacyNotice);
                    answer.add("privacy_notice", notice);
                }
                return answer;
            }
            case "home": {
                JsonArray cards = new JsonArray();
                // The spaces card: messages, help and tickets.
                JsonObject spaces = new JsonObject();
                spaces.addProperty("type", "spaces");
                spaces.add("space_items", spaces());
                cards.add(spaces);
                if (!tickets.isEmpty()) {
                    JsonObject recent = new JsonObject();
                    recent.addProperty("type", "recent_tickets");
                    recent.addProperty("title", "Recent tickets");
                    recent.add("tickets", ticketList());
                    cards.add(recent);
                }
                if (!ticketTypes.isEmpty()) {
                    // One link a ticket type, starting a ticket of that type.
                    JsonArray links = new JsonArray();
                    for (JsonObject type : ticketTypes.values()) {
                        JsonObject link = new JsonObject();
                        link.add("id", type.get("id"));
                        link.add("ticket_type_name", type.get("name"));
                        link.add("ticket_type", type);
                        links.add(link);
                    }
                    JsonObject ticketLinks = new JsonObject();
                    ticketLinks.addProperty("type", "ticket_links");
                    ticketLinks.add("links", links);
                    cards.add(ticketLinks);
                }
                // The new-conversation card, its button and the conversations the user has open.
                JsonObject card = new JsonObject();
                card.addProperty("type", "new_conversation");
                JsonObject action = new JsonObject();
                action.addProperty("label", "Send us a message");
                card.add("action", action);
                card.addProperty("prevent_multiple_inbound_conversations_enabled", preventMultipleInboundConversations);
                JsonArray open = new JsonArray();
                for (String id : conversations.keySet()) {
                    open.add(id);
                }
                card.add("open_inbound_conversation_ids", open);
                cards.add(card);
                JsonObject answer = new JsonObject();
                answer.add("cards", cards);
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
            case "uploads":
                return segments.length == 1 ? upload(body) : null;
            case "help_center":
                if (segments.length == 2 && segments[1].equals("search")) {
                    return searchArticles(body);
                }
                if (segments.length == 3 && segments[1].equals("collections")) {
                    return collection(segments[2]);
                }
                return segments.length == 2 && segments[1].equals("collections") ? collections.deepCopy() : null;
            case "articles":
                if (segments.length == 3 && segments[2].equals("react") && article(segments[1]) != null && body.has("reaction_index")) {
                    articleReactions.put(segments[1], body.get("reaction_index").getAsInt());
                    return new JsonObject();
                }
                return null;
            case "tickets":
                return tickets(segments, body);
            case "ticket_types":
                return segments.length == 2 ? ticketTypes.get(segments[1]) : null;
            case "gifs": {
                // Gifs whose description holds the query (any gif without a query), in the order added.
                String query = body.has("query") ? body.get("query").getAsString().toLowerCase() : "";
                JsonArray results = new JsonArray();
                for (JsonObject gif : gifs) {
                    if (gif.get("description").getAsString().toLowerCase().contains(query)) {
                        results.add(gif);
                    }
                }
                JsonObject answer = new JsonObject();
                answer.add("results", results);
                return answer;
            }
            case "surveys": {
                if (segments.length == 3 && segments[2].equals("submit") && surveys.containsKey(segments[1]) && body.has("step_id")) {
                    // A step's answers, kept by survey in the order sent.
                    JsonObject step = new JsonObject();
                    step.add("step_id", body.get("step_id"));
                    step.add("responses", body.has("responses") ? body.get("responses") : new JsonObject());
                    surveyResponses.computeIfAbsent(segments[1], id -> new JsonArray()).add(step);
                    return new JsonObject();
                }
                JsonObject survey = segments.length == 3 && segments[2].equals("fetch") ? surveys.get(segments[1]) : null;
                if (survey == null) {
                    return null;
                }
                JsonObject answer = new JsonObject();
                answer.add("survey", survey);
                return answer;
            }
            default:
                return null;
        }
    }

    /**
     * tickets creates a ticket of the body's ticket_type_id with its attributes (submitted, unread, titled with
     * its type's name); tickets/list lists them, newest first; tickets/ID fetches one.
     */
    private JsonElement tickets(String[] segments, JsonObject body) {
        if (segments.length == 2 && segments[1].equals("list")) {
            return ticketList();
        }
        if (segments.length == 2) {
            return tickets.get(segments[1]);
        }
        if (segments.length != 1 || !body.has("ticket_type_id")) {
            return null;
        }
        JsonObject ticket = new JsonObject();
        String id = String.valueOf(tickets.size() + 1);
        ticket.addProperty("id", id);
        JsonObject type = ticketTypes.get(body.get("ticket_type_id").getAsString());
        ticket.addProperty("title", type == null ? "" : type.get("name").getAsString());
        JsonObject status = new JsonObject();
        status.addProperty("title", "Submitted");
        ticket.add("current_status", status);
        ticket.addProperty("read", false);
        ticket.add("ticket_type_id", body.get("ticket_type_id"));
        ticket.add("attributes", body.has("attributes") ? body.get("attributes") : new JsonObject());
        tickets.put(id, ticket);
        return ticket;
    }

    /** The tickets created, newest first. */
    private JsonArray ticketList() {
        List<JsonObject> list = new ArrayList<>(tickets.values());
        java.util.Collections.reverse(list);
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    /** Adds a ticket type: its id, name and the form its tickets are created from ({id, name, type, required} each). */
    public synchronized void addTicketType(int id, String name, JsonArray formFields) {
        JsonObject type = new JsonObject();
        type.addProperty("id", id);
        type.addProperty("name", name);
        type.add("form_fields", formFields);
        ticketTypes.put(String.valueOf(id), type);
    }

    /** Adds a gif that searches can find. */
    public synchronized void addGif(String description, String url) {
        JsonObject gif = new JsonObject();
        gif.addProperty("description", description);
        gif.addProperty("url", url);
        gifs.add(gif);
    }

    /**
     * Seeds what a recording sent to conversations/transcribe is said to hold, as the server can't recognise speech.
     */
    public synchronized void addTranscript(String text) {
        transcript = text;
    }

    /**
     * The audio last sent to conversations/transcribe, or null.
     */
    public synchronized byte[] transcribedAudio() {
        return transcribedAudio;
    }

    /** The ticket created under the id, as the server keeps it; null if none. */
    public synchronized JsonObject ticket(String id) {
        return tickets.get(id);
    }

    private JsonElement conversations(String[] segments, JsonObject body) {
        if (segments.length == 1) {
            JsonObject conversation = conversations.get(addConversation());
            if (body.has("blocks")) {
                addPart(conversation, body);
            }
            JsonObject answer = new JsonObject();
            answer.add("conversation", conversation);
            answer.add("config", config());
            return answer;
        }
        if (segments.length == 2 && segments[1].equals("unread")) {
            // The user's unread conversations, and the messenger config.
            JsonArray unread = new JsonArray();
            JsonArray ids = new JsonArray();
            for (JsonObject conversation : conversations.values()) {
                if (!conversation.get("read").getAsBoolean()) {
                    unread.add(conversation);
                    ids.add(conversation.get("id"));
                }
            }
            JsonObject unreadConversations = new JsonObject();
            unreadConversations.add("conversations", unread);
            unreadConversations.add("unread_conversation_ids", ids);
            JsonObject answer = new JsonObject();
            answer.add("unread_conversations", unreadConversations);
            answer.add("config", config());
            return answer;
        }
        if (segments.length == 2 && segments[1].equals("transcribe")) {
            // It can't recognise speech: the audio is kept and the seeded transcript answers it; none seeded, it refuses.
            transcribedAudio = requestAudio;
            if (transcript == null || requestAudio == null) {
                refusedStatus = 422;
                return error("could not transcribe");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("text", transcript);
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
        if (segments.length == 3 && segments[2].equals("react") && body.has("reaction_index")) {
            // A reaction picked under a part (its id in the path) that asks for one.
            JsonObject part = part(segments[1]);
            if (part == null || !part.has("reaction_reply")) {
                return null;
            }
            part.getAsJsonObject("reaction_reply").add("reaction_index", body.get("reaction_index"));
            return new JsonObject();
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
            case "record_interactions":
                // An interaction the user had with the conversation's notification ("opened").
                if (body.has("interactions") && body.getAsJsonArray("interactions").contains(new com.google.gson.JsonPrimitive("opened"))) {
                    conversation.addProperty("notification_status", "opened");
                }
                return new JsonObject();
            default:
                return null;
        }
    }

    /** The workspace's spaces: messages, help and tickets. */
    private static JsonArray spaces() {
        JsonArray spaces = new JsonArray();
        for (String[] item : new String[][] {{"MESSAGES", "Messages"}, {"HELP", "Help"}, {"TICKETS", "Tickets"}}) {
            JsonObject space = new JsonObject();
            space.addProperty("type", item[0]);
            space.addProperty("label", item[1]);
            spaces.add(space);
        }
        return spaces;
    }

    /**
     * The messenger config: the realtime endpoint once it is open, the help centre's address under this server, inbound
     * messages on (the user may start conversations) and the spaces the home offers.
     */
    private JsonObject config() {
        JsonObject realTimeConfig = new JsonObject();
        JsonArray endpoints = new JsonArray();
        if (realtimeAddress != null) {
            endpoints.add(realtimeAddress);
        }
        realTimeConfig.add("a", endpoints);
        realTimeConfig.addProperty("b", 0);
        realTimeConfig.addProperty("c", 5);
        JsonObject config = new JsonObject();
        config.add("real_time_config", realTimeConfig);
        config.addProperty("help_center_url", "http://127.0.0.1:" + port() + "/help");
        config.addProperty("is_inbound_messages", true);
        JsonObject modules = new JsonObject();
        modules.add("spaces", spaces());
        config.add("modules", modules);
        return config;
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

    /**
     * A new upload for the file named in the body, or a 413 naming the limit when it is too large.
     */
    private JsonObject upload(JsonObject body) {
        long size = body.has("size_in_bytes") ? body.get("size_in_bytes").getAsLong() : 0;
        if (size > uploadSizeLimitMb * 1024L * 1024L) {
            refusedStatus = 413;
            JsonObject answer = error("file too large");
            answer.addProperty("upload_size_limit_mb", String.valueOf(uploadSizeLimitMb));
            return answer;
        }
        String id = String.valueOf(uploads.size() + files.size() + 1);
        String name = body.has("original_filename") ? body.get("original_filename").getAsString() : "file";
        String key = id + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        String signature = UUID.randomUUID().toString();
        uploads.put(key, signature);
        String base = "http://127.0.0.1:" + port() + "/files/";
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.addProperty("upload_destination", base);
        answer.addProperty("key", key);
        answer.addProperty("acl", "public-read");
        answer.addProperty("content_type", body.has("content_type") ? body.get("content_type").getAsString() : "");
        answer.addProperty("access_key", appId);
        answer.addProperty("policy", "");
        answer.addProperty("signature", signature);
        answer.addProperty("success_action_status", "201");
        answer.addProperty("metadata", "");
        answer.addProperty("public_url", base + key);
        return answer;
    }

    /**
     * POST /files/ keeps the multipart form's file under its key when the key and signature match an
     * upload asked for (201), else 403 (413 when too large); GET /files/KEY answers the file kept.
     */
    private void file(HttpExchange exchange) throws IOException {
        try {
            byte[] in;
            try (InputStream stream = exchange.getRequestBody()) {
                in = stream.readAllBytes();
            }
            int status;
            byte[] out = new byte[0];
            synchronized (this) {
                receivedPaths.add(exchange.getRequestURI().getPath());
                if ("GET".equals(exchange.getRequestMethod())) {
                    byte[] kept = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
                    status = kept == null ? 404 : 200;
                    out = kept == null ? out : kept;
                } else {
                    Map<String, byte[]> form = multipart(exchange.getRequestHeaders().getFirst("Content-Type"), in);
                    String key = form.containsKey("key") ? new String(form.get("key"), StandardCharsets.UTF_8) : "";
                    String signature = form.containsKey("signature") ? new String(form.get("signature"), StandardCharsets.UTF_8) : "";
                    if (!uploads.containsKey(key) || !uploads.get(key).equals(signature) || !form.containsKey("file")) {
                        status = 403;
                    } else if (form.get("file").length > uploadSizeLimitMb * 1024L * 1024L) {
                        status = 413;
                    } else {
                        uploads.remove(key);
                        files.put(key, form.get("file"));
                        status = 201;
                    }
                }
            }
            exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) {
                try (OutputStream stream = exchange.getResponseBody()) {
                    stream.write(out);
                }
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * The fields of a multipart form by name (bytes as sent); empty when the type names no boundary.
     */
    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> form = new LinkedHashMap<>();
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return form;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String[] parts = text.split("--" + java.util.regex.Pattern.quote(contentType.substring(at + 9).replace("\"", "")));
        for (String part : parts) {
            int split = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
            if (name.find() && part.endsWith("\r\n")) {
                form.put(name.group(1), part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return form;
    }

    /**
     * Adds a help centre collection: its id, title, summary and how many articles it holds (no icon).
     */
    public synchronized void addCollection(String id, String title, String summary, int articleCount) {
        JsonObject collection = new JsonObject();
        collection.addProperty("id", id);
        collection.addProperty("title", title);
        collection.addProperty("summary", summary);
        collection.addProperty("article_count", articleCount);
        collection.addProperty("icon_url", "");
        collections.add(collection);
    }

    /** Opens a conversation with no parts yet, as the user's POST to conversations does, and returns its id. */
    public synchronized String addConversation() {
        JsonObject conversation = new JsonObject();
        String id = String.valueOf(conversations.size() + 1);
        conversation.addProperty("id", id);
        conversation.addProperty("title", "");
        conversation.addProperty("read", true);
        conversation.add("parts", new JsonArray());
        conversations.put(id, conversation);
        return id;
    }

    /** Adds a help centre article that searches can find: its id, title and summary. */
    public synchronized void addArticle(String id, String title, String summary) {
        JsonObject article = new JsonObject();
        article.addProperty("id", id);
        article.addProperty("title", title);
        article.addProperty("summary", summary);
        articles.add(article);
    }

    /** Adds a help centre article as above, in the collection with that id. */
    public synchronized void addArticle(String id, String title, String summary, String collectionId) {
        addArticle(id, title, summary);
        articleCollections.put(id, collectionId);
    }

    /**
     * The collection with the id: its id, title, summary, article count text, no sub-collections and the articles added
     * to it (id, title, summary); null if none has it.
     */
    private JsonObject collection(String id) {
        for (JsonElement element : collections) {
            JsonObject collection = element.getAsJsonObject();
            if (collection.get("id").getAsString().equals(id)) {
                JsonObject answer = new JsonObject();
                answer.add("id", collection.get("id"));
                answer.add("title", collection.get("title"));
                answer.add("summary", collection.get("summary"));
                int count = collection.get("article_count").getAsInt();
                answer.addProperty("article_count_text", count == 1 ? "1 article" : count + " articles");
                answer.add("sub_collections", new JsonArray());
                JsonArray held = new JsonArray();
                for (JsonObject article : articles) {
                    if (id.equals(articleCollections.get(article.get("id").getAsString()))) {
                        held.add(article.deepCopy());
                    }
                }
                answer.add("articles", held);
                return answer;
            }
        }
        return null;
    }

    /** The article added under the id, or null. */
    private JsonObject article(String id) {
        for (JsonObject article : articles) {
            if (article.get("id").getAsString().equals(id)) {
                return article;
            }
        }
        return null;
    }

    /** The reaction_index last picked under the article, or null if none. */
    public synchronized Integer articleReaction(String id) {
        return articleReactions.get(id);
    }

    /**
     * GET /help/articles/ID (any query) answers the article's page: its title as the page's title and heading, its
     * summary as the text; an article not added (or any other path) is 404.
     */
    private void helpPage(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            JsonObject article;
            synchronized (this) {
                article = path.startsWith("/help/articles/") ? article(path.substring("/help/articles/".length())) : null;
            }
            byte[] page = article == null ? "not found".getBytes(StandardCharsets.UTF_8)
                    : ("<!DOCTYPE html><html><head><title>" + article.get("title").getAsString() + "</title></head><body><h1>"
                    + article.get("title").getAsString() + "</h1><p>" + article.get("summary").getAsString() + "</p></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(article == null ? 404 : 200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        } finally {
            exchange.close();
        }
    }

    /** The articles whose title or summary holds the body's query (any case), in the order added. */
    private JsonArray searchArticles(JsonObject body) {
        String query = body.has("query") ? body.get("query").getAsString().toLowerCase() : "";
        JsonArray results = new JsonArray();
        for (JsonObject article : articles) {
            String text = article.get("title").getAsString() + "\n" + article.get("summary").getAsString();
            if (text.toLowerCase().contains(query)) {
                results.add(article.deepCopy());
            }
        }
        return results;
    }

    /**
     * A teammate answers in the conversation: a paragraph part from an admin, which leaves the
     * conversation unread for the user until it is marked read, its notification delivered.
     */
    public synchronized void adminReply(String conversationId, String text) {
        JsonObject conversation = conversations.get(conversationId);
        JsonArray blocks = new JsonArray();
        JsonObject block = new JsonObject();
        block.addProperty("type", "paragraph");
        block.addProperty("text", text);
        blocks.add(block);
        JsonObject body = new JsonObject();
        body.add("blocks", blocks);
        JsonObject participant = addPart(conversation, body).getAsJsonObject("participant");
        participant.addProperty("type", "admin");
        participant.addProperty("id", "admin");
        conversation.addProperty("read", false);
        conversation.addProperty("notification_status", "delivered");
    }

    /** The conversation's last part asks for a reaction, one of those given (by index); returns the part's id. */
    public synchronized String askReaction(String conversationId, String... reactions) {
        JsonArray parts = conversations.get(conversationId).getAsJsonArray("parts");
        JsonObject part = parts.get(parts.size() - 1).getAsJsonObject();
        JsonObject reply = new JsonObject();
        reply.add("reaction_set", gson.toJsonTree(reactions));
        part.add("reaction_reply", reply);
        return part.get("id").getAsString();
    }

    /** The reaction_index picked under the part, or null if none. */
    public synchronized Integer partReaction(String partId) {
        JsonObject part = part(partId);
        JsonElement index = part == null || !part.has("reaction_reply") ? null : part.getAsJsonObject("reaction_reply").get("reaction_index");
        return index == null || index.isJsonNull() ? null : index.getAsInt();
    }

    private JsonObject part(String id) {
        for (JsonObject conversation : conversations.values()) {
            for (JsonElement part : conversation.getAsJsonArray("parts")) {
                if (part.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return part.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The conversation names who powers the messenger, for the line under its composer: the text and its link. */
    public synchronized void poweredBy(String conversationId, String text, String url) {
        JsonObject poweredBy = new JsonObject();
        poweredBy.addProperty("text", text);
        poweredBy.addProperty("url", url);
        poweredBy.addProperty("icon", "INTERCOM");
        conversations.get(conversationId).add("powered_by", poweredBy);
    }

    /** The messenger's open answer carries this privacy notice from now on. */
    public synchronized void privacyNotice(String text) {
        privacyNotice = text;
    }

    /** The conversation ends: the user can no longer reply to it. */
    public synchronized void endConversation(String conversationId) {
        conversations.get(conversationId).addProperty("prevent_end_user_replies", true);
    }

    /** The conversation ends merged into another: its ended button says so and names the conversation it went into. */
    public synchronized void mergeConversation(String conversationId, String intoConversationId, String message, String ctaTitle) {
        endConversation(conversationId);
        JsonObject metadata = new JsonObject();
        metadata.addProperty("merged_into_conversation_id", intoConversationId);
        JsonObject button = new JsonObject();
        button.addProperty("reason", "merged_into_conversation");
        button.addProperty("message", message);
        button.addProperty("cta_title", ctaTitle);
        button.add("metadata", metadata);
        conversations.get(conversationId).add("conversation_ended_button", button);
    }

    /**
     * Makes the survey (as the messenger sends it) fetchable under its id.
     */
    public synchronized void addSurvey(String id, JsonObject survey) {
        surveys.put(id, survey);
    }

    /** The answers submitted to the survey, one {step_id, responses} a step in the order sent; empty if none. */
    public synchronized JsonArray surveyResponses(String id) {
        return surveyResponses.containsKey(id) ? surveyResponses.get(id).deepCopy() : new JsonArray();
    }

    /** The conversation's notification status: delivered once a teammate answers, opened once the user opened it; null before. */
    public synchronized String notificationStatus(String conversationId) {
        JsonElement status = conversations.get(conversationId).get("notification_status");
        return status == null ? null : status.getAsString();
    }

    /**
     * Whether the user has read the conversation.
     */
    public synchronized boolean isRead(String conversationId) {
        return conversations.get(conversationId).get("read").getAsBoolean();
    }

    /**
     * The file posted under the key, or null.
     */
    public synchronized byte[] file(String key) {
        return files.get(key);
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
