// Stand-in for AndroidX Navigation's Navigator (obfuscated name y9.h0_2, AAR-only): only kept by name.
package y9;

public class h0_2 {
}
