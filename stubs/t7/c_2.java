// Stand-in for the analytics SDK's cache (obfuscated name t7.c_2, AAR-only).
package t7;

public class c_2 {
}
