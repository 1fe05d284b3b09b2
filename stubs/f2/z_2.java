// Stand-in for Compose UI's FocusState (obfuscated name f2.z_2, AAR-only): b whether the element has focus.
package f2;

public interface z_2 {
    boolean b();
}
