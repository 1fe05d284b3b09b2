package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.firebase_auth_api.b5_2;
import com.google.android.gms.internal.firebase_auth_api.x5;

import java.security.GeneralSecurityException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompositeEventHandlerTest {
    private static CompositeEventHandler aesCtrHmac(b5_2 hashType) throws Exception {
        CompositeEventHandler builder = new CompositeEventHandler();
        builder.setAesKeySize(16);
        builder.setHmacKeySize(32);
        builder.setIvSize(16);
        builder.setTagSize(33);
        builder.setKey(hashType);
        builder.setStore(new b5_2("TINK"));
        return builder;
    }

    @Test
    public void tagSizeIsBoundedByTheHashDigestLength() throws Exception {
        // 33 bytes is longer than a SHA256 digest but fits in a SHA384 one.
        assertThrows(GeneralSecurityException.class, () -> aesCtrHmac(b5_2.p).buildAesCtrHmacParameters());
        x5 params = aesCtrHmac(b5_2.q).buildAesCtrHmacParameters();
        assertEquals(33, params.tagSize);
        assertEquals(b5_2.q, params.hashType);
    }
}
