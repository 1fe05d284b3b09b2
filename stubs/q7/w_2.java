// Stand-in for the Flutter engine's Dart messenger: no Dart runs, so a caller (start command, test) plays the Dart side.
package q7;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class w_2 implements BinaryMessenger {

    /** One reply on a channel: a success value, an error, not implemented, or (for event streams) the end. */
    public static final class Answer {
        public boolean answered;
        public Object value;
        public String errorCode;
        public String errorMessage;
        public Object errorDetails;
        public boolean notImplemented;
        public boolean endOfStream;

        public static Answer success(Object value) {
            Answer a = new Answer();
            a.answered = true;
            a.value = value;
            return a;
        }

        public static Answer error(String code, String message, Object details) {
            Answer a = new Answer();
            a.answered = true;
            a.errorCode = code;
            a.errorMessage = message;
            a.errorDetails = details;
            return a;
        }

        public static Answer end() {
            Answer a = new Answer();
            a.answered = true;
            a.endOfStream = true;
            return a;
        }

        @Override
        public String toString() {
            if (!answered) return "no answer yet";
            if (notImplemented) return "not implemented";
            if (endOfStream) return "end of stream";
            if (errorCode != null) return "error " + errorCode + ": " + errorMessage + (errorDetails == null ? "" : " (" + errorDetails + ")");
            return "success: " + value;
        }
    }

    /** What the app sent towards Dart on one channel; reply answers it in Dart's place. */
    public static final class Sent {
        public final String channel;
        public final Object message;
        public final BinaryReply reply;

        Sent(String channel, Object message, BinaryReply reply) {
            this.channel = channel;
            this.message = message;
            this.reply = reply;
        }
    }

    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private final List<Sent> sent = new ArrayList<>();

    @Override
    public synchronized void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Kept, since no Dart side is there to take it. */
    @Override
    public synchronized void send(String channel, Object message, BinaryReply callback) {
        sent.add(new Sent(channel, message, callback));
    }

    /**
     * Dart's side of a method call: sends method(arguments) to the channel's handler. The answer is
     * filled in when the handler replies, which may be later; a channel with no handler, or a
     * handler replying with nothing, answers not implemented.
     */
    public Answer send(String channel, String method, Object arguments) {
        Answer answer = new Answer();
        BinaryMessageHandler handler;
        synchronized (this) {
            handler = handlers.get(channel);
        }
        BinaryReply fill = reply -> {
            Answer a = (Answer) reply;
            if (a == null) {
                answer.notImplemented = true;
            } else {
                answer.value = a.value;
                answer.errorCode = a.errorCode;
                answer.errorMessage = a.errorMessage;
                answer.errorDetails = a.errorDetails;
                answer.endOfStream = a.endOfStream;
            }
            answer.answered = true;
        };
        if (handler == null) {
            fill.reply(null);
        } else {
            handler.onMessage(new MethodCall(method, arguments), fill);
        }
        return answer;
    }

    /** Dart's side of a basic message: hands the message to the channel's handler; the reply is dropped. */
    public void deliver(String channel, Object message) {
        BinaryMessageHandler handler;
        synchronized (this) {
            handler = handlers.get(channel);
        }
        handler.onMessage(message, reply -> { });
    }

    /**
     * Dart's side of a basic message that wants a reply: hands the message (an object, or bytes in the channel
     * codec's format) to the channel's handler; the answer's value is the reply once it comes, and a channel with
     * no handler answers not implemented.
     */
    public Answer message(String channel, Object message) {
        Answer answer = new Answer();
        BinaryMessageHandler handler;
        synchronized (this) {
            handler = handlers.get(channel);
        }
        if (handler == null) {
            answer.notImplemented = true;
            answer.answered = true;
        } else {
            handler.onMessage(message, reply -> {
                answer.value = reply;
                answer.answered = true;
            });
        }
        return answer;
    }

    /** The method calls the app invoked towards Dart on a channel, oldest first. */
    public synchronized List<MethodCall> invoked(String channel) {
        List<MethodCall> out = new ArrayList<>();
        for (Sent s : sent) {
            if (s.channel.equals(channel) && s.message instanceof MethodCall) out.add((MethodCall) s.message);
        }
        return out;
    }

    /** The event sink events (success, error, end of stream) the app sent on a channel, oldest first. */
    public synchronized List<Answer> events(String channel) {
        List<Answer> out = new ArrayList<>();
        for (Sent s : sent) {
            if (s.channel.equals(channel) && s.message instanceof Answer) out.add((Answer) s.message);
        }
        return out;
    }

    /** Everything the app sent towards Dart, oldest first. */
    public synchronized List<Sent> sent() {
        return new ArrayList<>(sent);
    }

    public synchronized boolean hasHandler(String channel) {
        return handlers.containsKey(channel);
    }
}
