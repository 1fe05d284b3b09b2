// Stand-in for a logging facade's Logger (obfuscated name h70.a_2): its name, a = debug(message),
// b = debug(format, argument), warn(format, arguments).
package h70;

public interface a_2 {
    String getName();

    void a(String message);

    void b(Object argument, String message);

    void warn(String format, Object... arguments);
}
