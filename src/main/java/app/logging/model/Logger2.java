package app.logging.model;

/**
 * Where the purchase flows write their log lines, one method a level; error also takes the failure.
 */
public interface Logger2 {
    void debug(String tag, String message);

    void info(String tag, String message);

    void warn(String tag, String message);

    void error(String tag, String message, Throwable error);
}
