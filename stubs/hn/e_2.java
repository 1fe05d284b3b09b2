// Stand-in for Firebase Auth's phone sign-in request (obfuscated name hn.e_2, AAR-only): c the app's name.
package hn;

public class e_2 {
    public final String c;

    public e_2(String c) {
        this.c = c;
    }
}
