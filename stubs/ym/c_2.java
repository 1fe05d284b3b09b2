// Stand-in for Tink's cipher engine factory (obfuscated name ym.c_2, AAR-only): h gives a Cipher for the algorithm from
// the given provider, or from the default providers when it is null.
package ym;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class c_2 {
    public final String algorithm;

    public c_2(String algorithm) {
        this.algorithm = algorithm;
    }

    public Object h(Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
    }
}
