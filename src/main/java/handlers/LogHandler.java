package handlers;

import java.util.Map;
import java.util.Set;

/**
 * Where a logger's messages go: the level, the message, the error's kind, message and stack trace (null without an
 * error), the logger's attributes merged with the call's, and the logger's tags.
 */
public interface LogHandler {
    void log(int level, String message, String origin, String category, String detail, Map attributes, Set tags);
}
