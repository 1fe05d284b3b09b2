// Stand-in for a Compose UI drag-and-drop event (obfuscated name so.c_2, AAR-only).
package so;

public class c_2 {
    /** Read as a Play services sign-out notice: b the connection that was signed out. */
    public Object b;
}
