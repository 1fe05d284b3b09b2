package encoders;

/** Helpers of the field encoders. */
public final class EncoderHelpers {
    private EncoderHelpers() {
    }

    /** The failure for an object that no encoder takes: names its type. */
    public static EncodingException noEncoder(Object value) {
        return new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }

    /** The field properties, frozen (app.registry.ClassRegistry.build). */
    public static java.util.Map<Class<?>, Object> toProperties(java.util.Map<Class<?>, Object> map) {
        return app.registry.ClassRegistry.build(map);
    }
}
