package app.util5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import encoders.EncodingException;

import org.junit.Test;

public class FieldEncodersTest {
    @Test
    public void encodersWithNoBodyRefuseEachObjectNamingItsType() throws Exception {
        try {
            DepthSevenEncoder.INSTANCE.encode("text", null);
            fail();
        } catch (EncodingException e) {
            assertEquals("Couldn't find encoder for type java.lang.String", e.getMessage());
        }
        try {
            DefaultFailureHandlerTwo.INSTANCE.accept(7, null);
            fail();
        } catch (EncodingException e) {
            assertEquals("Couldn't find encoder for type java.lang.Integer", e.getMessage());
        }
    }
}
