// Stand-in for Firebase Sessions' session data store (obfuscated name uo.w0_2, AAR-only).
package uo;

public class w0_2 {
}
