// Stand-in for the media player's parsable byte array (obfuscated name j7.s_2, AAR-only); only passed on here.
package j7;

public class s_2 {
}
