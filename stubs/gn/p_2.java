// Stand-in for Firebase Auth's looked-up user result (obfuscated name gn.p_2, AAR-only): a the address it is for.
package gn;

public class p_2 {
    public final String a;

    public p_2(String a) {
        this.a = a;
    }
}
