// Stand-in for Play services' API client (obfuscated name xk.h_2, AAR-only).
package xk;

public interface h_2 {
}
