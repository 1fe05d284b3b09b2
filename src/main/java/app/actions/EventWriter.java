package app.actions;

import appevents.FlushMode;

import tokens.TokenStore;

/**
 * Settings of the event and token writers: the flush mode and the token store in use. Made with a context (and an
 * optional app id), it is an event writer: write keeps each named event with its parameters until it is flushed.
 * It is also the conversation's uploader: upload sends a picked file to the messenger server.
 */
public class EventWriter implements app.messaging.Uploader {
    public static volatile FlushMode flushMode = FlushMode.AUTO;

    /** The store a stored-bytes write goes to (null for the writer settings). */
    public final Object store;

    public EventWriter() {
        this(null);
    }

    public EventWriter(Object store) {
        this.store = store;
    }

    /** The events written and not yet flushed, oldest first. */
    public final java.util.List<android.util.Pair<String, android.os.Bundle>> pending = new java.util.ArrayList<>();

    public EventWriter(android.content.Context context, String appId) {
        this((Object) null);
    }

    public synchronized void write(String name, android.os.Bundle parameters) {
        pending.add(new android.util.Pair<>(name, parameters));
    }

    public static FlushMode flushBehavior() {
        return flushMode;
    }

    public TokenStore current() {
        return TokenStore.current;
    }

    /** Read as the window size helper: a window size in dp, to be classed. */
    public static app.sizing.Palette.DpSize fromSize(float width, float height) {
        return new app.sizing.Palette.DpSize(width, height);
    }

    /** Success with the block that refers to the uploaded file, or Failure with why (see AttachmentUploadKt). */
    @Override
    public Object upload(attachments.AttachmentContent content, int kind, kotlin.coroutines.Continuation<? super app.messaging.Result> continuation) {
        return app.messaging.AttachmentUploadKt.uploadAttachment(content, kind, continuation);
    }
}
