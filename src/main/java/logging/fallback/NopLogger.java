/*
 * Logger whose logging calls do nothing and whose name is "NOP"; the shared INSTANCE is what
 * DelegatingLogger returns when disabled.
 */
package logging.fallback;

public final class NopLogger extends NopLoggerBase {
    private static final long serialVersionUID = -517220405410904473L;

    public static final NopLogger INSTANCE = new NopLogger();

    @Override
    public final void logMessage(String msg) {
    }

    @Override
    public final void logValue(Object value, String msg) {
    }

    @Override
    public final String getName() {
        return "NOP";
    }

    @Override
    public final void warn(String msg, Object... args) {
    }
}
