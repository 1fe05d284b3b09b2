package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Makes one kind of crypto engine, from the given provider or, for null, the default one. */
public interface InstanceFactory {
    Object getInstance(Provider provider) throws NoSuchAlgorithmException;
}
