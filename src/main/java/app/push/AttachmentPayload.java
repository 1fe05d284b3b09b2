package app.push;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** A conversation push's message data of type "attachment": its title and url. */
public final class AttachmentPayload implements PushPayload {
    public final String title;
    public final String url;

    /** seen is the mask of elements read (1 title, 2 url); both are required. */
    public AttachmentPayload(int seen, String title, String url) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, AttachmentSerializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        this.url = url;
    }
}
