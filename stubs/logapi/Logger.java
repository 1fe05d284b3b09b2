// Stand-in for a logging facade's Logger under the name the code calls (logapi.Logger; h70.a_2 names the same type
// with a = logMessage, b = logValue): its name, a message, a message with a value, and a warning with arguments.
package logapi;

public interface Logger {
    String getName();

    void logMessage(String msg);

    void logValue(Object value, String msg);

    void warn(String msg, Object... args);
}
