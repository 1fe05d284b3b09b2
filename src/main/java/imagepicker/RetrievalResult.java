package imagepicker;

import java.util.List;

/** A pick whose answer came after its activity was gone: what it was for, its error or its files' paths. */
public final class RetrievalResult {
    public RetrievalType type;
    public RetrievalError error;
    public List paths;
}
