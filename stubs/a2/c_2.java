// Stand-in for Compose UI's Alignment.Horizontal as lazy lists take it (obfuscated name a2.c_2, AAR-only): a2.g_2 is one.
package a2;

public class c_2 {
}
