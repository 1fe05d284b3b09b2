// Stand-in for the purchases SDK's offerings refresh reasons (obfuscated name mr.u_2, AAR-only).
package mr;

public enum u_2 {
    IdentityChange
}
