// Stand-in for a logging facade's logger factory (logapi.LoggerRegistry): no logging back end is bound here, so every
// name gets the no-op logger.
package logapi;

public final class LoggerRegistry {
    private LoggerRegistry() {
    }

    public static Logger getLogger(String name) {
        return logging.fallback.NopLogger.INSTANCE;
    }
}
