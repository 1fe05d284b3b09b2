// Stand-in for the purchases SDK's remote config request (obfuscated name mr.k0_2, AAR-only).
package mr;

public class k0_2 {
}
