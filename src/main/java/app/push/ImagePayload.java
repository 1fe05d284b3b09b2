package app.push;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** A conversation push's message data of type "image": its title and url. */
public final class ImagePayload implements PushPayload {
    public final String title;
    public final String url;

    /** seen is the mask of elements read (1 title, 2 url); both are required. */
    public ImagePayload(int seen, String title, String url) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ImageSerializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        this.url = url;
    }
}
