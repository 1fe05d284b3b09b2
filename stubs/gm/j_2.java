// Stand-in for a Google Play services internal component (obfuscated name gm.j_2, AAR-only) one gm.e_2 is built from.
package gm;

public class j_2 {
}
