// Stand-in for ConstraintLayout core's parsed element (obfuscated name h4.c_2, AAR-only).
package h4;

public class c_2 {
}
