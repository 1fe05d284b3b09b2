package io.intercom.android.sdk.models;

/**
 * Who wrote a part: a user of the app or a teammate ("admin"), by id and display name.
 */
public final class Participant {
    private String id;
    private String name;
    private String type;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public boolean isUser() {
        return "user".equals(type);
    }

    public static final class Builder {
        private String id;
        private String name;
        private String type;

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

        public Participant build() {
            Participant participant = new Participant();
            participant.id = id;
            participant.name = name;
            participant.type = type;
            return participant;
        }
    }
}
