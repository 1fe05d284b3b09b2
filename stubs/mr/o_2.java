// Stand-in for the purchases SDK's download priority (obfuscated name mr.o_2, AAR-only).
package mr;

public enum o_2 {
    LOW,
    HIGH
}
