/*
 * Holds a quick reply's label and uuid, both fixed at construction; the getters return an empty
 * string in place of null, so callers never need null checks.
 */
package io.intercom.android.sdk.models;

/** A quick reply offered under a part. */
public final class ReplyOption implements java.io.Serializable {
    private final String text;
    private final String uuid;

    public ReplyOption(String text, String uuid) {
        this.text = text;
        this.uuid = uuid;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public String getUuid() {
        return uuid == null ? "" : uuid;
    }
}
