package encoders;

/** Helpers of the field encoders. */
public final class EncoderHelpers {
    private EncoderHelpers() {
    }

    /** The failure for an object that no encoder takes: names its type. */
    public static EncodingException noEncoder(Object value) {
        return new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
