// Stand-in for a social sign-in SDK's login request (obfuscated name ej.v, AAR-only).
package ej;

public class v {
}
