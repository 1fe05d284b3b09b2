package serialization;

/** A session observer its creator picks by kind (e.g. 17: a conversation's notifier). */
public final class Serializer {
    public final int kind;

    public Serializer(int kind) {
        this.kind = kind;
    }
}
