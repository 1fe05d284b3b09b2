package app.error;

/** A failure reported back as its key, value and extra (the three reply slots). */
public final class AttributesSerializer extends RuntimeException {
    public final Object key;
    public final Object value;
    public final Object extra;

    public AttributesSerializer(Object key, Object value, Object extra) {
        super(String.valueOf(value));
        this.key = key;
        this.value = value;
        this.extra = extra;
    }
}
