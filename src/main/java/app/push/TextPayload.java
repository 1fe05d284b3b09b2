package app.push;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** A conversation push's message data of type "text": the message shown. */
public final class TextPayload implements PushPayload {
    public final String message;

    /** seen is the mask of elements read (1 for message); a missing message fails the decode. */
    public TextPayload(int seen, String message) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, TextSerializer.INSTANCE.getDescriptor());
        }
        this.message = message;
    }
}
