// Stand-in for the Firebase components runtime's component container (obfuscated name in.v, AAR-only): a(type) gives
// the component provided for a type.
package in;

public interface v {
    Object a(Class<?> type);
}
