// Stand-in for a logging facade's level (obfuscated name j70.d_2).
package j70;

public enum d_2 {
    ERROR, WARN, INFO, DEBUG, TRACE
}
