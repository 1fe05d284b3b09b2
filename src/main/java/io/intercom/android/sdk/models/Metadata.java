package io.intercom.android.sdk.models;

import java.util.List;

/** A sender line shown over a part: name, role label, when it was sent (ms, may be null) and avatars. */
public final class Metadata implements java.io.Serializable {
    public final String name;
    public final String label;
    public final Long timestamp;
    public final List<Avatar.Builder> avatars;

    public Metadata(String name, String label, Long timestamp, List<Avatar.Builder> avatars) {
        this.name = name;
        this.label = label;
        this.timestamp = timestamp;
        this.avatars = avatars;
    }
}
