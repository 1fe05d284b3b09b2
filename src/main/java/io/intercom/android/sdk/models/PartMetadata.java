package io.intercom.android.sdk.models;

import java.util.List;

/** Who a part is shown as when that is not its participant: a title, a suffix after it, and avatars. */
public final class PartMetadata implements java.io.Serializable {
    private final String title;
    private final String suffix;
    private final List<Avatar> avatars;

    public PartMetadata(String title, String suffix, List<Avatar> avatars) {
        this.title = title;
        this.suffix = suffix;
        this.avatars = avatars;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /** The text after the title; null when there is none. */
    public String getSuffix() {
        return suffix;
    }

    /** Null when the metadata names no avatars. */
    public List<Avatar> getAvatars() {
        return avatars;
    }
}
