// Stand-in for Tink's engine wrapper (obfuscated name ym.a_2, AAR-only): p() gives the engine from the preferred
// security provider.
package ym;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public interface a_2 {
    Object p() throws NoSuchAlgorithmException, NoSuchPaddingException;
}
