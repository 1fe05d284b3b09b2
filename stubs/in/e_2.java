// Stand-in for the Firebase components runtime's component factory (obfuscated name in.e_2, AAR-only): makes a
// component from the container it can ask for its dependencies.
package in;

public interface e_2 {
    Object s(v container);
}
