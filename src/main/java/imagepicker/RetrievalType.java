package imagepicker;

/**
 * What a lost pick was for. code is what goes on the wire, and it is read back as the ordinal, so keep the two equal.
 */
public enum RetrievalType {
    IMAGE(0),
    VIDEO(1);

    public final int code;

    RetrievalType(int code) {
        this.code = code;
    }
}
