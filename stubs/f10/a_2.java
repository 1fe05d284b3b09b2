// Stand-in for a UI library's loaded state value (obfuscated name f10.a_2, AAR-only).
package f10;

public class a_2 {
}
