// Stand-in for the Flutter engine's BasicMessageChannel: plain messages with a codec, each answered by one reply;
// messages may pass as objects or, as from Dart, as bytes in the codec's format.
package io.flutter.plugin.common;

public final class BasicMessageChannel<T> {

    public interface Reply<T> {
        void reply(T reply);
    }

    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    public final BinaryMessenger messenger;
    public final String name;
    public final MessageCodec<T> codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** A message that comes as bytes is decoded with the codec, and its reply is encoded with it. */
    @SuppressWarnings("unchecked")
    public void setMessageHandler(MessageHandler<T> handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            boolean bytes = message instanceof java.nio.ByteBuffer && codec != null;
            T decoded = bytes ? codec.decodeMessage((java.nio.ByteBuffer) message) : (T) message;
            handler.onMessage(decoded, answer -> reply.reply(bytes ? codec.encodeMessage(answer) : answer));
        });
    }
}
