// Stand-in for a social sign-in SDK's install referrer callback (obfuscated name ej.o_2, AAR-only).
package ej;

public interface o_2 {
}
