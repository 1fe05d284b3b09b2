// Stand-in for the analytics SDK's cache fallback (obfuscated name t7.i_2, AAR-only).
package t7;

public class i_2 {
}
