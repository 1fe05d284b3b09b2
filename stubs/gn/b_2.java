// Stand-in for Firebase Auth's action code settings builder (obfuscated name gn.b_2, AAR-only).
package gn;

public class b_2 {
}
