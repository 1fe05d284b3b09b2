/*
 * Gives no-op loggers a toString of their class name followed by "(NOP)".
 */
package logging.fallback;

public abstract class NopLoggerBase extends SerializableLogger {
    private static final long serialVersionUID = 9044267456635152283L;

    @Override
    public final String toString() {
        return getClass().getName() + "(NOP)";
    }
}
