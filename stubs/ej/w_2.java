// Stand-in for a social sign-in SDK's login result code (obfuscated name ej.w_2, AAR-only).
package ej;

public enum w_2 {
    SUCCESS,
    CANCEL,
    ERROR
}
