// Stand-in for Compose UI's text input service (obfuscated name q3.w_2, AAR-only); plain, no keyboard here.
package q3;

public class w_2 {
}
