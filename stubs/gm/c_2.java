// Stand-in for a Google Play services internal component (obfuscated name gm.c_2, AAR-only) one gm.e_2 is built from.
package gm;

public class c_2 {
}
