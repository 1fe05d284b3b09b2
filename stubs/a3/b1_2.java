// Stand-in for Compose UI's frame clock (obfuscated name a3.b1_2, AAR-only); the plain stand-in has no frames.
package a3;

public class b1_2 {
}
