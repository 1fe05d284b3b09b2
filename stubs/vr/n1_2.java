// Stand-in for the purchases SDK's warning event (obfuscated name vr.n1_2, AAR-only).
package vr;

public class n1_2 {
}
