// Stand-in for the purchases SDK's log line helper (obfuscated name ja.a_2, AAR-only): A appends the message to the prefix and
// hands the line to the handler at the given level. f and d fold a boolean or a float into a running hash code; y appends numbers and
// texts.
package ja;

public final class a_2 {
    private a_2() {
    }

    /** (hash + the flag's hash code) times multiplier, the step of a generated hashCode. */
    public static int f(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }

    /** (hash + the float's hash code) times multiplier, the step of a generated hashCode. */
    public static int d(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static void A(rq.t0_2 level, StringBuilder prefix, cr.y_2.Handler handler, String message) {
        prefix.append(message);
        String line = prefix.toString();
        switch (level) {
            case ERROR:
                handler.e("[Purchases] - ERROR", line, null);
                break;
            case WARN:
                handler.b("[Purchases] - WARN", line);
                break;
            case INFO:
                handler.m("[Purchases] - INFO", line);
                break;
            default:
                handler.f("[Purchases] - " + level.name(), line);
                break;
        }
    }

    /** y: appends a number, a text, a number and a text. */
    public static StringBuilder y(StringBuilder builder, int first, String second, int third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }
}
