package results;

/** Receives the answer to a call: a value, or an error with its message. */
public interface ResultSink {
    void success(Object result);

    void error(Object result, String message);
}
