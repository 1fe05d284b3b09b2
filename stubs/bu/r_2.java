// Stand-in for the purchases SDK's offerings listener (obfuscated name bu.r_2, AAR-only): N is told of a failure with its
// message and error.
package bu;

public interface r_2 {
    void N(String message, Object error);
}
