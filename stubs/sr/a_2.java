// Stand-in for the purchases SDK's signature verifier (obfuscated name sr.a_2, AAR-only): only its type is used here.
package sr;

public interface a_2 {
}
