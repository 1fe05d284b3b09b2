// Stand-in for a media library's pending task (obfuscated name i8.l_2, AAR-only): c runs it.
package i8;

public class l_2 {
    public int runs;

    public void c() {
        runs++;
    }
}
