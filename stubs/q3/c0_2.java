// Stand-in for Compose UI's VisualTransformation (obfuscated name q3.c0_2, AAR-only): how a text field's text is shown
// (masked, formatted); nothing is drawn here, so it carries no members.
package q3;

public interface c0_2 {
}
