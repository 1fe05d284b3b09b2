package app.strings;

/**
 * String helpers: the last step of a data class toString (finish), the failure for an object that no encoder
 * takes, and frozen field properties.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Appends the last value and the closing text, and gives the whole text. */
    public static String finish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** The failure for an object that no encoder takes (encoders.EncoderHelpers.noEncoder). */
    public static RuntimeException unsupported(Object value) {
        return encoders.EncoderHelpers.noEncoder(value);
    }

    public static RuntimeException encodingError(Object value) {
        return unsupported(value);
    }

    public static RuntimeException failureFor(Object value) {
        return unsupported(value);
    }

    public static RuntimeException notEncodable(Object value) {
        return unsupported(value);
    }

    public static RuntimeException toThrowable(Object value) {
        return unsupported(value);
    }

    public static RuntimeException createException(Object value) {
        return unsupported(value);
    }

    public static RuntimeException asThrowable(Object value) {
        return unsupported(value);
    }

    /** The field properties, frozen (app.registry.ClassRegistry.build). */
    public static java.util.Map<Class<?>, Object> properties(java.util.Map<Class<?>, Object> map) {
        return app.registry.ClassRegistry.build(map);
    }

    public static java.util.Map<Class<?>, Object> immutable(java.util.Map<Class<?>, Object> map) {
        return properties(map);
    }
}
