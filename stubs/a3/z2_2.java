// Stand-in for Compose UI's SoftwareKeyboardController (obfuscated name a3.z2_2, AAR-only): the keyboard
// a screen can show; a3.w1_2.q holds the current one (none here).
package a3;

public interface z2_2 {
}
