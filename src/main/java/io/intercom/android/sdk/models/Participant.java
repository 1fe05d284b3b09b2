package io.intercom.android.sdk.models;

/**
 * Who wrote a part: a user of the app or a teammate ("admin"), by id and display name.
 */
public final class Participant implements java.io.Serializable {
    private String id;
    private String name;
    private String type;
    private Avatar avatar;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public boolean isUser() {
        return "user".equals(type);
    }

    /** Whether this is the user with the given id. */
    public boolean isUserWithId(String userId) {
        return isUser() && getId().equals(userId);
    }

    /** A teammate answering in the conversation. */
    public boolean isAdmin() {
        return "admin".equals(type);
    }

    /** An automated teammate. */
    public boolean isBot() {
        return "bot".equals(type);
    }

    /** The first word of the name. */
    public String getForename() {
        String full = getName().trim();
        int space = full.indexOf(' ');
        return space < 0 ? full : full.substring(0, space);
    }

    public Avatar getAvatar() {
        return avatar == null ? new Avatar.Builder().build() : avatar;
    }

    public static final class Builder {
        private String id;
        private String name;
        private String type;
        private Avatar avatar;

        public Builder withId(String id) {
            this.id = id;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        public Builder withAvatar(Avatar avatar) {
            this.avatar = avatar;
            return this;
        }

        public Participant build() {
            Participant participant = new Participant();
            participant.id = id;
            participant.name = name;
            participant.type = type;
            participant.avatar = avatar;
            return participant;
        }
    }
}
