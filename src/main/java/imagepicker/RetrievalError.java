package imagepicker;

/** The error of a lost pick. */
public final class RetrievalError {
    public String code;
    public String message;
}
