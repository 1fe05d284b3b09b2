// Stand-in for Compose UI's SoftwareKeyboardController (obfuscated name app.coroutine.z2_2, AAR-only): the keyboard
// a screen can show; a3.w1_2.q holds the current one (none here).
package app.coroutine;

public interface z2_2 {
}
