// Stand-in for Compose UI's DeleteSurroundingTextCommand (obfuscated name q3.e_2, AAR-only): a chars to delete
// before the selection, b after it.
package q3;

public final class e_2 {
    public final int a;
    public final int b;

    public e_2(int lengthBefore, int lengthAfter) {
        this.a = lengthBefore;
        this.b = lengthAfter;
    }
}
