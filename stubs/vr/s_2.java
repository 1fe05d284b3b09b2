// Stand-in for the purchases SDK's customer center path (obfuscated name vr.s_2, AAR-only): c the promotional option
// it offers (null when none).
package vr;

public class s_2 {
    public final Object c;

    public s_2(Object option) {
        this.c = option;
    }
}
