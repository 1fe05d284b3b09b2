// Stand-in for Compose UI's horizontal alignment parameter of lazy lists (obfuscated name a2.c_2, AAR-only).
package a2;

public class c_2 {
}
