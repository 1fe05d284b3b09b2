// Stand-in for AndroidX Activity's ActivityResultCallback (obfuscated name m.b_2, AAR-only): h gets the result.
package m;

public interface b_2 {
    void h(Object result);
}
